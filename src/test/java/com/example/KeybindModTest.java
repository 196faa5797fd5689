/*
 * Drives a command keybind mod through a scripted client that is fed lines such as "press M" or
 * "click Key". Each test starts with no config file, with standard output and error captured in
 * one buffer, and with a fresh start that reruns the mod's entrypoints. play returns only the
 * output of its own lines, so the tests check printed widget labels, the handler's keybinds list
 * and the JSON config.
 */
package com.example;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_310;
import org.junit.Before;
import org.junit.Test;

public class KeybindModTest {
    private static final Path CONFIG = Path.of("config/keybinds.json");
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private class_310 client;

    @Before
    public void startFresh() throws Exception {
        // Deleted before the restart so bindings saved by an earlier test are not loaded into this
        // one.
        Files.deleteIfExists(CONFIG);
        // Redirected before start so the mod's load message lands in the buffer, which
        // loadLogsUnderModId reads without a reset.
        System.setOut(new PrintStream(out, true));
        System.setErr(new PrintStream(out, true));
        start();
    }

    private void start() throws Exception {
        // Both lists are static and start registers into them again, so without clearing, each
        // restart would add another tick listener and key binding.
        ClientTickEvents.END_CLIENT_TICK.clear();
        KeyBindingHelper.bindings.clear();
        client = class_310.start();
    }

    private String play(String... lines) {
        out.reset();
        for (String line : lines) client.play(line);
        return out.toString();
    }

    @Test
    public void loadLogsUnderModId() {
        assertTrue(out.toString().contains("keybindmod - Command Keybind Mod Loaded!"));
    }

    @Test
    public void mOpensManagerOnlyInWorldAndCloseShutsIt() {
        class_310.Player player = client.field_1724;
        client.field_1724 = null;
        play("press M", "release M");
        assertNull(client.field_1755);
        client.field_1724 = player;
        String screen = play("press M");
        assertTrue(screen.contains("Command Keybind Manager") && screen.contains("Key: G at"));
        play("click Close");
        assertNull(client.field_1755);
    }

    @Test
    public void keyButtonStepsFromGToZThenA() {
        play("press M");
        String screen = "";
        // G is key code 71 and Z is 90, so 19 clicks step from G to Z; the next click wraps to A.
        for (int i = 0; i < 19; i++) screen = play("click Key");
        assertTrue(screen.contains("Key: Z at"));
        assertTrue(play("click Key").contains("Key: A at"));
    }

    @Test
    public void addSavesAndListsBindingUnlessAFieldIsBlank() throws Exception {
        // Neither Add may save: the first has a blank name, and the second has a command of one
        // space, since the line splits into at most three words.
        play("press M", "type Command /home", "click + Add", "type Name Home", "type Command  ", "click + Add");
        assertTrue(KeybindHandler.keybinds.isEmpty());
        // One Key click moves G to H, code 72, which is the keyCode saved.
        String screen = play("type Command /home", "click Key", "click + Add");
        assertTrue(screen.contains("X  [H]  /home at"));
        assertEquals("[{\"name\":\"Home\",\"command\":\"/home\",\"keyCode\":72}]", Files.readString(CONFIG));
    }

    @Test
    public void clickingRowRemovesThatBinding() throws Exception {
        KeybindHandler.addKeybind("Home", "/home", 'H');
        KeybindHandler.addKeybind("Spawn", "/spawn", 'J');
        play("press M");
        assertFalse(play("click X  [H]").contains("[H]"));
        assertEquals("[{\"name\":\"Spawn\",\"command\":\"/spawn\",\"keyCode\":74}]", Files.readString(CONFIG));
    }

    @Test
    public void keySendsOncePerPressOnlyInWorldWithNoScreen() {
        KeybindHandler.addKeybind("Home", "/home", 'H');
        // Holding H over a tick sends nothing more; only a new press after release sends again.
        assertEquals("sent command: home\nsent command: home\n", play("press H", "tick", "release H", "press H"));
        play("release H", "press M");
        assertFalse(play("press H").contains("sent"));
        client.method_1507(null);
        client.field_1724 = null;
        assertEquals("", play("tick"));
    }

    @Test
    public void savedBindingsLoadAtNextStartAndBadFilesLoadEmpty() throws Exception {
        KeybindHandler.addKeybind("Home", "/home", 'H');
        start();
        assertEquals("/home", KeybindHandler.keybinds.get(0).command);
        for (String bad : new String[] {null, "", "{broken"}) {
            KeybindHandler.addKeybind("Home", "/home", 'H');
            if (bad == null) Files.delete(CONFIG); else Files.writeString(CONFIG, bad);
            start();
            assertTrue(bad, KeybindHandler.keybinds.isEmpty());
        }
    }
}
