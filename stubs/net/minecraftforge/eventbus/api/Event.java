// Stand-in for Forge 47, not the real host.
package net.minecraftforge.eventbus.api;

public class Event {
}
