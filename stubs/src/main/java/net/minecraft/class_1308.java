// Stand-in for Minecraft's MobEntity.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    public final class_1355 field_6201 = new class_1355();
    protected class_1408 field_6189;
    protected class_1335 field_6207 = new class_1335(this);

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        field_6189 = method_5965(world);
        if (!world.field_9236) method_5959();
    }

    public static class_5132.class_5133 method_26828() { return new class_5132.class_5133(); }

    protected class_1408 method_5965(class_1937 world) { return new class_1408(this); }

    protected void method_5959() {}

    /**
     * Loot pickup and targets are ignored here.
     */
    public void method_5952(boolean canPickUpLoot) {}

    public void method_5980(class_1309 target) {}

    public class_1269 method_5992(class_1657 player, class_1268 hand) { return class_1269.PASS; }
}
