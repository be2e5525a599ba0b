/*
 * Runs Server.main end to end: each test passes the player limit and "name=permissions" players as
 * arguments, feeds "sender /command args" lines through a swapped standard input, and checks what
 * the plugin prints to a captured standard output. A sender not among the players acts as the
 * console.
 */
package me.TalneTec.WhosOn;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.junit.Test;

public class WhosOnTest {
	static final Path CONFIG = Paths.get("plugins/WhosOn/config.yml");

	// Runs the server on these lines, editing the config.yml that it has written.
	static String run(String lines, String... args) throws Exception {
		Files.deleteIfExists(CONFIG);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new FilterInputStream(new ByteArrayInputStream(lines.getBytes())) {
			@Override
			public int read(byte[] bytes, int offset, int length) throws IOException {
				// Each input read first overwrites config.yml, which the plugin has already
				// written on enable, so a later /list reload loads the edited list. The file must
				// already exist, because TRUNCATE_EXISTING without CREATE does not create it.
				Files.write(CONFIG, "WhosOn.list: ['&6edited']".getBytes(), StandardOpenOption.TRUNCATE_EXISTING);
				return super.read(bytes, offset, length);
			}
		});
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(args);
		return out.toString("UTF-8");
	}

	@Test
	public void whoCountsStaffAndDonators() throws Exception {
		String out = run("a /who\nb /who", "20", "a=WhosOn.use,WhosOn.staff,WhosOn.donator", "b=WhosOn.donator");
		assertTrue(out.contains("§e2/20§6) §3players online.\n[a] §5Online staff: §d1\n[a] §2Online Donators: §a2\n"));
		assertFalse(out.contains("[b]"));
	}

	@Test
	public void helpListsCommands() throws Exception {
		assertTrue(run("x /list help", "9").contains("[console] §6WhosOn Help\n[console] §e/list\n"));
	}

	@Test
	public void reloadShowsEditedList() throws Exception {
		String out = run("a /list reload\nx /list reload\nx /list", "9", "a=WhosOn.use");
		assertFalse(out.contains("[a]"));
		assertTrue(out.endsWith("Disabled\nWhosOn v1.0 has been Enabled\n[console] §aWhosOn Config Reloaded.\n[console] §6edited\n"));
	}
}
