// Stand-in for Minecraft's SoundCategory.
package net.minecraft;

public enum class_3419 {
    /**
     * Prints its lower-case name, not the constant name.
     */
    field_15248("players");

    private final String name;

    class_3419(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
