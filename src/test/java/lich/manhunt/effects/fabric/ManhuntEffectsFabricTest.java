package lich.manhunt.effects.fabric;

import java.io.PrintStream;
import java.util.List;

import net.minecraft.class_3222;
import standin.FabricStandInServer;
import standin.ManhuntJobs;
import standin.StandInServer;

/** The Fabric version, loaded from fabric.mod.json by the stand-in dedicated server. */
class ManhuntEffectsFabricTest extends ManhuntJobs<class_3222> {
    @Override
    protected StandInServer<class_3222> start(PrintStream out) throws Exception {
        return new FabricStandInServer(out);
    }

    @Override
    protected boolean isHunter(class_3222 player) {
        return ManhuntRoleManager.isHunter(player);
    }

    @Override
    protected boolean isSpeedrunner(class_3222 player) {
        return ManhuntRoleManager.isSpeedrunner(player);
    }

    @Override
    protected int speedrunners() {
        return ManhuntRoleManager.getSpeedrunners().size();
    }

    @Override
    protected List<String> grantFortyFiveTimes(String name) {
        // Joining first lets player(name) find the player and makes leave() drop it after the
        // test; no role is set here.
        type("join " + name);
        return printedBy(() -> {
            for (int i = 0; i < 45; i++) ManhuntEventHandler.giveNextEffectPublic(player(name));
        });
    }
}
