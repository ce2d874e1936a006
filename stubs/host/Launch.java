// Stand-in for the host (Fabric Loader with its Mixin service, Minecraft, Mod Menu): loads the mod and plays a short session.
package host;

import java.io.*;
import java.lang.instrument.ClassFileTransformer;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.*;

import com.google.gson.*;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.api.*;
import net.bytebuddy.agent.ByteBuddyAgent;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.minecraft.*;

import org.joml.Vector4f;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;

public final class Launch extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
	private static JsonObject mod;
	static IMixinTransformerFactory transformerFactory;
	private static final Map<IPropertyKey, Object> properties = new HashMap<>();

	public static void load() throws Exception {
		mod = new JsonParser().parse(new InputStreamReader(Launch.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
		MixinBootstrap.init();
		for (JsonElement config : mod.getAsJsonArray("mixins")) {
			Mixins.addConfiguration(config.getAsString());
		}
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		var transformer = transformerFactory.createTransformer();
		ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String name, Class<?> type, ProtectionDomain domain, byte[] bytes) {
				// Only classes under net/minecraft/ pass through Mixin, so mixins aimed at other
				// packages are not applied here; returning null leaves a class's bytes unchanged,
				// and classes loaded before the agent was added are never transformed.
				return name.startsWith("net/minecraft/") ? transformer.transformClassBytes(name, name.replace('/', '.'), bytes) : null;
			}
		});
		((ModInitializer) entrypoint("main")).onInitialize();
		((ClientModInitializer) entrypoint("client")).onInitializeClient();
	}

	/**
	 * Only the first class listed under the key is created, and it must be a plain string; Fabric
	 * Loader creates every listed entrypoint and also accepts object entries naming an adapter.
	 */
	static Object entrypoint(String key) throws Exception {
		return Class.forName(mod.getAsJsonObject("entrypoints").getAsJsonArray(key).get(0).getAsString()).getConstructor().newInstance();
	}

	public static int generateData() throws Exception {
		FabricDataGenerator generator = new FabricDataGenerator();
		((DataGeneratorEntrypoint) entrypoint("fabric-datagen")).onInitializeDataGenerator(generator);
		return generator.packs;
	}

	public static ConfigBuilder openConfigScreen() throws Exception {
		class_310 client = class_310.method_1551();
		client.method_1507(((ModMenuApi) entrypoint("modmenu")).getModConfigScreenFactory().create(client.field_1755));
		return (ConfigBuilder) client.field_1755;
	}

	public static void main(String[] clickedLabels) throws Exception {
		load();
		class_310 client = class_310.method_1551();
		class_746 player = client.field_1724 = new class_746();
		ConfigBuilder screen = openConfigScreen();
		System.out.println(screen.title.string());
		for (ConfigCategory category : screen.categories.values()) {
			System.out.println(" " + category.name.string());
			for (BooleanListEntry entry : category) {
				System.out.println("  " + entry.label.string() + ": " + entry.value);
			}
		}
		for (String label : clickedLabels) {
			screen.entry(label).value ^= true;
			System.out.println("Clicked " + label);
		}
		screen.save();

		client.field_1690.field_1894.pressed = true;
		client.method_1574();
		System.out.println("Forward held, sprinting: " + player.sprinting);
		client.method_1507(new class_418());
		client.method_1574();
		System.out.println("Died, respawn asked: " + player.respawnRequested + ", death screen open: " + (client.field_1755 != null));
		class_4184 camera = new class_4184();
		camera.entity = player;
		for (class_5636 type : class_5636.values()) {
			camera.submersion = type;
			System.out.println("Fog colour in " + List.of("lava", "water", "powder snow", "none").get(type.ordinal()) + ": " + fogColor(camera));
		}
		player.effects.add(class_1294.field_5919);
		System.out.println("Fog colour under blindness: " + fogColor(camera));
		System.out.println("Data packs made: " + generateData());
	}

	public static Vector4f fogColor(class_4184 camera) {
		// A fixed tick progress, view distance and sky darkness and a new empty world are passed,
		// where a running client would supply its own values.
		return new class_758().method_62185(camera, 1, new class_638(), 12, 0);
	}

	record Key(String name) implements IPropertyKey {
	}

	@Override
	public void offer(IMixinInternal internal) {
		if (internal instanceof IMixinTransformerFactory factory) {
			transformerFactory = factory;
		}
		super.offer(internal);
	}

	public String getName() {
		return "pvp_base_mod host";
	}

	public boolean isValid() {
		return true;
	}

	public IClassProvider getClassProvider() {
		return null;
	}

	public IClassBytecodeProvider getBytecodeProvider() {
		return this;
	}

	public ITransformerProvider getTransformerProvider() {
		return null;
	}

	public IClassTracker getClassTracker() {
		return null;
	}

	public IMixinAuditTrail getAuditTrail() {
		return null;
	}

	public Collection<String> getPlatformAgents() {
		return List.of();
	}

	public IContainerHandle getPrimaryContainer() {
		return new ContainerHandleVirtual(getName());
	}

	public InputStream getResourceAsStream(String name) {
		return getClass().getClassLoader().getResourceAsStream(name);
	}

	public ClassNode getClassNode(String name) throws IOException {
		return getClassNode(name, true, 0);
	}

	public ClassNode getClassNode(String name, boolean runTransformers) throws IOException {
		return getClassNode(name, runTransformers, 0);
	}

	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws IOException {
		try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
			ClassNode node = new ClassNode();
			new ClassReader(in).accept(node, readerFlags);
			return node;
		}
	}

	public IPropertyKey resolveKey(String name) {
		return new Key(name);
	}

	public <T> T getProperty(IPropertyKey key) {
		return getProperty(key, null);
	}

	public void setProperty(IPropertyKey key, Object value) {
		properties.put(key, value);
	}

	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key, T defaultValue) {
		return (T) properties.getOrDefault(key, defaultValue);
	}

	public String getPropertyString(IPropertyKey key, String defaultValue) {
		return getProperty(key, defaultValue);
	}
}
