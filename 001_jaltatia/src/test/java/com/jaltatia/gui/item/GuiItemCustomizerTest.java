/*
 * Builds a /give command from the item customizer's fields, sliders and pages, and checks the
 * whole command text, including the ench, display and AttributeModifiers tags.
 */
package com.jaltatia.gui.item;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.jaltatia.GameTestBase;
import com.jaltatia.core.WorldHandlerData;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The item customizer, opened by Items (main screen button 13) when nothing enchantable is held. */
class GuiItemCustomizerTest extends GameTestBase {

  @BeforeAll
  static void startGame() throws Exception {
    start("--username", "Tester");
  }

  @Test
  void givesTheItemBuiltFromFieldsAndSliders() {
    run("key C", "click 13"); // nothing enchantable held: the customizer opens
    // With no item id typed, the give button sends nothing.
    assertEquals("", run("click 5"));
    assertEquals("[server] /give Tester 276 1 0\n", run("click 220,90", "type 276", "click 5"));
    run("click 220,110", "type 5", "click 220,135", "type Blade", "click 7", "click 220,90", "type Sharp");
    // enchantment levels run 0..10: the first slider's centre is protection 5; on the third
    // page, 34 of 114 pixels into the first slider is aqua affinity 3
    run("click 3", "click 100", "click 7", "click 7", "click 249,90");
    // attributes run -50..100: 23 pixels into max health is -19
    run("click 4", "click 238,90");
    // Amount -19 and Operation 0 come from the max health slider; both UUID parts come out as 1.
    assertEquals("[server] /give Tester 276 1 5 {ench:[{id:0,lvl:5},{id:6,lvl:3}],display:{Name:\"Blade\",Lore:[\"Sharp\"]},"
        + "AttributeModifiers:[{AttributeName:\"generic.maxHealth\",Name:\"generic.maxHealth\",Amount:-19,Operation:0,UUIDLeast:1,UUIDMost:1}]}\n",
        run("click 5"));
    // The slider values are static fields of WorldHandlerData, and the chained assignment zeroes
    // all three for tests that run later.
    WorldHandlerData.protectionLevel = WorldHandlerData.aquaAffinityLevel = WorldHandlerData.maxHealth = 0;
  }
}
