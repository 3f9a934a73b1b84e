/*
 * Checks the Close button of opened safes: it swaps the block back to its _locked variant, shows
 * the Unlock screen again for a password safe and leaves no screen for a keycard safe.
 */
package net.ixvitor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class SafeCloseTest {
	private final Play play = new Play("Dev");

	@Test
	void closeLocksAPasswordSafeAndAsksForItsPasswordAgain() {
		// Placing the unlocked variant with its data set directly starts with an open safe,
		// skipping Lock.
		play.run("place numerical:block_iron_safe_password_unlocked 4 5 6", "data 4 5 6 Password=abc Encrypted=true", "use 4 5 6");
		assertEquals("[sound] numerical:close_safe_2 at 4 5 6\n[screen] closed Iron Safe\n[chat] Iron Safe closed\n"
				+ "[screen] opened Iron Safe: [text field] [Unlock]\n" + "numerical:block_iron_safe_password_locked {Encrypted:1b,Password:\"abc\"}\n",
				play.run("press Close", "show 4 5 6"));
		// The regex keeps only the last show line; the final close is the screen's, not the Close
		// button, so the block stays unlocked.
		assertEquals("numerical:block_iron_safe_password_unlocked {Encrypted:1b,Password:\"abc\"}\n", play.run("type abc", "press Unlock", "close", "show 4 5 6")
				.replaceAll("(?s).*\n(numerical:)", "$1"));
	}

	@Test
	void closeLocksAKeycardSafeAndLeavesNoScreenOpen() {
		play.run("place numerical:block_golden_safe_keycard_unlocked 4 5 6", "data 4 5 6 CardID=7", "use 4 5 6");
		// The trailing close prints that no screen is open.
		assertEquals("[sound] numerical:close_safe_2 at 4 5 6\n[screen] closed Golden Safe\n[chat] Golden Safe closed\n"
				+ "numerical:block_golden_safe_keycard_locked {CardID:7.0d}\nno screen is open\n", play.run("press Close", "show 4 5 6", "close"));
	}
}
