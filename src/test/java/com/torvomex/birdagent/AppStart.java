package com.torvomex.birdagent;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * Starts the app with Robolectric standing for the device, which does the device's part only:
 * OpenGL ES 2.0 in the configuration info, the launch, time passing, a connectivity change to
 * -Dnetwork=WIFI|MOBILE|NONE, the back key, and the activity going away. Prints the log and each
 * toast. Left out of the test run; start it with: mvn -q test -Dtest=AppStart -Dnetwork=MOBILE
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private int toastsShown;

    @Test
    public void start() {
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        ConfigurationInfo gl = new ConfigurationInfo();
        // 0x20000 is OpenGL ES 2.0, the lowest version the engine check accepts. It must be set
        // before the activity is built.
        gl.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);

        // setup runs create, start and resume, so the splash is on screen here.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // After three seconds of looper time the splash has given way to the game, as
        // MainActivityTest checks.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        System.out.println("content view: " + content.getChildAt(0));
        printToasts();

        // Any value other than MOBILE or NONE, including the default, acts as WIFI.
        String network = System.getProperty("network", "WIFI");
        int type = network.equals("MOBILE") ? ConnectivityManager.TYPE_MOBILE : ConnectivityManager.TYPE_WIFI;
        // NONE reaches the receiver as a null active network.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                network.equals("NONE") ? null : ShadowNetworkInfo.newInstance(
                        NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The broadcast is delivered only when the main looper runs.
        ShadowLooper.idleMainLooper();
        printToasts();

        boolean consumed = controller.get().onKeyDown(KeyEvent.KEYCODE_BACK,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        System.out.println("back key consumed: " + consumed);
        // Destroying the activity unregisters the connectivity receiver.
        controller.pause().stop().destroy();
    }

    private void printToasts() {
        // Only the newest toast is printed, so earlier toasts shown between two checks are
        // skipped.
        if (ShadowToast.shownToastCount() > toastsShown) {
            toastsShown = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }
}
