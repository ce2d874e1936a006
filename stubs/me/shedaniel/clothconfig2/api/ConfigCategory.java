// Cloth Config's category, a working replacement.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;

import net.minecraft.class_2561;

public class ConfigCategory extends ArrayList<BooleanListEntry> {
	public final class_2561 name;

	ConfigCategory(class_2561 name) {
		this.name = name;
	}

	/**
	 * Only boolean entries, unlike Cloth Config's addEntry.
	 */
	public ConfigCategory addEntry(BooleanListEntry entry) {
		add(entry);
		return this;
	}
}
