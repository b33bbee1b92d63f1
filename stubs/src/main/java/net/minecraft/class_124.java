// Stand-in for Minecraft's Formatting (text colours).
package net.minecraft;

public enum class_124 {
    field_1061("red"), field_1078("blue");

    private final String name;

    class_124(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
