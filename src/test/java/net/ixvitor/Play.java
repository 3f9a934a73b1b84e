package net.ixvitor;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import console.Console;

/** A player at the console, in a new world of the one loaded mod. */
class Play {
	final Console console;

	Play(String player) {
		console = new Console(player);
	}

	/** types the lines at the console and returns what it printed */
	String run(String... lines) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			for (String line : lines)
				console.execute(line);
		} finally {
			System.setOut(out);
		}
		return printed.toString().replace(System.lineSeparator(), "\n");
	}
}
