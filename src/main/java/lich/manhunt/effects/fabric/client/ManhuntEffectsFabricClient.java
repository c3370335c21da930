package lich.manhunt.effects.fabric.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ManhuntEffectsFabricClient implements ClientModInitializer {

    /**
     * All game logic runs from the common initializer; the client adds nothing.
     */
    @Override
    public void onInitializeClient() {
        // No client-side setup needed for this mod.
    }
}
