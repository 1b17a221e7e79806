package com.torvomex.birdagent.util;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Flags of the game window: the screen stays on while the game is shown.
 */
public class WindowHelper {
    public static void init(Activity act) {
        // The flag holds only while this window is shown and needs no wake lock permission.
        act.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
