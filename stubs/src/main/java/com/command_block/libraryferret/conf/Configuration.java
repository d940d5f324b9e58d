// Stand-in for LibraryFerret's Configuration: reads config/<name>.properties under the game directory at each get.
package com.command_block.libraryferret.conf;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

public class Configuration {
    private final Properties values = new Properties();

    public static Configuration get(String name) {
        Configuration configuration = new Configuration();
        Path file = Path.of("config", name + ".properties");
        if (Files.isRegularFile(file)) {
            try (Reader reader = Files.newBufferedReader(file)) {
                configuration.values.load(reader);
            } catch (IOException | IllegalArgumentException e) {
                // An unreadable file leaves every key at its default.
            }
        }
        return configuration;
    }

    public int getNumberOrDefault(ConfigKey<Integer> key) {
        try {
            return Integer.parseInt(values.getProperty(key.name(), "").trim());
        } catch (NumberFormatException e) {
            return key.defaultValue();
        }
    }

    public boolean getBoolOrDefault(ConfigKey<Boolean> key) {
        String value = values.getProperty(key.name(), "").trim();
        return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false") ? Boolean.parseBoolean(value) : key.defaultValue();
    }
}
