/*
 * Defines the spirit mob on top of class_1321. createAttributes supplies the attribute set that
 * Gearplus registers for ModEntities.SPIRIT, while method_5965 and method_5959 build its
 * navigation and its goal list. method_5992 splits interaction on method_6181. While it is false,
 * using a class_1802.field_8279 item runs the method_6170 setup; once it is true, the player
 * accepted by method_6171 flips method_24346 by using the class_1268.field_5808 hand.
 */
package net.ixtera.gearplus.entity.custom;

import net.ixtera.gearplus.entity.ModEntities;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1321;
import net.minecraft.class_1331;
import net.minecraft.class_1350;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1386;
import net.minecraft.class_1395;
import net.minecraft.class_1407;
import net.minecraft.class_1408;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1924;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

public class SpiritEntity extends class_1321 {

    public SpiritEntity(class_1299<? extends class_1321> type, class_1937 world) {
        super(type, world);
        this.field_6207 = new class_1331(this, 10, true);
        this.method_5952(false);
    }

    /**
     * Starts from the parent's builder and overrides four attributes with 20.0, 0.20, 0.35 and
     * 24.0. Gearplus registers the result once at startup.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1321.method_26828()
                .method_26868(class_5134.field_23716, 20.0)
                .method_26868(class_5134.field_23719, 0.20)
                .method_26868(class_5134.field_23720, 0.35)
                .method_26868(class_5134.field_23717, 24.0);
    }

    /**
     * Uses a class_1407 navigator with method_6332 set to true and method_6354 set to false.
     */
    protected class_1408 method_5965(class_1937 world) {
        class_1407 nav = new class_1407(this, world);
        nav.method_6332(true);
        nav.method_6354(false);
        return nav;
    }

    /**
     * Adds five goals whose priority integers run from 0 to 4 in the order written.
     */
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1386(this));
        this.field_6201.method_6277(1, new class_1350(this, 1.0, 6.0F, 2.0F));
        this.field_6201.method_6277(2, new class_1395(this, 1.0));
        this.field_6201.method_6277(3, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(4, new class_1376(this));
    }

    /**
     * Returns false for every stack, so no item passes this check.
     */
    public boolean method_6481(class_1799 stack) { return false; }

    /**
     * The empty override ignores landing data, and the parent's version is not called.
     */
    protected void method_5623(double heightDifference, boolean onGround, class_2680 landedState, class_2338 landedPosition) {}

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 itemstack = player.method_5998(hand);

        // First branch: applies only while method_6181 is false and the held stack matches
        // class_1802.field_8279.
        if (!this.method_6181() && itemstack.method_31574(class_1802.field_8279)) {
            // A player whose field_7477 flag is set keeps the item; anyone else uses up one.
            if (!player.method_31549().field_7477) itemstack.method_7934(1);

            // State changes run only where field_9236 is false, but both sides still return
            // field_5812 below.
            if (!this.method_37908().field_9236) {
                this.method_6170(player);
                this.field_6189.method_6340();
                this.method_5980(null);
                this.method_37908().method_8421(this, (byte)7);
                this.method_24346(true);
            }

            return class_1269.field_5812;
        }

        // Second branch: the player must pass method_6171 and use class_1268.field_5808. Each such
        // use sets method_24346 to the opposite of method_24345.
        if (this.method_6181() && this.method_6171(player) && hand == class_1268.field_5808) {
            this.method_24346(!this.method_24345());
            return class_1269.field_5812;
        }

        // Any other use, including the wrong hand or an item that doesn't match, goes to the
        // parent's handling.
        return super.method_5992(player, hand);
    }

    @Nullable
    public class_1296 method_5613(class_3218 world, class_1296 entity) { return ModEntities.SPIRIT.method_5883(world); }

    /**
     * Returns the same world value as the parent's method_37908.
     */
    public class_1924 method_48926() { return super.method_37908(); }
}
