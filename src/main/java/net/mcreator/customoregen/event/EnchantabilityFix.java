/*
 * Subscribes on the mod event bus to default-component modification, but the handler is empty, so
 * no item's default components change.
 */
package net.mcreator.customoregen.event;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.ModifyDefaultComponentsEvent;

@EventBusSubscriber(modid = "custom_ore_gen", bus = EventBusSubscriber.Bus.MOD)
public class EnchantabilityFix {

    @SubscribeEvent
    public static void modifyComponents(ModifyDefaultComponentsEvent event) {
        // Ne modifie aucun composant par defaut
    }
}
