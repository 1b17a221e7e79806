package com.torvomex.birdagent.plugin;

/**
 * Lazy, unsynchronized holders. With no other setup they fall back to NullPlugin and
 * AnalyticsLifecycle.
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
            listener = new AnalyticsLifecycle();
        }
        return listener;
    }
}
