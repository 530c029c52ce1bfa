// Stand-in for the Bukkit/Spigot 1.8.8 API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/** Flat keys only: the plug-in uses no paths with dots. */
public abstract class FileConfiguration {
	protected final Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	public Object get(String path) { return values.containsKey(path) ? values.get(path) : defaults.get(path); }
	/**
	 * Here a set value of the wrong type gives false or 0, where Bukkit's getBoolean and getInt
	 * fall back to the default.
	 */
	public boolean getBoolean(String path) { return get(path) instanceof Boolean ? (Boolean) get(path) : false; }
	public int getInt(String path) { return get(path) instanceof Number ? ((Number) get(path)).intValue() : 0; }
	public String getString(String path) { return get(path) == null ? null : get(path).toString(); }
	public void set(String path, Object value) { values.put(path, value); }
	public void addDefault(String path, Object value) { defaults.put(path, value); }
	public FileConfigurationOptions options() { return options; }

	/** The values to write: with copyDefaults, the defaults that are not set come too. */
	protected Map<String, Object> getValues() {
		Map<String, Object> all = new LinkedHashMap<>();
		if (options.copyDefaults()) all.putAll(defaults);
		all.putAll(values);
		return all;
	}

	public abstract String saveToString();

	public void save(File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		Files.write(file.toPath(), saveToString().getBytes(StandardCharsets.UTF_8));
	}
}
