/*
 * Mod entry point. Forge constructs this class, which sets up the role store and then puts the
 * event handler's static listeners on the global Forge event bus.
 */
package lich.manhunteffects.forge;

import java.lang.invoke.MethodHandles;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(ManhuntEffectsForge.MOD_ID)
public class ManhuntEffectsForge {

    public static final String MOD_ID = "manhunteffectsforge";

    public ManhuntEffectsForge(FMLJavaModLoadingContext context) {
        ManhuntRoleManager.init();
        MinecraftForge.EVENT_BUS.register(MethodHandles.lookup(), ManhuntEventHandler.class);
    }
}
