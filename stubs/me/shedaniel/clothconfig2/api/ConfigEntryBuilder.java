// Cloth Config's entry builder, a working replacement.
package me.shedaniel.clothconfig2.api;

import net.minecraft.class_2561;

public class ConfigEntryBuilder {
	/**
	 * Returns the entry, not Cloth Config's toggle builder.
	 */
	public BooleanListEntry startBooleanToggle(class_2561 label, boolean value) {
		return new BooleanListEntry(label, value);
	}
}
