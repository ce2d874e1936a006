// Cloth Config's builder and screen in one, a working replacement.
package me.shedaniel.clothconfig2.api;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_437;

public class ConfigBuilder extends class_437 {
	public final Map<class_2561, ConfigCategory> categories = new LinkedHashMap<>();
	public class_2561 title;
	private class_437 parent;

	public static ConfigBuilder create() {
		return new ConfigBuilder();
	}

	public ConfigBuilder setParentScreen(class_437 parent) {
		this.parent = parent;
		return this;
	}

	public ConfigBuilder setTitle(class_2561 title) {
		this.title = title;
		return this;
	}

	public ConfigCategory getOrCreateCategory(class_2561 name) {
		return categories.computeIfAbsent(name, ConfigCategory::new);
	}

	public ConfigEntryBuilder entryBuilder() {
		return new ConfigEntryBuilder();
	}

	/**
	 * The builder itself is the screen here; Cloth Config's build creates a separate screen
	 * object.
	 */
	public class_437 build() {
		return this;
	}

	public BooleanListEntry entry(String label) {
		return categories.values().stream().flatMap(ConfigCategory::stream)
			.filter(entry -> entry.label.string().equals(label)).findFirst().orElseThrow();
	}

	public void save() {
		categories.values().forEach(category -> category.forEach(BooleanListEntry::save));
		class_310.method_1551().method_1507(parent);
	}
}
