/*
 * Forwards the activity's lifecycle, key, intent and result callbacks to PluginManager's listener
 * and plugin, and pauses and resumes the GameLauncher engine along with the activity. onCreate
 * publishes the instance for getInstance, runs the helpers and attaches the plugin before it
 * starts the engine and splash. Most overrides notify the listener before calling super; onCreate
 * calls super first.
 */
package com.torvomex.birdagent;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;

import com.torvomex.birdagent.util.ActivityHelper;
import com.torvomex.birdagent.util.ResourceHelper;
import com.torvomex.birdagent.util.WindowHelper;
import com.torvomex.birdagent.plugin.PluginManager;

public class MainActivity extends Activity {
    /**
     * Set in each onCreate and read statically, for example by NetworkReceiver; it is null before
     * the first onCreate.
     */
    private static MainActivity instance = null;

    public static MainActivity getInstance() {
        return instance;
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        PluginManager.getListener().onActivityResult(this, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onBackPressed()
    {
        // A plugin that returns true consumes the back press, so super never sees it.
        if (PluginManager.getPlugin().handleBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        instance = this;
        // Also reapplied in onPause.
        ActivityHelper.apply(this);
        PluginManager.getListener().onCreate(this);
        // The listener gets onStart only here, once per creation; later activity starts are not
        // forwarded.
        PluginManager.getListener().onStart(this);
        ResourceHelper.init(this);
        d.a.a.a_2.a(this);

        PluginManager.getPlugin().attach(this);
        WindowHelper.init(this);

        // Attach data from this caller is always null.
        PluginManager.getListener().onAttachData(this,null);

        // The engine is set up after the plugin is attached and the window helpers have run; the
        // splash then goes on top of the content and loads the game when its animation ends.
        GameLauncher.getInstance().init(this);
        SplashScreen.getInstance().show(this);
    }

    protected void onDestroy()
    {
        // The plugin and listener are torn down before the network receiver is released and super
        // runs.
        PluginManager.getPlugin().destroy();
        PluginManager.getListener().onDestroy(this);
        GameLauncher.getInstance().unregisterNetworkReceiver();

        super.onDestroy();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back key-down is consumed here and sent to onKeyBack; super.onKeyDown is skipped for it.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            PluginManager.getListener().onKeyBack(this, null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    protected void onNewIntent(Intent intent)
    {
        PluginManager.getListener().onNewIntent(intent);
        super.onNewIntent(intent);
    }

    protected void onPause()
    {
        PluginManager.getListener().onPause(this);
        // The engine pauses before the plugin's onPause and before super.
        GameLauncher.getInstance().pauseEngine();

        ActivityHelper.apply(this);
        PluginManager.getPlugin().onPause();
        super.onPause();
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        switch (requestCode)
        {
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                return;
            // Request code 0 only logs each result, granted or denied; any other value is skipped.
            case 0:
                // permissions[i] and grantResults[i] are read as a pair; a result that is neither
                // granted nor denied prints nothing.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        System.out.println("Permissions --> Permission Granted: " + permissions[i]);
                    } else if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        System.out.println("Permissions --> Permission Denied: " + permissions[i]);
                    }
                }
                break;
        }
    }

    protected void onRestart()
    {
        PluginManager.getListener().onRestart(this);
        super.onRestart();
    }

    protected void onResume()
    {
        PluginManager.getListener().onResume(this);
        // The engine resumes after the listener and before the plugin.
        GameLauncher.getInstance().resumeEngine();
        PluginManager.getPlugin().onResume();
        super.onResume();
    }

    protected void onStop()
    {
        PluginManager.getListener().onStop(this);
        super.onStop();
    }
}
