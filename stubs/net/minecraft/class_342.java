// Stand-in for Minecraft's text field.
package net.minecraft;

public class class_342 {
    final class_2561 message;
    /**
     * No 32-character cap here, unlike Minecraft's text field.
     */
    String text = "";
    private class_2561 placeholder;
    private final String place;

    public class_342(class_310.Font font, int x, int y, int width, int height, class_2561 message) {
        this.message = message;
        place = " at " + x + "," + y + " " + width + "x" + height;
    }

    public void method_47404(class_2561 placeholder) {
        this.placeholder = placeholder;
    }

    public String method_1882() {
        return text;
    }

    @Override
    public String toString() {
        return (text.isEmpty() ? placeholder : text) + place;
    }
}
