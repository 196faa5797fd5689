/*
 * Builds a menu with name and command fields, a key selector, an add button, one delete button per
 * stored binding and a close button. Adding or deleting goes through KeybindHandler, which saves
 * the file. The screen is then replaced with a new KeybindScreen so the rows are rebuilt from the
 * shared list. Key codes here are uppercase letter character codes, which equal GLFW's letter key
 * codes.
 */
package com.example.client;

import com.example.KeybindHandler;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class KeybindScreen extends class_437 {
    private class_342 commandField;
    private class_342 nameField;
    /**
     * GLFW_KEY_G is 71, which is 'G' when cast to char for the button label.
     */
    private int selectedKey = GLFW.GLFW_KEY_G;

    public KeybindScreen() {
        super(class_2561.method_43470("Command Keybinds"));
    }

    @Override
    protected void method_25426() {
        // Two columns are placed around the center: fields start at cx - 150 and buttons at cx +
        // 10, each 140 wide.
        int cx = this.field_22789 / 2;

        nameField = new class_342(field_22793, cx - 150, 40, 140, 20, class_2561.method_43470("Name"));
        nameField.method_47404(class_2561.method_43470("Name"));
        method_37063(nameField);

        commandField = new class_342(field_22793, cx - 150, 70, 140, 20, class_2561.method_43470("Command"));
        commandField.method_47404(class_2561.method_43470("/command"));
        method_37063(commandField);

        // Cycles the selected key through A..Z
        method_37063(class_4185.method_46430(class_2561.method_43470("Key: " + (char) selectedKey), btn -> {
            selectedKey++;
            // Wraps after Z: from 'Z' (90) the count goes to 91, which resets to 'A' (65).
            if (selectedKey > 'Z') selectedKey = 'A';
            btn.method_25355(class_2561.method_43470("Key: " + (char) selectedKey));
        }).method_46434(cx + 10, 40, 140, 20).method_46431());

        method_37063(class_4185.method_46430(class_2561.method_43470("+ Add"), btn -> {
            String name = nameField.method_1882().trim();
            String cmd = commandField.method_1882().trim();
            // Both texts must be non-empty after trimming; otherwise the click does nothing and
            // the fields keep their text.
            if (!name.isEmpty() && !cmd.isEmpty()) {
                KeybindHandler.addKeybind(name, cmd, selectedKey);
                // The new screen clears both fields and resets the key selector to G.
                field_22787.method_1507(new KeybindScreen());
            }
        }).method_46434(cx + 10, 70, 140, 20).method_46431());

        int y = 110;
        for (int i = 0; i < KeybindHandler.keybinds.size(); i++) {
            // A copy of i is made so the lambda can capture it; each row removes the entry at its
            // position as of when this screen was built.
            final int index = i;
            var e = KeybindHandler.keybinds.get(i);
            // The key is shown as a char, so keyCode 71 shows as [G].
            method_37063(class_4185.method_46430(class_2561.method_43470("X  [" + (char) e.keyCode + "]  " + e.command), btn -> {
                KeybindHandler.removeKeybind(index);
                field_22787.method_1507(new KeybindScreen());
            }).method_46434(cx - 150, y, 300, 20).method_46431());
            // Rows are 25 pixels apart starting at y 110, so the third row (index 2) sits at y
            // 160.
            y += 25;
        }

        // The close button is placed 30 pixels above the bottom edge of the screen.
        method_37063(class_4185.method_46430(class_2561.method_43470("Close"), btn -> this.method_25419())
            .method_46434(cx - 50, this.field_22790 - 30, 100, 20).method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        context.method_25300(this.field_22793, "Command Keybind Manager", this.field_22789 / 2, 15, 0xFFFFFF);
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
