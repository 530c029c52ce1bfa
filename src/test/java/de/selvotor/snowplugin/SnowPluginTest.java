/*
 * Runs the whole plug-in through ConsoleServer and checks its printed output and the files it
 * writes. Each call of run starts a new ConsoleServer over the same temporary plugins folder, so
 * config.yml and messages.yml carry over between runs inside one test but not across tests. Lines
 * starting with "/" are typed by Steve and other lines by the console, while "op", "click n" and
 * "wait n" grant permission, click a slot of the open GUI or advance the scheduler by n ticks.
 * Most checks use assertInOrder on pieces of output, or count for exact numbers of occurrences.
 */
package de.selvotor.snowplugin;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Iterator;

import org.bukkit.standin.ConsoleServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Runs the plug-in on the stand-in server, as the README's start command does. */
class SnowPluginTest {

	/**
	 * The prefix as it appears in output with the default messages.yml; the '&' colour codes
	 * written in the files show up as '§' codes.
	 */
	private static final String PREFIX = "§8[§b§lSystem§r§8]§r";
	/**
	 * Printed when Steve opens the GUI; one line per filled slot follows it.
	 */
	private static final String GUI = "[Steve] opens \"§bGUI: §fSchneepartikel\"";

	@TempDir
	File plugins;

	/** Runs the lines; "edit" removes Ticks and most messages and changes the rest on disk. */
	private String run(String... lines) throws Exception {
		Iterator<String> it = Arrays.asList(lines).iterator();
		// readLine serves the given lines one by one and then null, which ends the server loop;
		// the wrapped StringReader is never read.
		BufferedReader in = new BufferedReader(new StringReader("")) {
			public String readLine() throws IOException {
				String line = it.hasNext() ? it.next() : null;
				// The recursive call skips the "edit" line itself, so the server never sees it and
				// gets the following line instead.
				if (!"edit".equals(line)) return line;
				write("config.yml", "SnowStatus: true\nAnzahl: 5\n");
				write("messages.yml", "Prefix: '&6Neu'\nConfigReload: '%prefix% &aGeladen'\n");
				return readLine();
			}
		};
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The output is encoded and decoded as UTF-8 on both sides, so '§' and 'ß' come back
		// intact.
		new ConsoleServer(new PrintStream(out, true, "UTF-8")).run(plugins, in);
		return out.toString("UTF-8");
	}

	private void write(String name, String text) throws IOException {
		// Files.write creates no folders, so this relies on SnowPlugin/ already existing; each
		// test calls it only after onEnable has run at least once.
		Files.write(new File(plugins, "SnowPlugin/" + name).toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	private String read(String name) throws IOException {
		return new String(Files.readAllBytes(new File(plugins, "SnowPlugin/" + name).toPath()), StandardCharsets.UTF_8);
	}

	private static void assertInOrder(String out, String... parts) {
		int at = 0;
		for (String part : parts) {
			// Each part is searched for from the end of the previous match; for example, in
			// "abcab" the parts "ab" then "b" match at 0 and then at 4.
			at = out.indexOf(part, at);
			assertTrue(at >= 0, "missing in order: " + part + "\n" + out);
			at += part.length();
		}
	}

	private static int count(String out, String part) {
		// Pattern.quote makes the part literal despite signs like '[' or '.', and the limit -1
		// keeps trailing empty pieces, so a part at the very end still counts: "x1x" split on "x"
		// gives three pieces, so the count is 2.
		return out.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}

	@Test
	void startWritesDefaultsAndKeepsEditedValues() throws Exception {
		assertInOrder(run(), "§aDas Plugin wurde aktiviert!", "§cDas Plugin wurde deaktiviert!");
		// The first start writes all three defaults; the values Anzahl 60 and Ticks 1 are the ones
		// the GUI shows later.
		assertEquals("SnowStatus: false\nAnzahl: 60\nTicks: 1\n", read("config.yml"));
		assertEquals(7, read("messages.yml").split("\n").length);
		assertTrue(read("messages.yml").contains("SchneeBereitsAus: '%prefix% &7Die &fSchneepartikel &7sind &cbereits deaktiviert&7!'"));
		// Files that keep only some keys hold on to those values on the next start and gain the
		// missing keys in the default order behind or around them.
		write("config.yml", "Anzahl: 5\n");
		write("messages.yml", "Prefix: '&6Neu'\n");
		run();
		assertEquals("SnowStatus: false\nAnzahl: 5\nTicks: 1\n", read("config.yml"));
		assertTrue(read("messages.yml").startsWith("Prefix: '&6Neu'\nKeineRechte:"));
	}

	@Test
	void guiShowsAllItems() throws Exception {
		String out = run("op", "/snow");
		assertInOrder(out, GUI,
				"  0 PAPER:0 \"§7Plugin by:\" [  §7- §bExampleServer.example Team,   §7- ©CopyRight §byMaxMuster]",
				"  1 STAINED_GLASS_PANE:15 \" \" []", "  7 STAINED_GLASS_PANE:15", "  8 PAPER:0 \"§7Plugin by:\" [  §7- §bExampleServer",
				"  10 STONE_BUTTON:0 \"§b§o+\"", "  13 INK_SACK:10 \"§aAktivieren\"", "  16 STONE_BUTTON:0 \"§b§o + \"",
				"  19 SIGN:0 \"§7Ticks: §b1\"", "  22 PAPER:0 \"§7Status: §cDeaktiviert\"", "  25 SIGN:0 \"§7Partikelanzahl: §b60\"",
				"  28 STONE_BUTTON:0 \"§b§o-\"", "  31 INK_SACK:1 \"§cDeaktivieren\"", "  34 STONE_BUTTON:0 \"§b§o - \"",
				"  36 COMMAND:0 \"§eReload Config\"", "  37 STAINED_GLASS_PANE:15", "  43 STAINED_GLASS_PANE:15", "  44 BARRIER:0 \"§4Schließen\"");
		// Twenty-seven filled slots, each printed once as the GUI opens; help lines start with
		// "[Steve]" and so do not match.
		assertEquals(27, count(out, "\n  "));
	}

	@Test
	void guiButtonsSwitchAndCount() throws Exception {
		String closes = "[Steve] closes \"§bGUI: §fSchneepartikel\"";
		// Trace: click 13 turns snow on with LEVEL_UP, and clicking it again gives ANVIL_LAND and
		// "bereits aktiviert". Two clicks on 10 raise Ticks from 1 to 3, and 34 lowers Anzahl from
		// 60 to 59. Then 31 turns snow off, and a second click on it is refused. Finally 28 lowers
		// Ticks to 2, 16 raises Anzahl back to 60, and 44 closes. The count and tick buttons leave
		// the GUI open and reprint slots 19 and 25 in place.
		String out = run("op", "/snow", "click 13", "/snow", "click 13", "/snow", "click 10", "click 10", "click 34", "click 31",
				"/snow", "click 31", "/snow", "click 28", "click 16", "click 44");
		assertInOrder(out, closes, "sound LEVEL_UP", PREFIX + " §7Du hast die §fSchneepartikel §aaktiviert§7!",
				"§7Status: §aAktiviert", closes, "sound ANVIL_LAND", "§cbereits aktiviert",
				"  19 SIGN:0 \"§7Ticks: §b2\"", "  19 SIGN:0 \"§7Ticks: §b3\"", "  25 SIGN:0 \"§7Partikelanzahl: §b59\"",
				closes, "sound LEVEL_UP", "§cdeaktiviert§7!", closes, "sound ANVIL_LAND", "§cbereits deaktiviert",
				"§7Ticks: §b2\"", "§7Partikelanzahl: §b60\"", closes);
		assertEquals("SnowStatus: false\nAnzahl: 60\nTicks: 2\n", read("config.yml"));
	}

	@Test
	void clicksOnPanesEmptySlotsAndSignsDoNothing() throws Exception {
		// An uncancelled click would reprint the slot as AIR, so identical output shows that
		// clicks on panes, an empty slot and the two info items are cancelled and do nothing else.
		assertEquals(run("op", "/snow"), run("op", "/snow", "click 1", "click 9", "click 19", "click 22"));
	}

	@Test
	void withoutPermissionEveryCommandIsRefused() throws Exception {
		String out = run("/snow", "/snow help", "/snow config reload");
		// Each of the three commands is refused once, and no GUI is opened.
		assertEquals(3, count(out, "[Steve] " + PREFIX + " §cDafür hast du keine Rechte!"));
		assertFalse(out.contains("opens"));
	}

	@Test
	void consoleCannotOpenTheGui() throws Exception {
		// The leading newline ties the line to the console, whose output has no "[Steve]" tag;
		// this message has no space after the prefix.
		assertTrue(run("snow").contains("\n" + PREFIX + "§cFür diesen Befehl musst du ein Spieler sein!\n"));
	}

	@Test
	void reloadBySteveAndConsoleIsConfirmed() throws Exception {
		String reloaded = PREFIX + " §7Die Config für das §bSnowPlugin §7wurde §aneu geladen§7!";
		// The first check matches the console's confirmation, and the second matches Steve's,
		// which comes after it.
		assertInOrder(run("snow config reload", "op", "/snow config reload"), "\n" + reloaded, "[Steve] " + reloaded);
	}

	@Test
	void unknownArgumentsAndConsoleHelpGetNoReply() throws Exception {
		// Equal output means these lines produce no reply at all, not even a usage line.
		assertEquals(run("op"), run("op", "/snow foo", "/snow config foo", "/snow config", "snow help"));
	}

	@Test
	void helpShowsHoverLines() throws Exception {
		assertInOrder(run("op", "/snow help"), "[Steve] §8----------§f§lSnowPlugin§r§8----------", "[Steve] §6Hilfe §7für §bSnowPlugin:",
				"[Steve]   §7-§b/snow help (hover: §bZeigt diese Hilfe, click: /snow help)",
				"[Steve]   §7-§b/snow (hover: §bÖffnet eine GUI für allgemeine Einstellungen, click: /snow)",
				"[Steve]   §7-§b/snow config reload (hover: §bLädt die config.yml & messages.yml Datei neu, click: /snow config reload)",
				"[Steve]   §7-§bTicks (hover: §bIn der Click-GUI änderbar, click: /snow)",
				"[Steve]   §7-§bAnzahl der Partikel (hover: §bIn der Click-GUI änderbar, click: /snow)",
				"[Steve]  §7©CopyRight §byNordwind", "[Steve] §8----------§f§lSnowPlugin§r§8----------");
	}

	@Test
	void snowFollowsStatusTicksAndAnzahl() throws Exception {
		String out = run("wait 20", "op", "/snow", "click 13", "wait 3", "/snow", "click 10", "click 34", "click 44", "wait 4",
				"/snow", "click 31", "wait 10");
		// The snow appears at y 67, which is Steve's 64 plus 3. Nothing shows during the first 20
		// ticks while the status is off. After activation, wait 3 gives three effects of 60 at one
		// per tick. After Ticks becomes 2 and Anzahl 59, wait 4 gives two effects, at its first
		// and third tick. After deactivation, wait 10 gives none, for five in all.
		assertEquals(3, count(out, "[Steve] 60 x SNOW_SHOVEL around 0.0,67.0,0.0"));
		assertEquals(2, count(out, "[Steve] 59 x SNOW_SHOVEL"));
		assertEquals(5, count(out, " x SNOW_SHOVEL"));
	}

	@Test
	void consoleReloadReadsEditedFilesAndDefaults() throws Exception {
		String out = run("edit", "snow config reload", "op", "/snow", "wait 2");
		// The edit sets SnowStatus true and Anzahl 5 and drops Ticks. After the console reload,
		// Ticks reads back as 1, the GUI shows Aktiviert and 5, and two ticks give two effects of
		// 5. The edited prefix &6Neu prints as §6Neu.
		assertInOrder(out, "\n§6Neu §aGeladen\n", "§7Ticks: §b1\"", "§7Status: §aAktiviert\"", "§7Partikelanzahl: §b5\"",
				"[Steve] 5 x SNOW_SHOVEL", "[Steve] 5 x SNOW_SHOVEL");
	}

	@Test
	void guiReloadSendsEditedMessage() throws Exception {
		// The files change while the GUI is open, and the reload button at slot 36 answers Steve
		// with the edited message.
		assertInOrder(run("op", "/snow", "edit", "click 36"), "closes", "sound LEVEL_UP", "[Steve] §6Neu §aGeladen");
	}
}
