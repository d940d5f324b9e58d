// Stand-in for FML's FMLClientSetupEvent, posted on the mod bus on the physical client only.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
}
