/*
 * Mod Menu integration that builds a Cloth Config screen of seven boolean toggles, each bound to a
 * public static field that the tick features and fog mixin read directly. The screen is rebuilt
 * from the fields' current values each time it opens, and its save consumers write back into those
 * same fields. Values exist only in memory, since nothing here loads or writes a file, so each
 * launch starts from the field initializers.
 */
package evsalin.pvp_base_mod.client.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;

@Environment(EnvType.CLIENT)
public class evsalinConfig implements ModMenuApi {
	/**
	 * These shared flags are read on every tick or fog query, and each initializer matches the
	 * setDefaultValue of its toggle below.
	 */
	public static boolean autoSprint = true;
	public static boolean autoRespawn = true;
	public static boolean disableTerrainFog = true;
	public static boolean disableWaterFog = true;
	public static boolean disableLavaFog = true;
	public static boolean disablePowderSnowFog = true;
	public static boolean disableEffectFog = false;

	@Override
	public ConfigScreenFactory<?> getModConfigScreenFactory() {
		// The factory receives the parent screen so that the built screen can return to it when
		// closed.
		return parent -> {
			ConfigBuilder builder = ConfigBuilder.create()
				.setParentScreen(parent)
				.setTitle(class_2561.method_43470("EvsaLin Settings"));

			ConfigCategory general = builder.getOrCreateCategory(class_2561.method_43470("General"));
			ConfigEntryBuilder entryBuilder = builder.entryBuilder();

			// Each toggle starts from the field's current value, and its save consumer runs only
			// when the screen's changes are saved.
			general.addEntry(
				entryBuilder.startBooleanToggle(class_2561.method_43470("Auto Sprint"), autoSprint)
				.setDefaultValue(true)
				.setSaveConsumer(newValue -> autoSprint = newValue)
				.build()
			);

			general.addEntry(
				entryBuilder.startBooleanToggle(class_2561.method_43470("Auto Respawn"), autoRespawn)
				.setDefaultValue(true)
				.setSaveConsumer(newValue -> autoRespawn = newValue)
				.build()
			);

			general.addEntry(
				entryBuilder.startBooleanToggle(class_2561.method_43470("Disable Terrain Fog"), disableTerrainFog)
				.setDefaultValue(true)
				.setSaveConsumer(newValue -> disableTerrainFog = newValue)
				.build()
			);
			
			general.addEntry(
				entryBuilder.startBooleanToggle(class_2561.method_43470("Disable Water Fog"), disableWaterFog)
				.setDefaultValue(true)
				.setSaveConsumer(newValue -> disableWaterFog = newValue)
				.build()
			);

			general.addEntry(
				entryBuilder.startBooleanToggle(class_2561.method_43470("Disable Lava Fog"), disableLavaFog)
				.setDefaultValue(true)
				.setSaveConsumer(newValue -> disableLavaFog = newValue)
				.build()
			);

			general.addEntry(
				entryBuilder.startBooleanToggle(class_2561.method_43470("Disable Powder Snow Fog"), disablePowderSnowFog)
				.setDefaultValue(true)
				.setSaveConsumer(newValue -> disablePowderSnowFog = newValue)
				.build()
			);

			// Unlike the other toggles, this one defaults to false; when true, FogMixin hides fog
			// for every camera type, not just the selected ones.
			general.addEntry(
				entryBuilder.startBooleanToggle(class_2561.method_43470("Disable Effect Fog"), disableEffectFog)
				.setDefaultValue(false)
				.setSaveConsumer(newValue -> disableEffectFog = newValue)
				.build()
			);

			return builder.build();
		};
	}
}
