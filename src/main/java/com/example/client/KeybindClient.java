/*
 * Registers an M key binding that opens the binding screen, loads the saved bindings, then checks
 * each bound key at the end of every client tick. A bound command is sent once on the tick its key
 * goes down, using each entry's held flag to remember the previous tick. The check runs only while
 * no screen is open, so typing in the menu does not fire commands.
 */
package com.example.client;

import com.example.KeybindHandler;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class KeybindClient implements ClientModInitializer {
    private static class_304 openMenuKey;

    @Override
    public void onInitializeClient() {
        openMenuKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.keybindmod.openmenu",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_M,
            "Command Keybinds"
        ));

        // Loaded once at startup, before the tick handler first reads the list.
        KeybindHandler.loadConfig();
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (openMenuKey.method_1436() && client.field_1724 != null) {
                client.method_1507(new KeybindScreen());
            }

            // Fire bound commands only while in-game with no screen open
            if (client.field_1724 != null && client.field_1755 == null) {
                // The window handle is looked up on each tick and passed to the key check for
                // every entry.
                long window = class_310.method_1551().method_22683().method_4490();
                for (KeybindHandler.KeybindEntry entry : KeybindHandler.keybinds) {
                    // Sent once per press: only on the tick the key goes down.
                    boolean down = class_3675.method_15987(window, entry.keyCode);
                    if (down && !entry.held) {
                        String cmd = entry.command;
                        // A leading slash is removed, so "/time set day" is sent as "time set
                        // day"; a command without a slash is sent unchanged.
                        if (cmd.startsWith("/")) cmd = cmd.substring(1);
                        client.field_1724.field_3944.method_45730(cmd);
                    }
                    // Holding a key for three ticks sends on tick one only, because held is true
                    // on ticks two and three. held is not updated while a screen is open, so a key
                    // pressed during the menu fires on the first tick after it closes.
                    entry.held = down;
                }
            }
        });
    }
}
