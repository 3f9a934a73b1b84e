/*
 * Exercises the keycard terminal's Clone and Reset buttons from the console: each test places the
 * terminal at 0 64 0 and opens it, puts cards into its slots, presses a button and checks chat,
 * sounds, screen changes and slot contents. Slot 1 takes a card to reset, slot 2 the card to copy
 * and slot 3 the blank that receives the copy. Each refusal has its own message, and some also
 * close the screen.
 */
package net.ixvitor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class KeycardTerminalTest {
	/**
	 * An original owned by the test player Dev that names a safe at 10 64 5 with CardID 7; tests
	 * derive variants by replacing Dev with Alex for another owner, or true with false for a
	 * clone.
	 */
	private static final String ORIGINAL = "numerical:item_assigned_key_card KeycardOwner=Dev IsOriginal=true safe_x=10 safe_y=64 safe_z=5 CardID=7";
	private final Play play = new Play("Dev");

	/**
	 * Each test starts here; the assertion also pins the terminal's buttons to exactly Clone and
	 * Reset.
	 */
	private void openTerminal() {
		assertEquals("[screen] opened Keycard Terminal: [Clone] [Reset]\n", play.run("place numerical:block_keycard_terminal 0 64 0", "use 0 64 0"));
	}

	@Test
	void cloneCopiesAnAssignedKeycardOntoABlankOneThatOpensTheSafe() {
		openTerminal();
		// After cloning, slot 2 still holds the original and slot 3 a copy with the same tags
		// except IsOriginal, which goes from 1b to 0b.
		assertEquals("[sound] numerical:keycard_accept at 0 64 0\n[chat] Cloning successfull!\n"
				+ "[chat] Note: Always be cautious who you hand access to your safe(s)\nslot 1: empty\n"
				+ "slot 2: numerical:item_assigned_key_card {CardID:7.0d,IsOriginal:1b,KeycardOwner:\"Dev\",safe_x:10.0d,safe_y:64.0d,safe_z:5.0d}\n"
				+ "slot 3: numerical:item_assigned_key_card {CardID:7.0d,IsOriginal:0b,KeycardOwner:\"Dev\",safe_x:10.0d,safe_y:64.0d,safe_z:5.0d}\n",
				play.run("put 2 " + ORIGINAL, "put 3 numerical:item_blank_keycard", "press Clone", "slots"));
		// Emptying slot 2 first means closing hands back only the clone, which lands in the empty
		// main hand, so the following use is made with it.
		play.run("put 2 empty", "close");
		// The regex drops every sound and screen line, so only chat is compared.
		assertEquals("[chat] Keycard accepted, Iron Safe opened!\n", play.run("place numerical:block_iron_safe_keycard_locked 10 64 5", "data 10 64 5 CardID=7",
				"use 10 64 5").replaceAll("\\[(sound|screen)].*\n", ""), "the clone, given back into the empty main hand, opens the safe");
	}

	@Test
	void cloneRefusesWithoutTheRightCards() {
		openTerminal();
		// With no cards inserted Clone refuses and closes the screen, so the next line reopens it
		// before filling the slots.
		assertEquals("[chat] Insert correct keycards\n[sound] numerical:keycard_wrong at 0 64 0\n[screen] closed Keycard Terminal\n", play.run("press Clone"));
		play.run("use 0 64 0", "put 2 " + ORIGINAL, "put 3 " + ORIGINAL);
		// An assigned card in slot 3 instead of a blank gets a different refusal, which again
		// closes the screen.
		assertEquals("[chat] Take out keycards\n[sound] numerical:keycard_wrong at 0 64 0\n[screen] closed Keycard Terminal\n", play.run("press Clone"));
		play.run("use 0 64 0", "put 2 " + ORIGINAL.replace("Dev", "Alex"), "put 3 numerical:item_blank_keycard");
		// A card owned by Alex is refused without closing the screen and the blank in slot 3
		// stays; the regex hides slots 1 and 2.
		assertEquals("[sound] numerical:keycard_wrong at 0 64 0\n[chat] You do not appear to be the owner of this keycard!\n"
				+ "slot 3: numerical:item_blank_keycard\n", play.run("press Clone", "slots").replaceAll("slot [12]: .*\n", ""));
	}

	@Test
	void resetTurnsACloneBackIntoABlankKeycard() {
		openTerminal();
		// Replacing true with false turns the original into a clone, which Reset replaces with a
		// blank in slot 1; the empty slots 2 and 3 are filtered out.
		assertEquals("[sound] numerical:keycard_accept at 0 64 0\n[chat] Keycard successfully reset!\nslot 1: numerical:item_blank_keycard\n",
				play.run("put 1 " + ORIGINAL.replace("true", "false"), "press Reset", "slots").replaceAll("slot [23]: empty\n", ""));
	}

	@Test
	void resetRefusesOriginalsOtherPlayersCardsAndAnEmptySlot() {
		openTerminal();
		// The expected line order pins each refusal's steps: an original is refused screen-first,
		// the owner refusal leaves the screen open, and the empty slot plays its sound before
		// closing.
		assertEquals("[screen] closed Keycard Terminal\n[sound] numerical:keycard_wrong at 0 64 0\n[chat] Original keycards cannot be reset!\n",
				play.run("put 1 " + ORIGINAL, "press Reset"));
		play.run("use 0 64 0");
		assertEquals("[sound] numerical:keycard_wrong at 0 64 0\n[chat] You do not appear to be the owner of this keycard!\n",
				play.run("put 1 " + ORIGINAL.replace("Dev", "Alex").replace("true", "false"), "press Reset"));
		assertEquals("[sound] numerical:keycard_wrong at 0 64 0\n[screen] closed Keycard Terminal\n[chat] Insert an Assigned Keycard!\n",
				play.run("put 1 empty", "press Reset"));
	}

	@Test
	void cloneAndResetLoseNoCardOfAStack() {
		openTerminal();
		// Five cards go in: one original and two blanks for Clone, then two assigned cards
		// carrying only an owner tag for Reset.
		play.run("put 2 " + ORIGINAL, "put 3 numerical:item_blank_keycard 2", "press Clone", "close", "use 0 64 0",
				"put 1 numerical:item_assigned_key_card 2 KeycardOwner=Dev", "press Reset", "close");
		// Five come back: the original, one clone, one untouched assigned card and two blanks, one
		// left over from Clone and one made by Reset, so no card of either stack is lost.
		assertEquals("main hand: numerical:item_blank_keycard\n"
				+ "slot 1: numerical:item_assigned_key_card {CardID:7.0d,IsOriginal:1b,KeycardOwner:\"Dev\",safe_x:10.0d,safe_y:64.0d,safe_z:5.0d}\n"
				+ "slot 2: numerical:item_assigned_key_card {CardID:7.0d,IsOriginal:0b,KeycardOwner:\"Dev\",safe_x:10.0d,safe_y:64.0d,safe_z:5.0d}\n"
				+ "slot 3: numerical:item_assigned_key_card {KeycardOwner:\"Dev\"}\nslot 4: numerical:item_blank_keycard\n", play.run("inventory"));
	}

	@Test
	void closingTheTerminalGivesItsCardsBack() {
		openTerminal();
		// Closing gives the slot 2 card to the empty main hand and the blank to inventory slot 1.
		play.run("put 2 " + ORIGINAL, "put 3 numerical:item_blank_keycard", "close");
		assertEquals("main hand: numerical:item_assigned_key_card {CardID:7.0d,IsOriginal:1b,KeycardOwner:\"Dev\",safe_x:10.0d,safe_y:64.0d,safe_z:5.0d}\n"
				+ "slot 1: numerical:item_blank_keycard\n", play.run("inventory"));
	}
}
