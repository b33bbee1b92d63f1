// Stand-in for Minecraft's Goal.
package net.minecraft;

public abstract class class_1352 {
    private final String name;

    protected class_1352(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
