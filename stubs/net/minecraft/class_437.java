// Stand-in for Minecraft's screen: holds and prints its widgets.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    final List<Object> widgets = new ArrayList<>();
    protected class_310 field_22787;
    protected int field_22789;
    protected int field_22790;
    protected class_310.Font field_22793;

    /**
     * Title is dropped, unlike Minecraft's screen.
     */
    protected class_437(class_2561 title) {
    }

    protected void method_25426() {
    }

    protected <T> T method_37063(T widget) {
        widgets.add(widget);
        return widget;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (Object widget : widgets) System.out.println(widget);
    }

    public boolean method_25421() {
        return true;
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }
}
