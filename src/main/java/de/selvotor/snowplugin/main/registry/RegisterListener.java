/*
 * Hands the InvClickSnowListener class to RegisterUtils bound to the SnowPlugin instance, as soon
 * as this object is constructed.
 */
package de.selvotor.snowplugin.main.registry;

import de.selvotor.snowplugin.listener.InvClickSnowListener;
import de.selvotor.snowplugin.main.SnowPlugin;

public class RegisterListener {

    public RegisterListener() {
        RegisterUtils<SnowPlugin> rgl = new RegisterUtils<>(SnowPlugin.getPlugin());

        rgl.registerEvents(InvClickSnowListener.class);

    }
}
