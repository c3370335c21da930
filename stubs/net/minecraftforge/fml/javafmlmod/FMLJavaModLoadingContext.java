package net.minecraftforge.fml.javafmlmod;

/** Stand-in for Forge's FMLJavaModLoadingContext, handed to a mod's constructor; the mod reads nothing from it. */
public class FMLJavaModLoadingContext {
}
