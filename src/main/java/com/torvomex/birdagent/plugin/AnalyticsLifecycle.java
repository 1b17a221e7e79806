/*
 * Listener whose only work is in onCreate, onResume and onPause, each of which passes the activity
 * to methods of a_2 or c_2; every other callback is empty.
 */
package com.torvomex.birdagent.plugin;

import android.app.Activity;
import android.content.Intent;

import com.torvomex.birdagent.util.ChannelResolver;

import b.c.a.c_2;
import b.c.b.a_2;

public class AnalyticsLifecycle implements ActivityListener {
    @Override
    public void onCreate(Activity act) {
        // The channel is resolved under the key umnengChannel and passed on with a literal key
        // string, 1 and null.
        String channel = ChannelResolver.resolve(act, "umnengChannel");
        a_2.a(act, "YOUR_UMENG_APP_KEY", channel, 1, null);
        c_2.a(c_2.b_2.AUTO);
        a_2.a(true);
    }

    @Override
    public void onStart(Activity act) {

    }

    @Override
    public void onRestart(Activity act) {

    }

    @Override
    public void onResume(Activity act) {
        c_2.b(act);
    }

    @Override
    public void onPause(Activity act) {
        c_2.a(act);
    }

    @Override
    public void onStop(Activity act) {

    }

    @Override
    public void onDestroy(Activity act) {

    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onActivityResult(Activity act, int requestCode, int resultCode, Intent intent) {

    }

    @Override
    public void onGameStart(Activity act, Object data) {

    }

    @Override
    public void onAttachData(Activity act, Object data) {

    }

    @Override
    public void onKeyBack(Activity act, Object data) {

    }
}
