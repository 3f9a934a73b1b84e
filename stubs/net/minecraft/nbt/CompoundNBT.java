// Stand-in for Minecraft 1.15.2's CompoundNBT, written from the mod's calls; not the real class. Values keep their NBT
// type: strings, doubles, ints, booleans as bytes, and nested compounds; a missing or other-typed key reads as "", 0 or false.
package net.minecraft.nbt;

import java.util.Map;
import java.util.TreeMap;

public class CompoundNBT {
	private final Map<String, Object> tags = new TreeMap<>();

	/** putString */
	public void func_74778_a(String key, String value) {
		tags.put(key, value);
	}

	/** getString */
	public String func_74779_i(String key) {
		Object value = tags.get(key);
		return value instanceof String ? (String) value : "";
	}

	/** putDouble */
	public void func_74780_a(String key, double value) {
		tags.put(key, value);
	}

	/** getDouble */
	public double func_74769_h(String key) {
		Object value = tags.get(key);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	/** putBoolean: stored as a byte */
	public void func_74757_a(String key, boolean value) {
		tags.put(key, (byte) (value ? 1 : 0));
	}

	/** getBoolean */
	public boolean func_74767_n(String key) {
		Object value = tags.get(key);
		return value instanceof Number && ((Number) value).byteValue() != 0;
	}

	public void putInt(String key, int value) {
		tags.put(key, value);
	}

	public int getInt(String key) {
		Object value = tags.get(key);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public void put(String key, CompoundNBT value) {
		tags.put(key, value);
	}

	public CompoundNBT getCompound(String key) {
		Object value = tags.get(key);
		return value instanceof CompoundNBT ? (CompoundNBT) value : new CompoundNBT();
	}

	public boolean contains(String key) {
		return tags.containsKey(key);
	}

	public CompoundNBT copy() {
		CompoundNBT copy = new CompoundNBT();
		tags.forEach((key, value) -> copy.tags.put(key, value instanceof CompoundNBT ? ((CompoundNBT) value).copy() : value));
		return copy;
	}

	/** in Minecraft's text form, such as {CardID:7.0d,Encrypted:1b,Password:"abc"} */
	@Override
	public String toString() {
		StringBuilder text = new StringBuilder("{");
		tags.forEach((key, value) -> {
			text.append(text.length() > 1 ? "," : "").append(key).append(':');
			if (value instanceof String)
				text.append('"').append(((String) value).replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
			else
				text.append(value).append(value instanceof Double ? "d" : value instanceof Byte ? "b" : "");
		});
		return text.append('}').toString();
	}
}
