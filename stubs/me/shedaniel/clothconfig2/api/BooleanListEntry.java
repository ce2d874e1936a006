// Cloth Config's boolean toggle builder and entry, a working replacement.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;

import net.minecraft.class_2561;

public class BooleanListEntry {
	public final class_2561 label;
	public boolean value;
	private boolean defaultValue;
	private Consumer<Boolean> saveConsumer;

	BooleanListEntry(class_2561 label, boolean value) {
		this.label = label;
		this.value = value;
	}

	public BooleanListEntry setDefaultValue(boolean defaultValue) {
		this.defaultValue = defaultValue;
		return this;
	}

	public BooleanListEntry setSaveConsumer(Consumer<Boolean> saveConsumer) {
		this.saveConsumer = saveConsumer;
		return this;
	}

	/**
	 * Returns itself; Cloth Config's toggle builder makes a separate entry.
	 */
	public BooleanListEntry build() {
		return this;
	}

	public void reset() {
		value = defaultValue;
	}

	void save() {
		saveConsumer.accept(value);
	}
}
