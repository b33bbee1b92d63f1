// Stand-in for Minecraft's RegistryByteBuf.
package net.minecraft;

import java.io.ByteArrayOutputStream;

/**
 * Supports only booleans, unlike Minecraft's RegistryByteBuf.
 */
public class class_9129 {
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private int read;

    public void writeBoolean(boolean value) { written.write(value ? 1 : 0); }

    public boolean readBoolean() { return written.toByteArray()[read++] != 0; }
}
