/*
 * Mod entry point: it initialises the role store, the death listeners and the commands in that
 * order, then logs one line through the shared logger.
 */
package lich.manhunt.effects.fabric;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ManhuntEffectsFabric implements ModInitializer {
    public static final String MOD_ID = "manhunt-effects-fabric";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        ManhuntRoleManager.init();
        ManhuntEventHandler.init();
        ManhuntCommands.init();
        LOGGER.info("Manhunt Effects Fabric initialized!");
    }
}
