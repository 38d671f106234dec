// The example host: it plays the part of Minecraft and Forge (not the game). It loads the mod as
// Forge would, makes a flat level with one player and reads one action a line from standard input.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.lwjgl.glfw.GLFW;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class Host {
	private record Recipe(List<Item> ingredients, ItemStack result) {
		boolean matches(Container grid) {
			List<Item> left = new ArrayList<>(ingredients);
			for (int slot = 0; slot < grid.m_6643_(); slot++)
				if (!grid.m_8020_(slot).m_41619_() && !left.remove(grid.m_8020_(slot).m_41720_()))
					return false;
			return left.isEmpty();
		}
	}

	private static final Map<ResourceLocation, Set<Item>> ITEM_TAGS = new HashMap<>();
	private static final List<Recipe> RECIPES = new ArrayList<>();
	private static boolean loaded;
	private static ServerPlayer connected;
	public final ServerLevel level = new ServerLevel();
	public final ServerPlayer player = new ServerPlayer(level);

	/**
	 * Loads the mods on the class path the first time, as the game does once, then starts a level
	 * with one player.
	 */
	public Host() {
		if (!loaded) {
			try {
				loadMods();
			} catch (Exception e) {
				throw new IllegalStateException("the mod failed to load", e);
			}
			loaded = true;
		}
		connected = player;
	}

	public static void main(String[] args) throws Exception {
		Host host = new Host();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
			host.run(line);
	}

	public static ServerPlayer connected() {
		return connected;
	}

	public static boolean tagged(TagKey<Item> tag, Item item) {
		return ITEM_TAGS.getOrDefault(tag.location(), Set.of()).contains(item);
	}

	private static void loadMods() throws Exception {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
			URI uri = url.toURI();
			if (uri.getScheme().equals("jar"))
				FileSystems.newFileSystem(uri, Map.of());
			Matcher modid = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(Path.of(uri)));
			if (!modid.find())
				throw new IllegalStateException(url + " names no modId");
			loadMod(modid.group(1), Path.of(uri).getParent().getParent(), loader);
		}
	}

	/**
	 * Constructs the mod, subscribes its @Mod.EventBusSubscriber classes (as the client of a
	 * single-player game), then fires registration, reads its data and fires client setup.
	 */
	private static void loadMod(String modid, Path root, ClassLoader loader) throws Exception {
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(file -> file.toString().endsWith(".class"))::iterator)
				classes.add(Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'), false, loader));
		}
		IEventBus modBus = new EventBus();
		new FMLJavaModLoadingContext(modBus);
		for (Class<?> type : classes)
			if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modid))
				type.getDeclaredConstructor().newInstance();
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		// Only the item and entity registries are filled here, while Forge posts a registration
		// event for every registry, blocks and sounds included, so a mod's deferred blocks or
		// sounds stay empty in this host.
		modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
		modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ENTITIES));
		loadData(root.resolve("data"));
		// Forge posts FMLCommonSetupEvent before client setup; this host never posts it, so common
		// setup listeners do not run.
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
		System.out.println("loaded " + modid);
	}

	/**
	 * Reads item tags (data/NS/tags/items/NAME.json) and shapeless recipes (data/NS/recipes/*.json).
	 */
	private static void loadData(Path data) throws Exception {
		if (!Files.isDirectory(data))
			return;
		try (Stream<Path> files = Files.walk(data)) {
			for (Path file : (Iterable<Path>) files.filter(file -> file.toString().endsWith(".json"))::iterator) {
				Path path = data.relativize(file);
				String kind = path.subpath(1, path.getNameCount() - 1).toString();
				JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
				// Each tag value is looked up as an item; a reference to another tag with # and
				// the replace flag, both honoured by the game, are not handled here.
				if (kind.equals("tags/items")) {
					Set<Item> items = ITEM_TAGS.computeIfAbsent(new ResourceLocation(path.getName(0).toString(), file.getFileName().toString().replace(".json", "")), name -> new HashSet<>());
					for (JsonElement value : json.getAsJsonArray("values"))
						items.add(item(value.getAsString()));
				} else if (kind.equals("recipes") && json.get("type").getAsString().equals("minecraft:crafting_shapeless")) {
					// Only shapeless recipes whose ingredients each name one item are read, while
					// the game also loads shaped and other recipe types and accepts tag
					// ingredients.
					List<Item> ingredients = new ArrayList<>();
					for (JsonElement ingredient : json.getAsJsonArray("ingredients"))
						ingredients.add(item(ingredient.getAsJsonObject().get("item").getAsString()));
					JsonObject result = json.getAsJsonObject("result");
					RECIPES.add(new Recipe(ingredients, new ItemStack(item(result.get("item").getAsString()), result.has("count") ? result.get("count").getAsInt() : 1)));
				}
			}
		}
	}

	private static Item item(String id) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
		if (item == null)
			throw new IllegalArgumentException("no item " + id);
		return item;
	}

	/**
	 * One action: hold main|off ID [COUNT], give ID [COUNT], key LETTER, use, craft ID..., tick [N],
	 * show, water on|off, creative on|off.
	 */
	public void run(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			switch (words[0]) {
			case "hold" -> hold(words[1], stack(words));
			case "give" -> ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(item(words[1]), words.length > 2 ? Integer.parseInt(words[2]) : 1));
			case "key" -> MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(Character.toUpperCase(words[1].charAt(0)), 0, GLFW.GLFW_PRESS));
			case "use" -> use();
			case "craft" -> craft(Arrays.copyOfRange(words, 1, words.length));
			case "tick" -> tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
			case "show" -> show();
			case "water" -> player.f_19798_ = words[1].equals("on");
			case "creative" -> player.m_150110_().f_35937_ = words[1].equals("on");
			case "" -> {
			}
			default -> System.out.println("error: no action " + words[0]);
			}
		} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
			System.out.println("error: " + e.getMessage());
		}
	}

	private ItemStack stack(String[] words) {
		return new ItemStack(item(words[2]), words.length > 3 ? Integer.parseInt(words[3]) : 1);
	}

	private void hold(String hand, ItemStack stack) {
		Inventory inventory = player.m_150109_();
		switch (hand) {
		case "main" -> inventory.f_35974_.set(inventory.f_35977_, stack);
		case "off" -> inventory.f_35976_.set(0, stack);
		default -> throw new IllegalArgumentException("hold main|off ID [COUNT]");
		}
	}

	/**
	 * A right-click: the main hand, then the off hand unless the main hand's use consumed the action.
	 */
	private void use() {
		// Only the held items are tried, while the game first offers the click to any block or
		// entity under the cursor.
		for (InteractionHand hand : InteractionHand.values()) {
			ItemStack stack = player.m_21120_(hand);
			if (!stack.m_41619_() && stack.m_41720_().m_7203_(level, player, hand).m_19089_().m_19077_())
				return;
		}
	}

	/**
	 * Moves one of each named item into the 2x2 grid, crafts the matching shapeless recipe with
	 * Forge's container-item rule, and puts the result and what stays in the grid into the inventory.
	 */
	private void craft(String[] ids) {
		CraftingContainer grid = player.f_36095_.m_39730_();
		Inventory inventory = player.m_150109_();
		for (int slot = 0; slot < ids.length && slot < grid.m_6643_(); slot++) {
			Item item = item(ids[slot]);
			List<ItemStack> stacks = new ArrayList<>(inventory.f_35974_);
			stacks.addAll(inventory.f_35976_);
			ItemStack from = stacks.stream().filter(stack -> stack.m_41720_() == item).findFirst().orElse(null);
			if (from == null)
				System.out.println("no " + item + " in the inventory");
			else
				grid.m_6836_(slot, from.m_41620_(1));
		}
		Recipe recipe = RECIPES.stream().filter(candidate -> candidate.matches(grid)).findFirst().orElse(null);
		if (recipe == null) {
			System.out.println("no recipe matches");
		} else {
			for (int slot = 0; slot < grid.m_6643_(); slot++) {
				ItemStack stack = grid.m_8020_(slot);
				if (stack.m_41619_())
					continue;
				ItemStack remainder = stack.m_41720_().hasContainerItem(stack) ? stack.m_41720_().getContainerItem(stack) : ItemStack.f_41583_;
				stack.m_41774_(1);
				if (!remainder.m_41619_())
					grid.m_6836_(slot, remainder);
			}
			ItemStack result = recipe.result.m_41777_();
			System.out.println("crafted " + result);
			ItemHandlerHelper.giveItemToPlayer(player, result);
		}
		for (int slot = 0; slot < grid.m_6643_(); slot++) {
			if (!grid.m_8020_(slot).m_41619_())
				ItemHandlerHelper.giveItemToPlayer(player, grid.m_8020_(slot));
			grid.m_6836_(slot, ItemStack.f_41583_);
		}
	}

	/**
	 * Server tick start, the level's entities, the player's tick, server tick end.
	 */
	private void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			// Forge also posts a tick event around each level's tick; this host posts only server
			// and player ticks.
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			for (Entity entity : List.copyOf(level.entities)) {
				entity.m_8119_();
				if (entity.m_146910_()) {
					level.entities.remove(entity);
					System.out.println("removed " + entity);
				}
			}
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		}
	}

	private void show() {
		Inventory inventory = player.m_150109_();
		System.out.println("main: " + player.m_21205_());
		System.out.println("off: " + player.m_21206_());
		for (int slot = 0; slot < inventory.f_35974_.size(); slot++)
			if (slot != inventory.f_35977_ && !inventory.f_35974_.get(slot).m_41619_())
				System.out.println("slot " + slot + ": " + inventory.f_35974_.get(slot));
	}
}
