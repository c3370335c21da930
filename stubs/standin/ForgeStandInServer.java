package standin;

import java.io.PrintStream;
import java.util.List;

import com.moandjiezana.toml.Toml;
import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Stand-in for a Minecraft server with Forge: it creates the mod class given on the command line
 * when its @Mod value is a modId in META-INF/mods.toml, posts the command registration on the
 * event bus, then acts out typed lines, posting a LivingDeathEvent for each death.
 */
public class ForgeStandInServer extends StandInServer<ServerPlayer> {
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    private final Level level = new Level(server);

    public ForgeStandInServer(Class<?> modClass, PrintStream out) throws ReflectiveOperationException {
        super(out);
        Mod mod = modClass.getAnnotation(Mod.class);
        List<Toml> mods = new Toml().read(modClass.getResourceAsStream("/META-INF/mods.toml")).getTables("mods");
        if (mod == null || mods == null || mods.stream().noneMatch(m -> mod.value().equals(m.getString("modId")))) {
            throw new IllegalArgumentException(modClass.getName() + " is no mod that META-INF/mods.toml lists");
        }
        modClass.getConstructor(FMLJavaModLoadingContext.class).newInstance(new FMLJavaModLoadingContext());
        // Commands are registered once, here in the constructor, with only the dispatcher, whereas
        // Forge posts RegisterCommandsEvent whenever the server builds its commands, which
        // includes reloads.
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
    }

    @Override
    public Players<ServerPlayer> players() {
        return server.getPlayerList();
    }

    @Override
    protected ServerPlayer connect(String name) {
        return new ServerPlayer(level, uuid(name), new ServerGamePacketListenerImpl(name, out));
    }

    @Override
    protected int execute(ServerPlayer player, String command) {
        return dispatcher.execute(command, new CommandSourceStack(player));
    }

    @Override
    protected void die(ServerPlayer player) {
        // The death is posted directly with no damage source, and "kill dragon" uses a freshly
        // built ender dragon, whereas Forge posts LivingDeathEvent when an entity in the world
        // dies, together with its DamageSource.
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(player != null ? player : new EnderDragon(level)));
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        new ForgeStandInServer(Class.forName(args[0]), System.out).run(System.in);
    }
}
