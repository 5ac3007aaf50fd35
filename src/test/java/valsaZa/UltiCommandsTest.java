package valsaZa;

import static org.junit.Assert.*;

import java.io.*;

import org.bukkit.Bukkit;
import org.junit.*;

public class UltiCommandsTest {
	static String config = "plugins/UltiCommands/config.yml";
	static String first, next;

	// "hi" is added as the first start begins to read.
	@BeforeClass
	public static void startTwice() throws Exception {
		new File(config).delete();
		first = start(new SequenceInputStream(new InputStream() {
			public int read() throws IOException {
				new FileWriter(config, true).append("  hi: {permission: none, player: [wave]}\n").close();
				return -1;
			}
		}, new ByteArrayInputStream("Steve /ulticommands\nSteve /hi\nAlex /ulticommands\nSteve /hi\nSteve /Spawn\nSteve /spawn now\nSteve /kit\nAlex /kit".getBytes())));
		next = start(new ByteArrayInputStream("Steve /hi".getBytes()));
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
		assertEquals("[to CONSOLE] \u00a7aConfig exists\nSteve ran: wave\n", next);
	}

	@Test
	public void onlyOperatorReloadMakesNewEntryWork() {
		assertTrue(first.contains("access to this command.\nSteve ran: hi\n[to Alex] Config reloadet\nSteve ran: wave\n"));
	}

	@Test
	public void entryRunsOnWholeMessageWithPermission() {
		assertTrue(first.endsWith("Steve ran: spawn\nSteve ran: spawn now\n[to Steve] \u00a7cYou do not have access to this command.\nAlex ran: say I got a kit\nCONSOLE ran: give Alex bread 16\n"));
	}
}
