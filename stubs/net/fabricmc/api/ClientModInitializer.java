package net.fabricmc.api;

/** Stand-in for Fabric Loader's ClientModInitializer: the client entrypoint, which a dedicated server never starts. */
public interface ClientModInitializer {
    void onInitializeClient();
}
