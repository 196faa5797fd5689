// Stand-in for Minecraft's client, and the game: loads the mod, then plays typed lines.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;

public class class_310 {
    private static class_310 running;
    final Set<Integer> held = new HashSet<>();
    public Player field_1724 = new Player();
    public class_437 field_1755;

    public static class_310 method_1551() {
        return running;
    }

    public Window method_22683() {
        return new Window();
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen == null) return;
        screen.field_22787 = this;
        // Size is fixed at 320 by 240, where Minecraft takes it from the window.
        screen.field_22789 = 320;
        screen.field_22790 = 240;
        screen.field_22793 = new Font();
        screen.widgets.clear();
        screen.method_25426();
    }

    public static class_310 start() throws Exception {
        running = new class_310();
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(class_310.class.getResourceAsStream("/fabric.mod.json")))
            .getAsJsonObject().getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        return running;
    }

    public void play(String line) {
        String[] words = line.split(" ", 3);
        int key = words.length > 1 ? Character.toUpperCase(words[1].charAt(0)) : 0;
        if (words[0].equals("press")) {
            held.add(key);
            for (class_304 binding : KeyBindingHelper.bindings) {
                if (field_1755 == null && binding.key == key) binding.presses++;
            }
        }
        if (words[0].equals("release")) held.remove(key);
        for (Object widget : field_1755 == null ? List.of() : field_1755.widgets) {
            if (words[0].equals("type") && widget instanceof class_342 field && field.message.toString().equals(words[1])) {
                field.text = words.length > 2 ? words[2] : "";
            }
            if (words[0].equals("click") && widget instanceof class_4185 button && widget.toString().startsWith(line.substring(6))) {
                button.click();
                break;
            }
        }
        for (ClientTickEvents.EndTick listener : ClientTickEvents.END_CLIENT_TICK) {
            listener.onEndTick(this);
        }
        if (field_1755 != null) field_1755.method_25394(new class_332(), 0, 0, 0);
    }

    public static void main(String[] args) throws Exception {
        class_310 client = start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) client.play(line);
    }

    public static class Font {
    }

    public static class Window {
        public long method_4490() {
            // Fixed handle 1, not a real window handle.
            return 1;
        }
    }

    public static class Player {
        public final Connection field_3944 = new Connection();
    }

    public static class Connection {
        public void method_45730(String command) {
            // Prints instead of sending to a server.
            System.out.println("sent command: " + command);
        }
    }
}
