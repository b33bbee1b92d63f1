// Stand-in for Minecraft's TameableEntity.
package net.minecraft;

import java.util.UUID;

public abstract class class_1321 extends class_1296 {
    public UUID ownerUuid;
    private boolean sitting;

    protected class_1321(class_1299<? extends class_1321> type, class_1937 world) { super(type, world); }

    public void method_6170(class_1657 player) { ownerUuid = player.method_5667(); }

    /**
     * Tamed just means an owner is set here; Minecraft keeps a separate tamed flag.
     */
    public boolean method_6181() { return ownerUuid != null; }

    public boolean method_6171(class_1309 entity) { return entity.method_5667().equals(ownerUuid); }

    public boolean method_24345() { return sitting; }

    public void method_24346(boolean sitting) { this.sitting = sitting; }
}
