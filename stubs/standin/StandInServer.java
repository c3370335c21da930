package standin;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;

/**
 * The part that both stand-in servers share: it acts out typed lines, one per line. "join NAME" and
 * "leave NAME" bring a player online and off; "NAME /COMMAND" runs a command as that player and
 * "console /COMMAND" as the console; "kill NAME" and "kill dragon" tell the mod of a death. What
 * reaches a player is printed by that player's connection.
 */
public abstract class StandInServer<P> {
    protected final MinecraftServer server = new MinecraftServer();
    protected final PrintStream out;

    protected StandInServer(PrintStream out) {
        this.out = out;
    }

    /** The online players, in the list that the loader's Minecraft reads. */
    public abstract Players<P> players();

    /** A new player of that name, not yet online. */
    protected abstract P connect(String name);

    /** Runs the command as the player, or as the console when the player is null. */
    protected abstract int execute(P player, String command);

    /** Tells the mod that the player died, or a new ender dragon when the player is null. */
    protected abstract void die(P player);

    /** A player's UUID, taken from the name. */
    public static UUID uuid(String name) {
        return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
    }

    public void line(String line) {
        String[] words = line.trim().split("\\s+", 2);
        if (words.length < 2) throw new IllegalArgumentException("Unknown line: " + line);
        switch (words[0]) {
            case "join" -> players().add(uuid(words[1]), connect(words[1]));
            case "leave" -> players().remove(uuid(words[1]));
            case "kill" -> die(words[1].equals("dragon") ? null : online(words[1]));
            default -> {
                if (!words[1].startsWith("/")) throw new IllegalArgumentException("Unknown line: " + line);
                P player = words[0].equals("console") ? null : online(words[0]);
                out.println(words[1] + " returned " + execute(player, words[1].substring(1)));
            }
        }
    }

    private P online(String name) {
        P player = players().get(uuid(name));
        if (player == null) throw new IllegalArgumentException(name + " is not online");
        return player;
    }

    /** Acts out each line until the input ends; a line that can't be acted out prints an error and the server goes on. */
    public void run(InputStream in) {
        new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)).lines()
                .filter(line -> !line.isBlank())
                .forEach(line -> {
                    try {
                        line(line);
                    } catch (IllegalArgumentException e) {
                        out.println("error: " + e.getMessage());
                    }
                });
    }
}
