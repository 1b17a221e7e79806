/*
 * Callbacks the activity forwards from its lifecycle, plus game events: onGameStart after a game
 * loads, onAttachData during onCreate, and onKeyBack for the back key, each passed null data by
 * the shown callers.
 */
package com.torvomex.birdagent.plugin;

import android.app.Activity;
import android.content.Intent;

public interface ActivityListener {
    void onCreate(Activity act);

    void onStart(Activity act);

    void onRestart(Activity act);

    void onResume(Activity act);

    void onPause(Activity act);

    void onStop(Activity act);

    void onDestroy(Activity act);

    void onNewIntent(Intent intent);

    void onActivityResult(Activity act, int requestCode, int resultCode, Intent data);

    void onGameStart(Activity act, Object data);

    void onAttachData(Activity act, Object data);

    void onKeyBack(Activity act, Object data);
}
