/*
 * Starts the stub server twice from one class setup, with Alex as the only operator, and captures
 * its console text: the first run starts without a config and gains a "hi" entry mid-run, while
 * the second only reads the saved file.
 */
package valsaZa;

import static org.junit.Assert.*;

import java.io.*;

import org.bukkit.Bukkit;
import org.junit.*;

public class UltiCommandsTest {
	static String config = "plugins/UltiCommands/config.yml";
	static String first, next, refused = "[to Steve] \u00a7cYou do not have access to this command.\n";

	// "hi" is added as the first start begins to read.
	@BeforeClass
	public static void startTwice() throws Exception {
		// Removing the file makes the first enable report a missing config.
		new File(config).delete();
		first = start(new SequenceInputStream(new InputStream() {
			public int read() throws IOException {
				new FileWriter(config, true).append("  hi: {player: [wave]}\n").close();
				return -1;
			}
		}, new ByteArrayInputStream("Steve /ulticommands\nSteve /hi\nAlex /ulticommands\nAlex /hi\nSteve /Spawn\nSteve /spawn now\nSteve /kit\nAlex /kit\nSteve /hi".getBytes())));
		// Only the saved file can supply "hi" here, so "wave" shows that the appended entry
		// persisted.
		next = start(new ByteArrayInputStream("Alex /hi".getBytes()));
	}

	static String start(InputStream typed) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(typed);
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(new String[] {"Alex"});
		return out.toString("UTF-8");
	}

	@Test
	public void enableWritesDefaultsOnlyOnce() {
		assertTrue(first.startsWith("[to CONSOLE] \u00a7cConfig does not exist"));
		assertEquals("[to CONSOLE] \u00a7aConfig exists\nAlex ran: wave\n", next);
	}

	@Test
	public void onlyOperatorReloadMakesNewEntryWork() {
		// Before the reload, Steve's /hi is not handled, so the stub prints it as an unknown
		// command.
		assertTrue(first.contains(refused + "Steve ran: hi\n[to Alex] Config reloadet\nAlex ran: wave\n"));
	}

	@Test
	public void entryRunsOnWholeMessageWithPermission() {
		assertTrue(first.endsWith("Steve ran: spawn\nSteve ran: spawn now\n" + refused + "Alex ran: say I got a kit\nCONSOLE ran: give Alex bread 16\n" + refused));
	}
}
