package com.torvomex.birdagent.plugin;

import com.torvomex.birdagent.plugin.lifecycle.DefaultLifecycle;

/**
 * Lazy, unsynchronized holders. With no other setup they fall back to NullPlugin and
 * DefaultLifecycle.
 */
public class PluginManager {
    private static Plugin plugin = null;
    private static ActivityListener listener = null;

    /**
     * Never returns null.
     */
    public static Plugin getPlugin() {
        if(plugin == null) {
            plugin = new NullPlugin();
        }
        return plugin;
    }

    public static ActivityListener getListener() {
        if(listener == null) {
            listener = new DefaultLifecycle();
        }
        return listener;
    }
}
