// Stand-in for Minecraft's input: which keys are held.
package net.minecraft;

public class class_3675 {
    public static boolean method_15987(long window, int key) {
        return class_310.method_1551().held.contains(key);
    }

    public static class class_307 {
        public static final class_307 field_1668 = new class_307();
    }
}
