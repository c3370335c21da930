package standin;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1309;
import net.minecraft.class_1510;
import net.minecraft.class_2168;
import net.minecraft.class_3222;
import net.minecraft.class_3244;

/**
 * Stand-in for a dedicated Minecraft server with Fabric Loader: it starts the main entrypoints that
 * fabric.mod.json names, hands its dispatcher to the command listeners, then acts out typed lines.
 */
public class FabricStandInServer extends StandInServer<class_3222> {
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    public FabricStandInServer(PrintStream out) throws IOException, ReflectiveOperationException {
        super(out);
        JsonObject mod;
        try (Reader json = new InputStreamReader(
                FabricStandInServer.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            mod = JsonParser.parseReader(json).getAsJsonObject();
        }
        // A dedicated server never starts the client entrypoints.
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        // Fabric API passes a registry access and an environment; here both are null.
        CommandRegistrationCallback.EVENT.listeners().forEach(listener -> listener.register(dispatcher, null, null));
    }

    @Override
    public Players<class_3222> players() {
        return server.method_3760();
    }

    @Override
    protected class_3222 connect(String name) {
        return new class_3222(server, uuid(name), new class_3244(name, out));
    }

    @Override
    protected int execute(class_3222 player, String command) {
        return dispatcher.execute(command, new class_2168(player));
    }

    @Override
    protected void die(class_3222 player) {
        class_1309 dead = player != null ? player : new class_1510(server);
        // Fabric API passes the real damage source; here it is null.
        ServerLivingEntityEvents.AFTER_DEATH.listeners().forEach(listener -> listener.afterDeath(dead, null));
    }

    public static void main(String[] args) throws IOException, ReflectiveOperationException {
        new FabricStandInServer(System.out).run(System.in);
    }
}
