// Stand-in for Forge 47, not the real host.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** A class: its static @SubscribeEvent methods listen; an object: its instance ones. */
	void register(Object target);

	/** Hands the event to every listener whose one parameter's type it is an instance of. */
	void post(Event event);
}
