// Stand-in for Minecraft's draw context: prints text.
package net.minecraft;

public class class_332 {
    public void method_25300(class_310.Font font, String text, int centreX, int y, int colour) {
        System.out.println(text + " centred at " + centreX + "," + y);
    }
}
