// Stand-in for the Minecraft server that hosts the plug-in: a small console server, no game.
// It loads the plug-in from plugin.yml, lets one player, Steve, type commands and click, runs the
// scheduler on "wait" and prints what Steve and the console are sent. See README.md.
package org.bukkit.standin;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer implements Server, PluginManager, BukkitScheduler {
	private final PrintStream out;
	private final Map<String, Plugin> plugins = new HashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<Long, List<Runnable>> tasks = new HashMap<>();
	private long tick;
	private int taskId;
	private boolean op;
	private View view;

	private final ConsoleCommandSender console = new ConsoleCommandSender() {
		public void sendMessage(String message) { out.println(message); }
		public boolean hasPermission(String name) { return true; }
	};

	private final Player steve = new Player() {
		public void sendMessage(String message) { out.println("[Steve] " + message); }
		public boolean hasPermission(String name) { return op; }
		public Location getLocation() { return new Location(0, 64, 0); }
		public InventoryView getOpenInventory() { return view; }
		public void playSound(Location location, Sound sound, float volume, float pitch) { out.println("[Steve] sound " + sound); }
		public Spigot spigot() { return spigot; }
		public InventoryView openInventory(Inventory inventory) {
			if (view != null) view.close();
			view = new View((Chest) inventory);
			out.println("[Steve] opens \"" + inventory.getName() + "\"");
			for (int slot = 0; slot < view.chest.items.length; slot++) {
				if (view.chest.items[slot] != null) printSlot(slot);
			}
			return view;
		}
	};

	private final Player.Spigot spigot = new Player.Spigot() {
		public void sendMessage(BaseComponent c) {
			out.println("[Steve] " + c.toPlainText() + " (hover: " + BaseComponent.toPlainText(c.getHoverEvent().getValue()) + ", click: " + c.getClickEvent().getValue() + ")");
		}
		public void playEffect(Location l, Effect effect, int id, int data, float offsetX, float offsetY, float offsetZ, float speed, int particleCount, int radius) {
			out.println("[Steve] " + particleCount + " x " + effect + " around " + l.getX() + "," + l.getY() + "," + l.getZ());
		}
	};

	private class Chest implements Inventory {
		final String name;
		final ItemStack[] items;

		Chest(int size, String name) { items = new ItemStack[size]; this.name = name; }
		public String getName() { return name; }
		public void setItem(int slot, ItemStack item) {
			items[slot] = item;
			if (view != null && view.chest == this) printSlot(slot);
		}
	}

	private class View extends InventoryView {
		final Chest chest;

		View(Chest chest) { this.chest = chest; }
		public void setItem(int slot, ItemStack item) { chest.setItem(slot, item); }
		public void close() {
			view = null;
			out.println("[Steve] closes \"" + chest.name + "\"");
		}
	}

	public ConsoleServer(PrintStream out) { this.out = out; }

	private void printSlot(int slot) {
		ItemStack item = view.chest.items[slot];
		out.println("  " + slot + " " + (item == null ? "AIR" : item.getType() + ":" + item.getDurability() + " \"" + item.getItemMeta().getDisplayName() + "\" " + item.getItemMeta().getLore()));
	}

	/** Loads the plug-in into pluginsFolder/<name>/, runs the lines of in until "stop" or their end. */
	@SuppressWarnings("unchecked")
	public void run(File pluginsFolder, BufferedReader in) throws Exception {
		Bukkit.setServer(this);
		Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		String name = (String) yml.get("name");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File(pluginsFolder, name));
		plugins.put(name, plugin);
		// Only the command names are registered; aliases from plugin.yml, which a server also
		// maps, are not.
		for (String command : ((Map<String, Object>) yml.get("commands")).keySet()) commands.put(command, new PluginCommand(command));
		plugin.onEnable();
		for (String line; (line = in.readLine()) != null && !line.equals("stop"); ) {
			String[] words = line.split(" ");
			if (line.equals("op") || line.equals("deop")) op = line.equals("op");
			else if (words[0].equals("click")) click(Integer.parseInt(words[1]));
			else if (words[0].equals("wait")) for (int i = Integer.parseInt(words[1]); i > 0; i--) runTick();
			else if (line.startsWith("/")) dispatch(steve, line.substring(1));
			else dispatch(console, line);
		}
		plugin.onDisable();
	}

	private void dispatch(CommandSender sender, String line) {
		String[] words = line.split(" ");
		PluginCommand command = commands.get(words[0].toLowerCase());
		// This goes to the console output even for Steve's lines and uses other wording than a
		// server's own unknown-command reply.
		if (command == null) out.println("Unknown command: " + words[0]);
		else command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	private void click(int slot) throws Exception {
		if (view == null) {
			out.println("Steve has no inventory open");
			return;
		}
		Chest chest = view.chest;
		InventoryClickEvent event = new InventoryClickEvent(steve, chest, chest.items[slot]);
		for (Listener listener : listeners) {
			// Only public handler methods are found here; Bukkit also calls non-public ones
			// declared on the listener class. A failing handler here ends the run through invoke's
			// exception, whereas a server logs it and goes on.
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1 && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
			}
		}
		// An uncancelled click just empties the slot, where a server would move the item onto the
		// cursor.
		if (!event.isCancelled()) chest.setItem(slot, null);
	}

	private void runTick() {
		tick++;
		List<Runnable> due = tasks.remove(tick);
		if (due != null) due.forEach(Runnable::run);
	}

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		tasks.computeIfAbsent(tick + Math.max(delay, 1), t -> new ArrayList<>()).add(task);
		return ++taskId;
	}

	public PluginManager getPluginManager() { return this; }
	public ConsoleCommandSender getConsoleSender() { return console; }
	public Inventory createInventory(InventoryHolder owner, int size, String title) { return new Chest(size, title); }
	public BukkitScheduler getScheduler() { return this; }
	public Collection<? extends Player> getOnlinePlayers() { return Collections.singletonList(steve); }
	public PluginCommand getPluginCommand(String name) { return commands.get(name); }
	public Plugin getPlugin(String name) { return plugins.get(name); }
	public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }

	public static void main(String[] args) throws Exception {
		new ConsoleServer(System.out).run(new File("plugins"), new BufferedReader(new InputStreamReader(System.in)));
	}
}
