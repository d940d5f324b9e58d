// The start: plays the host (Minecraft 1.18.2 with Forge 40) for the mods on the class path, then prints what they did.
package standin;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.MobSpawnSettingsBuilder;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class Game {
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
    private static Game instance;

    private final List<IEventBus> modBuses = new ArrayList<>();
    public final Map<EntityType<?>, EntityRenderer<?>> renderers;

    /** Loads the mods once per process, as the game does. */
    public static synchronized Game get() throws Exception {
        if (instance == null) {
            instance = new Game();
        }
        return instance;
    }

    private Game() throws Exception {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            Path toml = Path.of(url.toURI());
            Matcher modId = MOD_ID.matcher(Files.readString(toml));
            // Only the first modId in each mods.toml is found, with a regex, whereas FML parses
            // the TOML and loads every [[mods]] entry it declares.
            if (modId.find()) {
                load(modId.group(1), classesBeside(toml.getParent().getParent(), loader));
            }
        }
        post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
        post(new RegistryEvent.Register<>(EntityType.class, ForgeRegistries.ENTITIES));
        post(new EntityAttributeCreationEvent());
        post(new FMLClientSetupEvent());
        Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new LinkedHashMap<>();
        post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
        Map<ModelLayerLocation, LayerDefinition> baked = new LinkedHashMap<>();
        layers.forEach((location, definition) -> baked.put(location, definition.get()));
        renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(baked));
    }

    private static List<Class<?>> classesBeside(Path root, ClassLoader loader) throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace('/', '.');
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
            }
        }
        return classes;
    }

    /** Constructs the mod's @Mod class with its own mod bus, then registers its event subscribers. */
    private void load(String modId, List<Class<?>> classes) throws Exception {
        IEventBus modBus = new EventBus();
        modBuses.add(modBus);
        FMLJavaModLoadingContext.begin(modBus);
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod class for " + modId));
        modClass.getDeclaredConstructor().newInstance();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            // The annotation's Dist value is ignored, so client-only subscribers are registered
            // too, whereas FML registers a subscriber only when the running side is among its Dist
            // values.
            if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId))) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
            }
        }
    }

    private void post(Event event) {
        // Each event reaches the mod buses one after another on the calling thread, whereas FML
        // dispatches parallel lifecycle events such as FMLClientSetupEvent to mods concurrently.
        modBuses.forEach(bus -> bus.post(event));
    }

    /** Loads one biome: posts its BiomeLoadingEvent on the FORGE bus and returns the spawns the mods added. */
    public MobSpawnSettingsBuilder loadBiome(String id) {
        MobSpawnSettingsBuilder spawns = new MobSpawnSettingsBuilder();
        MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(new ResourceLocation(id), spawns));
        return spawns;
    }

    /** Puts a player beside the mob and ticks the mob; returns its aggressive flag after each tick. */
    public static List<Boolean> fight(Mob mob, Player player, int ticks) {
        player.setPos(1, 64, 0);
        mob.setPos(0, 64, 0);
        mob.level.addFreshEntity(player);
        List<Boolean> aggressive = new ArrayList<>();
        for (int tick = 0; tick < ticks; tick++) {
            // Only the mob is ticked; the player and the level never tick, whereas the game ticks
            // every loaded entity each tick.
            mob.m_8119_();
            aggressive.add(mob.isAggressive());
        }
        return aggressive;
    }

    public static void main(String[] args) throws Exception {
        Game game = get();
        System.out.println("Entity types:");
        for (ResourceLocation id : ForgeRegistries.ENTITIES.getKeys()) {
            EntityType<?> type = ForgeRegistries.ENTITIES.getValue(id);
            System.out.printf("  %s %s %.2f x %.2f%n", id, type.getCategory(), type.getWidth(), type.getHeight());
        }
        System.out.println("Items:");
        for (ResourceLocation id : ForgeRegistries.ITEMS.getKeys()) {
            Item item = ForgeRegistries.ITEMS.getValue(id);
            String egg = ForgeRegistries.ENTITIES.getKeys().stream().filter(t -> SpawnEggItem.m_43213_(ForgeRegistries.ENTITIES.getValue(t)) == item)
                    .map(t -> " -> egg of " + t).findFirst().orElse("");
            System.out.println("  " + id + egg);
        }

        System.out.println("Knights:");
        Level dark = new Level();
        Level peaceful = new Level();
        peaceful.peaceful = true;
        BlockPos pos = new BlockPos(0, 64, 0);
        for (ResourceLocation id : ForgeRegistries.ENTITIES.getKeys()) {
            EntityType<?> type = ForgeRegistries.ENTITIES.getValue(id);
            AttributeSupplier attributes = DefaultAttributes.getSupplier(type);
            SpawnPlacements.Data placement = SpawnPlacements.get(type);
            SpawnEggItem egg = SpawnEggItem.m_43213_(type);
            System.out.printf("  %s: max health %s, movement speed %s, attack damage %s%n", id, attributes.getValue(Attributes.MAX_HEALTH),
                    attributes.getValue(Attributes.f_22279_), attributes.getValue(Attributes.ATTACK_DAMAGE));
            System.out.printf("    placement %s %s; spawns in the dark: %s, in a peaceful level: %s%n", placement.placement(), placement.heightmap(),
                    SpawnPlacements.checkSpawnRules(type, dark, MobSpawnType.NATURAL, pos, new Random()),
                    SpawnPlacements.checkSpawnRules(type, peaceful, MobSpawnType.NATURAL, pos, new Random()));
            System.out.printf("    egg %s colours %06x / %06x%n", ForgeRegistries.ITEMS.getKey(egg), egg.m_43211_(0), egg.m_43211_(1));
        }

        System.out.println("Biome spawns (MONSTER):");
        List<String> biomes = args.length > 0 ? List.of(args)
                : List.of("minecraft:forest", "minecraft:plains", "minecraft:windswept_hills", "minecraft:desert", "minecraft:swamp", "minecraft:river");
        for (String biome : biomes) {
            List<MobSpawnSettings.SpawnerData> spawns = game.loadBiome(biome).getSpawner(MobCategory.MONSTER);
            System.out.println("  " + biome + (spawns.isEmpty() ? ": none" : ":"));
            for (MobSpawnSettings.SpawnerData data : spawns) {
                System.out.printf("    %s weight %d, group %d..%d%n", ForgeRegistries.ENTITIES.getKey(data.type()), data.weight(), data.minCount(), data.maxCount());
            }
        }

        System.out.println("Spawn eggs used in a level:");
        for (ResourceLocation id : List.copyOf(ForgeRegistries.ITEMS.getKeys())) {
            if (!(ForgeRegistries.ITEMS.getValue(id) instanceof SpawnEggItem egg)) {
                continue;
            }
            Level level = new Level();
            Entity entity = egg.use(level, pos);
            System.out.println("  " + id + " -> " + entity.getClass().getSimpleName() + " " + ForgeRegistries.ENTITIES.getKey(entity.getType()));
            if (entity instanceof Mob mob) {
                for (EquipmentSlot slot : EquipmentSlot.values()) {
                    Item item = mob.getItemBySlot(slot).item();
                    System.out.println("    " + slot + ": " + (item == null ? "empty" : ForgeRegistries.ITEMS.getKey(item)));
                }
                System.out.println("    picks up loot: " + mob.canPickUpLoot());
                StringBuilder flags = new StringBuilder();
                fight(mob, new Player(level), 21).forEach(raised -> flags.append(raised ? 'T' : 'F'));
                System.out.println("    beside a player: target " + mob.getTarget().getClass().getSimpleName() + ", aggressive per tick " + flags);
            }
        }

        System.out.println("Renderers:");
        game.renderers.forEach((type, renderer) -> {
            @SuppressWarnings({"unchecked", "rawtypes"})
            ResourceLocation texture = ((EntityRenderer) renderer).m_5478_(type.create(new Level()));
            boolean ships = Thread.currentThread().getContextClassLoader().getResource("assets/" + texture.namespace() + "/" + texture.path()) != null;
            List<String> layers = renderer instanceof LivingEntityRenderer<?, ?> living
                    ? living.layers.stream().map(layer -> layer.getClass().getSimpleName()).toList() : List.of();
            System.out.printf("  %s: %s, layers %s, texture %s (%s)%n", ForgeRegistries.ENTITIES.getKey(type), renderer.getClass().getSimpleName(),
                    layers, texture, ships ? "ships" : "missing");
        });
    }
}
