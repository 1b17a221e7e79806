/*
 * Hooks that MainActivity and GameLauncher call on the active plugin.
 */
package com.torvomex.birdagent.plugin;

import android.app.Activity;

public interface Plugin {
    void reset();

    void attach(Activity act);

    boolean handleBackPressed();

    void destroy();

    void onPause();

    void onResume();
}
