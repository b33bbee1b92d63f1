// Stand-in for Trinkets' TrinketItem: using it wears it in the first free slot that takes it.
package dev.emi.trinkets.api;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

public class TrinketItem extends class_1792 {
    public TrinketItem(class_1792.class_1793 settings) { super(settings); }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // Equips on the server only; Trinkets equips on either side.
        if (!world.field_9236 && TrinketsApi.getTrinketComponent(user).orElseThrow().equip(stack)) {
            user.setStackInHand(hand, class_1799.field_8037);
            return new class_1271<>(class_1269.field_5812, class_1799.field_8037);
        }
        return class_1271.method_22430(stack);
    }
}
