/*
 * Creates and configures the single game engine, then loads a game into it. init stores the
 * activity, builds the engine and, if engine.a() returns true, copies the launcher's settings into
 * engine.b and registers the engine with NativeNotifier. loadGame resets the plugin, loads the
 * path, shows the engine's view, listens for connectivity changes and then tells the listener the
 * game started. init must run first, because loadGame uses engine and activity without null
 * checks.
 */
package com.torvomex.birdagent;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.torvomex.birdagent.bridge.NativeNotifier;
import com.torvomex.birdagent.plugin.PluginManager;

public class GameLauncher {
    private Activity activity;

    private static GameLauncher instance;
    private e.a.a.a_2 engine;
    private boolean translucent = false;
    private boolean depthTest = true;
    private int frameRate = 30;
    private int multisamples = 0;
    private boolean vsync = true;

    private IntentFilter networkFilter;
    private NetworkReceiver networkReceiver;

    /**
     * Runs on the looper of the thread that creates the launcher; any message reports game start
     * to the listener with null data.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            PluginManager.getListener().onGameStart(GameLauncher.this.activity, null);
        }
    };

    public static GameLauncher getInstance() {
        if (instance == null) {
            instance = new GameLauncher();
        }
        return instance;
    }

    public void unregisterNetworkReceiver() {
        if (networkReceiver != null) {
            activity.unregisterReceiver(networkReceiver);
            networkReceiver = null;
        }
    }

    public void init(Activity act) {
        this.activity = act;

        engine = new e.a.a.a_2(act);
        // On false the engine stays assigned but keeps its default config and is never registered
        // with NativeNotifier.
        if (!engine.a()) {
            Toast.makeText(act, "This device does not support OpenGL ES 2.0.", Toast.LENGTH_LONG).show();
            return;
        }

        e.a.a.a_2.a_3 config = engine.b;
        config.a = this.translucent;
        config.b = this.frameRate;
        config.c = this.vsync;
        config.e = this.depthTest;
        config.f = this.multisamples;
        config.k = true;

        NativeNotifier.getInstance().register(engine);
    }

    public void loadGame(String path) {
        PluginManager.getPlugin().reset();

        if (!engine.a(path)) {
            Toast.makeText(this.activity, "Initialize native failed.", Toast.LENGTH_LONG).show();
            return;
        }
        // setContentView replaces the content, which drops the splash views that were added with
        // addContentView.
        this.activity.setContentView(engine.b());

        networkFilter = new IntentFilter();
        networkFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");

        // The receiver is registered only once; a later loadGame keeps it until
        // unregisterNetworkReceiver clears it.
        if (networkReceiver == null) {
            networkReceiver = new NetworkReceiver();
            this.activity.registerReceiver(networkReceiver, networkFilter);
        }

        // The listener hears onGameStart 100 ms after the engine view is set.
        handler.sendEmptyMessageDelayed(0, 100);
    }

    public void pauseEngine() {
        if (engine != null) {
            engine.c();
        }
    }

    public void resumeEngine() {
        if (engine != null) {
            engine.d();
        }
    }
}
