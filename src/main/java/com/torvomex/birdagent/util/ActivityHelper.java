package com.torvomex.birdagent.util;

import android.app.Activity;
import android.view.View;

/**
 * Immersive full screen: status and navigation bars hidden through the decor view. The system
 * shows them again when the activity leaves the foreground, so apply runs again on pause.
 */
public class ActivityHelper {
    public static void apply(Activity act) {
        // IMMERSIVE_STICKY lets a swipe show the bars briefly while these flags stay set. The
        // LAYOUT flags keep content sized as if the bars were hidden.
        act.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
