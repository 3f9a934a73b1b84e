/*
 * Drives keycard safes from the console: a test places a locked safe at 10 64 5, sets its CardID
 * through block data, gives an assigned keycard to the main hand, then uses the block. A matching
 * card plays two sounds, opens the safe's screen and swaps the block for its _unlocked variant. A
 * card whose CardID or safe_y differs from the safe's is refused, and a blank card or empty hand
 * changes and prints nothing.
 */
package net.ixvitor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class KeycardSafeTest {
	/**
	 * Ends with a space so a CardID tag can be appended; numbers typed as tags are stored as
	 * doubles, hence CardID:7.0d in the printed data.
	 */
	private static final String CARD = "give numerical:item_assigned_key_card safe_x=10 safe_y=64 safe_z=5 ";
	private final Play play = new Play("Dev");

	@Test
	void theSafesKeycardOpensEachKeycardSafe() {
		for (String safe : new String[]{"Iron", "Golden", "Diamond"}) {
			String block = "numerical:block_" + safe.toLowerCase() + "_safe_keycard_";
			play.run("place " + block + "locked 10 64 5", "data 10 64 5 CardID=7", CARD + "CardID=7");
			assertEquals("[sound] numerical:safe_correct at 10 64 5\n[sound] numerical:open_safe at 10 64 5\n[chat] Keycard accepted, " + safe
					+ " Safe opened!\n[screen] opened " + safe + " Safe: [Close]\n" + block + "unlocked {CardID:7.0d}\n", play.run("use 10 64 5", "show 10 64 5"));
			// Closes the opened safe's screen, otherwise the next round's output would begin with
			// a closing line for this safe.
			play.run("close");
		}
	}

	@Test
	void aCardForAnotherSafeIsInvalid() {
		play.run("place numerical:block_iron_safe_keycard_locked 10 64 5", "data 10 64 5 CardID=7");
		String invalid = "[chat] Keycard invalid!\n[sound] numerical:safe_error at 10 64 5\nnumerical:block_iron_safe_keycard_locked {CardID:7.0d}\n";
		assertEquals(invalid, play.run(CARD + "CardID=8", "use 10 64 5", "show 10 64 5"));
		assertEquals(invalid, play.run("give numerical:item_assigned_key_card safe_x=10 safe_y=65 safe_z=5 CardID=7", "use 10 64 5", "show 10 64 5"));
	}

	@Test
	void aBlankKeycardOrAnEmptyHandDoesNothing() {
		play.run("place numerical:block_iron_safe_keycard_locked 10 64 5", "data 10 64 5 CardID=0");
		assertEquals("numerical:block_iron_safe_keycard_locked {CardID:0.0d}\n", play.run("use 10 64 5", "show 10 64 5"));
		assertEquals("numerical:block_iron_safe_keycard_locked {CardID:0.0d}\n", play.run("give numerical:item_blank_keycard", "use 10 64 5", "show 10 64 5"));
	}
}
