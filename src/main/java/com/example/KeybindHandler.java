/*
 * Keeps the command bindings in one public static list and stores them as a JSON array at a
 * relative config path. loadConfig replaces the list from disk, falling back to an empty list when
 * the file is missing, empty or unreadable. addKeybind and removeKeybind change the list and then
 * call saveConfig, which rewrites the whole file each time.
 */
package com.example;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public class KeybindHandler {
    private static final String CONFIG_FILE = "config/keybinds.json";
    /**
     * loadConfig reassigns this field, so callers should read it afresh each time rather than keep
     * the old list.
     */
    public static List<KeybindEntry> keybinds = new ArrayList<>();
    private static final Gson GSON = new Gson();

    public static class KeybindEntry {
        public String name;
        public String command;
        public int keyCode;
        /**
         * Gson skips transient fields, so this press state is never saved and is false on every
         * entry after a load.
         */
        public transient boolean held;

        public KeybindEntry(String name, String command, int keyCode) {
            this.name = name;
            this.command = command;
            this.keyCode = keyCode;
        }
    }

    public static void loadConfig() {
        try {
            File file = new File(CONFIG_FILE);
            if (!file.exists()) {
                keybinds = new ArrayList<>();
                return;
            }
            try (Reader reader = new FileReader(file)) {
                keybinds = GSON.fromJson(reader, new TypeToken<List<KeybindEntry>>(){}.getType());
            }
            // Gson returns null for an empty file, which becomes an empty list here.
            if (keybinds == null) keybinds = new ArrayList<>();
        } catch (Exception e) {
            // A read or parse error starts empty, keeping the file as keybinds.json.bak.
            e.printStackTrace();
            new File(CONFIG_FILE).renameTo(new File(CONFIG_FILE + ".bak"));
            keybinds = new ArrayList<>();
        }
    }

    public static void saveConfig() {
        try {
            // Creates the config directory first so the writer below can open the file on a first
            // save.
            new File("config").mkdirs();
            Writer writer = new FileWriter(CONFIG_FILE);
            GSON.toJson(keybinds, writer);
            writer.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void addKeybind(String name, String command, int keyCode) {
        keybinds.add(new KeybindEntry(name, command, keyCode));
        saveConfig();
    }

    public static void removeKeybind(int index) {
        // An out-of-range index does nothing and leaves the file untouched.
        if (index >= 0 && index < keybinds.size()) {
            keybinds.remove(index);
            saveConfig();
        }
    }
}
