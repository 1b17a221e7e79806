package com.torvomex.birdagent.util;

import android.app.Activity;
import android.content.res.Resources;

/**
 * Keeps the activity's resources at hand for the rest of the app.
 */
public class ResourceHelper {
    /**
     * This is null until init runs, and it then holds the last activity's Resources.
     */
    private static Resources resources;

    public static void init(Activity act) {
        resources = act.getResources();
    }
}
