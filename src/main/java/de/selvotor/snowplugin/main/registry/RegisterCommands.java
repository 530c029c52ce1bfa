/*
 * Passes the "snow" command name and a new CMD_Snow handler to RegisterUtils bound to the
 * SnowPlugin instance, with empty extra arguments.
 */
package de.selvotor.snowplugin.main.registry;

import de.selvotor.snowplugin.commands.CMD_Snow;
import de.selvotor.snowplugin.main.SnowPlugin;

public class RegisterCommands {

    public RegisterCommands() {
        RegisterUtils<SnowPlugin> rgc = new RegisterUtils<>(SnowPlugin.getPlugin());

        rgc.registerCommands("snow", "", new CMD_Snow(), "");
    }

}
