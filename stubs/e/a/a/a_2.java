// Stand-in for the native game engine, which is not rebuilt here: it checks for OpenGL ES 2.0,
// gives a plain root view for the game and logs what is handed to the script side.
package e.a.a;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    private static final String TAG = "Engine";

    /** Render settings: translucent, frame rate, vsync, depth test, multisamples, and k. */
    public static class a_3 {
        public boolean a;
        public int b;
        public boolean c;
        public boolean e;
        public int f;
        public boolean k;
    }

    public a_3 b = new a_3();
    private final Activity activity;
    private final Map<String, e.a.b.a.a_2> callbacks = new HashMap<>();
    private boolean glReady;
    private View root;

    public a_2(Activity activity) {
        this.activity = activity;
    }

    /** True when the device reports OpenGL ES 2.0 or newer; without it the engine cannot start. */
    public boolean a() {
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        glReady = am.getDeviceConfigurationInfo().reqGlEsVersion >= 0x20000;
        return glReady;
    }

    /** Starts the game at url and makes its root view; false without OpenGL ES 2.0 or a url. */
    public boolean a(String url) {
        if (!glReady || url == null || url.isEmpty()) {
            return false;
        }
        root = new FrameLayout(activity);
        Log.i(TAG, "start " + url);
        return true;
    }

    public View b() {
        return root;
    }

    public void c() {
        Log.i(TAG, "pause");
    }

    public void d() {
        Log.i(TAG, "resume");
    }

    public void a(String name, e.a.b.a.a_2 callback) {
        callbacks.put(name, callback);
        Log.i(TAG, "bind " + name);
    }

    /** Hands message to the script function name. */
    public void a(String name, String message) {
        Log.i(TAG, name + " " + message);
    }
}
