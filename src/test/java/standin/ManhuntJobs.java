package standin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;

/**
 * The jobs that both versions of the mod do, typed as lines into the stand-in server that a subclass
 * starts once. Roles and effect levels last for the whole run, so each test has its own players,
 * and they leave when it ends.
 */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
public abstract class ManhuntJobs<P> {
    /**
     * Everything the server prints; printedBy resets it, so each result holds only one action's
     * lines.
     */
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private final List<String> joined = new ArrayList<>();
    private StandInServer<P> server;

    protected abstract StandInServer<P> start(PrintStream out) throws Exception;

    protected abstract boolean isHunter(P player);

    protected abstract boolean isSpeedrunner(P player);

    protected abstract int speedrunners();

    /** Grants the named player an effect 45 times and returns what was printed. */
    protected abstract List<String> grantFortyFiveTimes(String name);

    @BeforeAll
    void startMod() throws Exception {
        // Output is UTF-8 to match the decode in printedBy, which keeps the § colour codes intact.
        server = start(new PrintStream(printed, true, StandardCharsets.UTF_8));
    }

    @AfterEach
    void leave() {
        joined.forEach(name -> server.line("leave " + name));
        joined.clear();
    }

    protected List<String> printedBy(Runnable action) {
        printed.reset();
        action.run();
        return printed.toString(StandardCharsets.UTF_8).lines().toList();
    }

    protected List<String> type(String... lines) {
        return printedBy(() -> {
            for (String line : lines) {
                server.line(line);
                // Keeps the text after "join " (five characters), so join Ann records Ann; a join
                // that throws in server.line is not recorded.
                if (line.startsWith("join ")) joined.add(line.substring(5));
            }
        });
    }

    /**
     * Looks the player up by the UUID that StandInServer.uuid derives from the name, as
     * FabricStandInServer.connect does when a player joins.
     */
    protected P player(String name) {
        return server.players().get(StandInServer.uuid(name));
    }

    @Test
    void commandsSetAndDropTheRunnersOwnRole() {
        assertEquals(List.of("[Ann] chat §cYou are now a Hunter!", "/hunter returned 1"), type("join Ann", "Ann /hunter"));
        assertTrue(isHunter(player("Ann")));
        assertEquals(List.of("[Ann] chat §aYou are now a Speedrunner!", "/speedrunner returned 1"), type("Ann /speedrunner"));
        assertTrue(isSpeedrunner(player("Ann")));
        assertFalse(isHunter(player("Ann")));
        List<String> cleared = List.of("[Ann] chat §7Your role has been cleared.", "/clearrole returned 1");
        assertEquals(cleared, type("Ann /clearrole"));
        assertFalse(isSpeedrunner(player("Ann")));
        // A second clear answers the same, so /clearrole on a player with no role still returns 1.
        assertEquals(cleared, type("Ann /clearrole"));

        // The console source has no player, so each command returns 0, sends no chat and must
        // leave the speedrunner count unchanged.
        int speedrunners = speedrunners();
        assertEquals(List.of("/hunter returned 0", "/speedrunner returned 0", "/clearrole returned 0"),
                type("console /hunter", "console /speedrunner", "console /clearrole"));
        assertEquals(speedrunners, speedrunners());
    }

    @Test
    void huntersDeathGivesEachOnlineSpeedrunnerOneEffectALevelHigher() {
        type("join Hal", "Hal /hunter", "join Hugo", "Hugo /hunter", "join Nell", "join Sam", "Sam /speedrunner",
                "join Sue", "Sue /speedrunner", "join Lee", "Lee /speedrunner", "leave Lee");
        // Nell has no role and Lee left while a speedrunner, so only Sam and Sue get lines: an
        // effect line and a chat line each, four in all.
        List<String> printed = type("kill Hal");
        assertEquals(4, printed.size(), printed.toString());
        for (String name : List.of("Sam", "Sue")) {
            List<String> own = printed.stream().filter(line -> line.startsWith("[" + name + "] ")).toList();
            // An effect line splits as [name], effect, id, amplifier; the test leaves the id open
            // and fixes the amplifier at 0.
            String[] effect = own.get(0).split(" ");
            assertEquals(List.of("[" + name + "]", "effect", "0"), List.of(effect[0], effect[1], effect[3]));
            String shown = Character.toUpperCase(effect[2].charAt(0)) + effect[2].substring(1).replace('_', ' ');
            assertEquals("[" + name + "] chat §aYou got §e" + shown + " I§a from a hunter dying!", own.get(1));
        }
    }

    @Test
    void fortyFourGrantsBringEveryEffectToItsCap() {
        List<String> printed = grantFortyFiveTimes("Max");
        Map<String, List<Integer>> amplifiers = new TreeMap<>();
        // Groups each effect's amplifiers by id in the order granted; TreeMap sorts the ids in a
        // failure message, while map equality ignores order.
        printed.stream().filter(line -> line.startsWith("[Max] effect ")).map(line -> line.split(" "))
                .forEach(w -> amplifiers.computeIfAbsent(w[2], k -> new ArrayList<>()).add(Integer.parseInt(w[3])));
        Map<String, List<Integer>> caps = new TreeMap<>();
        for (String effect : List.of("speed", "haste", "strength", "regeneration", "resistance", "health_boost",
                "dolphins_grace", "saturation")) {
            // Eight effects go from 0 to 4 (40 grants) and four stop at 0 (4 grants), so 44 grants
            // cap everything.
            caps.put(effect, List.of(0, 1, 2, 3, 4));
        }
        for (String effect : List.of("jump_boost", "fire_resistance", "water_breathing", "night_vision")) {
            caps.put(effect, List.of(0));
        }
        assertEquals(caps, amplifiers);
        // 44 grants print an effect line and a chat line each, 88 lines; the 45th prints only the
        // maxed-out line, at index 88.
        assertEquals(89, printed.size());
        assertTrue(printed.contains("[Max] chat §aYou got §eSpeed V§a from a hunter dying!"));
        assertTrue(printed.contains("[Max] chat §aYou got §eJump boost I§a from a hunter dying!"));
        assertEquals("[Max] chat §6All effects are maxed out!", printed.get(88));
    }

    @Test
    void speedrunnersDeathShowsHuntersWinToEveryOnlinePlayer() {
        type("join Rex", "Rex /speedrunner", "join Hy", "Hy /hunter", "join Ned");
        assertEquals(titleTo(List.of("Rex", "Hy", "Ned"), "Hunters Win! [blue, bold]"), type("kill Rex"));
    }

    @Test
    void dragonsDeathShowsSpeedrunnersWinToEveryOnlinePlayer() {
        type("join Dee", "Dee /speedrunner", "join Dan");
        assertEquals(titleTo(List.of("Dee", "Dan"), "Speedrunners Win! [red, bold]"), type("kill dragon"));
    }

    /**
     * Each player gets the styled title and then its fade timings in ticks: 10 in, 70 shown, 20
     * out.
     */
    private static List<String> titleTo(List<String> names, String title) {
        List<String> lines = new ArrayList<>();
        for (String name : names) {
            lines.add("[" + name + "] title " + title);
            lines.add("[" + name + "] times 10 70 20");
        }
        return lines;
    }
}
