package lich.manhunteffects.forge;

import java.io.PrintStream;
import java.util.Collections;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import standin.ForgeStandInServer;
import standin.ManhuntJobs;
import standin.StandInServer;

/** The Forge version, created from its @Mod class by the stand-in server. */
class ManhuntEffectsForgeTest extends ManhuntJobs<ServerPlayer> {
    @Override
    protected StandInServer<ServerPlayer> start(PrintStream out) throws Exception {
        return new ForgeStandInServer(ManhuntEffectsForge.class, out);
    }

    @Override
    protected boolean isHunter(ServerPlayer player) {
        return ManhuntRoleManager.isHunter(player);
    }

    @Override
    protected boolean isSpeedrunner(ServerPlayer player) {
        return ManhuntRoleManager.isSpeedrunner(player);
    }

    @Override
    protected int speedrunners() {
        return ManhuntRoleManager.getSpeedrunners().size();
    }

    @Override
    protected List<String> grantFortyFiveTimes(String name) {
        // The named player becomes a speedrunner and Hank a hunter, so each of the 45 kills of
        // Hank counts as one effect grant.
        type("join " + name, name + " /speedrunner", "join Hank", "Hank /hunter");
        return type(Collections.nCopies(45, "kill Hank").toArray(String[]::new));
    }
}
