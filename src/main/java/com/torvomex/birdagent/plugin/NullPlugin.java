/*
 * Plugin that does nothing and never consumes the back press; PluginManager returns it when no
 * other plugin is set.
 */
package com.torvomex.birdagent.plugin;

import android.app.Activity;

public class NullPlugin implements Plugin {

    @Override
    public void reset() {
    }

    @Override
    public void attach(Activity act) {
    }

    @Override
    public boolean handleBackPressed() {
        return false;
    }

    @Override
    public void destroy() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }
}
