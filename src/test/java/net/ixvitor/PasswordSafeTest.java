/*
 * Checks password safes from the console, and that the mod's element list holds an instance of
 * each safe and terminal procedure. A test places a safe, opens it with use, types into its text
 * field and presses Lock or Unlock, then compares chat, sounds, screen changes and the block with
 * its data as show prints it. Locking stores Password and Encrypted in the block data and swaps in
 * the _locked variant. Unlocking keeps those tags and swaps in the _unlocked variant.
 */
package net.ixvitor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import console.Console;
import net.ixvitor.procedures.SafeLockButtonProcedure;
import net.ixvitor.procedures.SafePasswordCheckProcedure;
import net.ixvitor.procedures.SafeUnlockedCloseProcedure;
import net.ixvitor.procedures.SafeValidateKeycardProcedure;
import net.ixvitor.procedures.TerminalCloneProcedure;
import net.ixvitor.procedures.TerminalResetProcedure;

class PasswordSafeTest {
	private final Play play = new Play("Dev");

	@Test
	void theModConstructsTheProceduresAsElements() {
		// Console loads the mods once per process, so every test sees this same mod object.
		NumericalModElements elements = ((NumericalMod) Console.MODS.get("numerical")).elements;
		// Each procedure class needs at least one instance in the list; its name labels a failure.
		for (Class<?> procedure : new Class<?>[]{SafeLockButtonProcedure.class, SafePasswordCheckProcedure.class, SafeUnlockedCloseProcedure.class,
				SafeValidateKeycardProcedure.class, TerminalCloneProcedure.class, TerminalResetProcedure.class})
			assertTrue(elements.elements.stream().anyMatch(procedure::isInstance), procedure.getName());
	}

	@Test
	void lockSetsThePasswordOfEachSafeAndOpensItsCheckScreen() {
		for (String safe : new String[]{"Iron", "Golden", "Diamond"}) {
			String block = "numerical:block_" + safe.toLowerCase() + "_safe_password";
			// A fresh safe opens with a text field and a Lock button.
			assertEquals("[screen] opened " + safe + " Safe: [text field] [Lock]\n", play.run("place " + block + " 10 64 5", "use 10 64 5"));
			// Lock swaps the screen for an Unlock screen and the block for its _locked variant,
			// storing the typed password and Encrypted true.
			assertEquals("[sound] numerical:safe_correct at 10 64 5\n" + "[sound] numerical:close_safe_2 at 10 64 5\n" + "[screen] closed " + safe + " Safe\n"
					+ "[screen] opened " + safe + " Safe: [text field] [Unlock]\n" + "[chat] Password successfully created!\n" + block
					+ "_locked {Encrypted:1b,Password:\"abc\"}\n", play.run("type abc", "press Lock", "show 10 64 5"));
			play.run("close");
		}
	}

	@Test
	void lockRefusesAShortOrEmptyPasswordAndClosesTheScreen() {
		play.run("place numerical:block_diamond_safe_password 1 2 3", "use 1 2 3");
		// Two characters fall below the three-character minimum: the screen closes and the block
		// keeps its empty data.
		assertEquals("[screen] closed Diamond Safe\n[chat] Choose a password of 3 characters or more!\n[sound] numerical:safe_error at 1 2 3\n"
				+ "numerical:block_diamond_safe_password {}\n", play.run("type ab", "press Lock", "show 1 2 3"));
		play.run("use 1 2 3");
		// After reopening, the field is expected empty, so pressing Lock without typing takes the
		// empty-password refusal instead of the short one.
		assertEquals("[screen] closed Diamond Safe\n[chat] Chosen password cannot be empty!\n[sound] numerical:safe_error at 1 2 3\n"
				+ "numerical:block_diamond_safe_password {}\n", play.run("press Lock", "show 1 2 3"));
	}

	@Test
	void unlockOpensTheSafeWithItsPassword() {
		play.run("place numerical:block_iron_safe_password 10 64 5", "use 10 64 5", "type abc", "press Lock");
		assertEquals("[chat] Password accepted, Iron Safe opened!\n[screen] closed Iron Safe\n[screen] opened Iron Safe: [Close]\n"
				+ "[sound] numerical:safe_correct at 10 64 5\n[sound] numerical:open_safe at 10 64 5\n"
				+ "numerical:block_iron_safe_password_unlocked {Encrypted:1b,Password:\"abc\"}\n", play.run("type abc", "press Unlock", "show 10 64 5"));
	}

	@Test
	void unlockRefusesAWrongOrEmptyPassword() {
		play.run("place numerical:block_diamond_safe_password 0 0 0", "use 0 0 0", "type secret", "press Lock");
		// The check is case-sensitive: secreT differs from secret in one letter's case and is
		// refused.
		assertEquals("[screen] closed Diamond Safe\n[chat] Password incorrect!\n[sound] numerical:safe_error at 0 0 0\n", play.run("type secreT", "press Unlock"));
		play.run("use 0 0 0");
		// An empty field gets its own refusal, and the block stays locked with its tags unchanged.
		assertEquals("[screen] closed Diamond Safe\n[chat] Insert a password\n[sound] numerical:safe_error at 0 0 0\n"
				+ "numerical:block_diamond_safe_password_locked {Encrypted:1b,Password:\"secret\"}\n", play.run("press Unlock", "show 0 0 0"));
	}
}
