package com.torvomex.birdagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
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
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.After;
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

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * One intent is used both to send connectivity broadcasts and to count the receivers that
     * match it.
     */
    private static final Intent CONNECTIVITY = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;

    private MainActivity launch(int glEsVersion) {
        ConfigurationInfo gl = new ConfigurationInfo();
        gl.reqGlEsVersion = glEsVersion;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /**
     * Three seconds of idle time let the delayed game load run; afterwards the content view holds
     * just the engine's root view.
     */
    private MainActivity launchGame() {
        MainActivity act = launch(0x20000);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return act;
    }

    /**
     * Every message is followed by a newline, so exact comparisons carry a trailing one; with no
     * entries the result is "".
     */
    private static String log(String tag) {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }

    /**
     * Expected values are 1 after a successful launch and 0 once the activity is destroyed or the
     * engine never started.
     */
    private int receivers() {
        return shadowOf(app).getReceiversForIntent(CONNECTIVITY).size();
    }

    @After
    public void destroy() {
        // The lifecycle test destroys its own activity, so that case is skipped here rather than
        // destroyed a second time.
        if (controller != null && !controller.get().isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void launchSetsUpEngineAndSplashThenLoadsGame() {
        MainActivity act = launch(0x20000);
        assertTrue(log("Analytics").contains("channel official"));
        assertTrue(log("Engine").contains("bind sendToNative"));
        ViewGroup content = act.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof SplashOverlayView);
        ImageView logo = (ImageView) content.getChildAt(1);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) logo.getLayoutParams();
        int width = act.getWindowManager().getDefaultDisplay().getWidth();
        int height = act.getWindowManager().getDefaultDisplay().getHeight();
        // Integer division happens first: a width of 1080 gives 108 * 6 = 648, and a height of
        // 1920 gives a bottom margin of 120.
        assertEquals(width / 10 * 6, params.width);
        assertEquals(height / 16, params.bottomMargin);

        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(log("Engine").contains("start https://localhost/Weiduan/game/index.html"));
        assertEquals(1, content.getChildCount());
        assertTrue(content.getChildAt(0) instanceof FrameLayout);
        // Loading a second time must still leave exactly one connectivity receiver.
        GameLauncher.getInstance().loadGame("https://localhost/Weiduan/game/index.html");
        assertEquals(1, receivers());
    }

    @Test
    public void withoutOpenGlEs2NothingIsBoundOrRegistered() {
        // 0x10000 is below the engine's 0x20000 threshold, so the test expects a toast, no
        // callback binding and no receiver.
        launch(0x10000);
        assertEquals("This device does not support OpenGL ES 2.0.", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertFalse(log("Engine").contains("bind"));
        assertEquals(0, receivers());
    }

    @Test
    public void failedLoadShowsToast() {
        launchGame();
        GameLauncher.getInstance().loadGame(null);
        assertEquals("Initialize native failed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void connectivityChangeNotifiesGameAndShowsToast() {
        launchGame();
        // Each row holds the network type to report, the networkType expected in the JSON
        // notification, and the expected toast.
        Object[][] cases = {
                {ConnectivityManager.TYPE_WIFI, "WIFI", "正在使用wifi上网"},
                {ConnectivityManager.TYPE_MOBILE, "MOBILE", "正在使用2G/3G/4G网络"},
                {null, "NoNetWork", "当前无网络连接"},
        };
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (Object[] c : cases) {
            shadowOf(cm).setActiveNetworkInfo(c[0] == null ? null : ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.CONNECTED, (Integer) c[0], 0, true, NetworkInfo.State.CONNECTED));
            // The log is cleared before each broadcast so that the Engine tag holds only this
            // notification.
            ShadowLog.clear();
            app.sendBroadcast(CONNECTIVITY);
            ShadowLooper.idleMainLooper();
            assertEquals("Native_Notify {\"notifyType\":\"NET_WORK_CHANGE\",\"data\":{\"networkType\":\""
                    + c[1] + "\"}}\n", log("Engine"));
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // Ethernet is outside the three cases above, and the test expects no notification at all
        // for it.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.CONNECTED));
        ShadowLog.clear();
        app.sendBroadcast(CONNECTIVITY);
        ShadowLooper.idleMainLooper();
        assertEquals("", log("Engine"));
    }

    @Test
    public void lifecycleReachesAnalyticsAndEngineAndDestroyUnregisters() {
        launchGame();
        ShadowLog.clear();
        controller.pause();
        // A period line appears only while analytics logging is enabled, so this also checks that
        // launch turned logging on.
        assertTrue(log("Analytics").startsWith("period MainActivity "));
        assertEquals("pause\n", log("Engine"));
        controller.resume();
        assertEquals("pause\nresume\n", log("Engine"));
        controller.pause().stop().destroy();
        // After the clear there are two pauses, so two period lines are expected.
        assertEquals(2, log("Analytics").split("\n").length);
        assertEquals(0, receivers());
    }

    @Test
    public void backKeyIsConsumedAndBackPressedFinishes() {
        MainActivity act = launch(0x20000);
        // The back key is consumed without finishing; only onBackPressed finishes the activity.
        assertTrue(act.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(act.isFinishing());
        act.onBackPressed();
        assertTrue(act.isFinishing());
    }

    @Test
    public void permissionResultsForCodeZeroArePrinted() {
        MainActivity act = launch(0x20000);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            // Request code 0 with results 0 (granted), -1 (denied) and 5, which is neither, so
            // only A and B are expected to be printed.
            act.onRequestPermissionsResult(0, new String[] {"A", "B", "C"}, new int[] {0, -1, 5});
        } finally {
            System.setOut(stdout);
        }
        // Carriage returns are removed so the comparison does not depend on the platform's line
        // separator.
        assertEquals("Permissions --> Permission Granted: A\nPermissions --> Permission Denied: B\n",
                out.toString().replace("\r", ""));
    }
}
