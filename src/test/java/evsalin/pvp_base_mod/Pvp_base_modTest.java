/*
 * JUnit tests drive the mod's client behaviour through the Launch host: the mod is loaded once per
 * class, and each test changes the shared client, player and camera, fires a client tick or asks
 * for a fog colour, then checks the result. setUp puts this test's player back on the client,
 * closes any screen and holds the first key binding, so every test starts with that input already
 * held. restoreSettings writes the static evsalinConfig flags back after each test, because a
 * value one test changes would otherwise carry into the next.
 */
package evsalin.pvp_base_mod;

import static org.junit.jupiter.api.Assertions.*;

import org.joml.Vector4f;
import org.junit.jupiter.api.*;

import evsalin.pvp_base_mod.client.config.evsalinConfig;
import host.Launch;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import net.minecraft.*;

class Pvp_base_modTest {
	/**
	 * The client is one shared singleton across all tests, while the player and camera are fresh
	 * for each test, since JUnit Jupiter builds a new test instance per test method by default.
	 */
	final class_310 client = class_310.method_1551();
	final class_746 player = new class_746();
	final class_4184 camera = new class_4184();

	@BeforeAll
	static void load() throws Exception {
		Launch.load();
	}

	@BeforeEach
	void setUp() {
		client.field_1724 = player;
		client.field_1755 = null;
		client.field_1690.field_1894.pressed = true;
		camera.entity = player;
	}

	@AfterEach
	void restoreSettings() {
		evsalinConfig.autoSprint = evsalinConfig.autoRespawn = evsalinConfig.disableWaterFog = true;
		evsalinConfig.disableEffectFog = false;
	}

	Vector4f fogColor(class_5636 type) {
		camera.submersion = type;
		return Launch.fogColor(camera);
	}

	@Test
	void autoSprintSprintsWhileForwardIsHeldWithoutSneakAndTheSettingOn() {
		// With the second key binding also held, the tick must leave sprinting off even though the
		// setting is on; only after it is released and the setting is on does sprinting turn true.
		client.field_1690.field_1832.pressed = true;
		client.method_1574();
		assertFalse(player.sprinting);
		client.field_1690.field_1832.pressed = false;
		evsalinConfig.autoSprint = false;
		client.method_1574();
		assertFalse(player.sprinting);
		evsalinConfig.autoSprint = true;
		client.method_1574();
		assertTrue(player.sprinting);
	}

	@Test
	void autoRespawnRespawnsAndClosesTheDeathScreenWithAPlayerAndTheSettingOn() {
		client.method_1507(new class_418());
		// A tick with no player must neither fail nor close the death screen, and the following
		// tick with the setting off must also leave it open, which the instance check confirms.
		client.field_1724 = null;
		client.method_1574();
		client.field_1724 = player;
		evsalinConfig.autoRespawn = false;
		client.method_1574();
		assertInstanceOf(class_418.class, client.field_1755);
		evsalinConfig.autoRespawn = true;
		client.method_1574();
		assertTrue(player.respawnRequested);
		assertNull(client.field_1755);
	}

	@Test
	void fogIsHiddenInEachSubmersionTypeWithItsColourKept() {
		for (class_5636 type : class_5636.values()) {
			// The stub fog renderer always returns alpha 1, so alpha 0 with the same RGB means the
			// mod's code cleared the fog in every submersion type.
			assertEquals(new Vector4f(0.7f, 0.8f, 1, 0), fogColor(type));
		}
	}

	@Test
	void effectsAndMediumSettingOffKeepFogUnlessEffectFogIsDisabled() {
		// Trace: with field_5919 active in field_27888, alpha stays 1 until disableEffectFog is
		// on, then 0; after the effects are cleared and disableWaterFog is off, field_27886 still
		// gives 0 because disableEffectFog is still true, and 1 once it is off.
		player.effects.add(class_1294.field_5919);
		assertEquals(1, fogColor(class_5636.field_27888).w);
		evsalinConfig.disableEffectFog = true;
		assertEquals(0, fogColor(class_5636.field_27888).w);
		player.effects.clear();
		evsalinConfig.disableWaterFog = false;
		assertEquals(0, fogColor(class_5636.field_27886).w);
		evsalinConfig.disableEffectFog = false;
		assertEquals(1, fogColor(class_5636.field_27886).w);
	}

	@Test
	void dataGenerationCreatesOnePack() throws Exception {
		// The stub generator only counts createPack calls, so 1 means the datagen entrypoint
		// created exactly one pack.
		assertEquals(1, Launch.generateData());
	}

	@Test
	void configureButtonOpensTheSettingsAndSavingAppliesThem() throws Exception {
		class_437 parent = client.field_1755 = new class_437();
		ConfigBuilder screen = Launch.openConfigScreen();
		// The General category must hold seven entries; saving must apply the toggled value and
		// hand the screen back to the one that was open before.
		assertEquals("EvsaLin Settings", screen.title.string());
		assertEquals(7, screen.categories.get(class_2561.method_43470("General")).size());
		screen.entry("Auto Sprint").value = false;
		screen.save();
		assertFalse(evsalinConfig.autoSprint);
		assertSame(parent, client.field_1755);
	}

	@Test
	void resetRestoresTheDefault() throws Exception {
		evsalinConfig.disableEffectFog = true;
		ConfigBuilder screen = Launch.openConfigScreen();
		// Reset sets the value back to the entry's default, so saving must write false even though
		// the flag was true when the screen opened.
		screen.entry("Disable Effect Fog").reset();
		screen.save();
		assertFalse(evsalinConfig.disableEffectFog);
	}
}
