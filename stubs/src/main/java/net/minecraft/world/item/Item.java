// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

public class Item {
    public Item(Properties properties) {
    }

    public static class Properties {
        /** The stand-in has no creative inventory, so the tab is not kept. */
        public Properties m_41491_(CreativeModeTab category) {
            return this;
        }
    }
}
