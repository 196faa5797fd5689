// Stand-in for Minecraft's button.
package net.minecraft;

public class class_4185 {
    private class_2561 label;
    private final PressAction action;
    private String place;

    private class_4185(class_2561 label, PressAction action) {
        this.label = label;
        this.action = action;
    }

    public static Builder method_46430(class_2561 label, PressAction action) {
        return new Builder(new class_4185(label, action));
    }

    public void method_25355(class_2561 label) {
        this.label = label;
    }

    void click() {
        action.onPress(this);
    }

    @Override
    public String toString() {
        return label + place;
    }

    public interface PressAction {
        void onPress(class_4185 button);
    }

    public record Builder(class_4185 button) {
        public Builder method_46434(int x, int y, int width, int height) {
            button.place = " at " + x + "," + y + " " + width + "x" + height;
            return this;
        }

        /**
         * Without method_46434 the place stays null; Minecraft's builder defaults to 150 by 20.
         */
        public class_4185 method_46431() {
            return button;
        }
    }
}
