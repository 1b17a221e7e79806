// Stand-in for the analytics SDK's setup, which is not rebuilt here: it keeps the settings and
// logs them.
package b.c.b;

import android.content.Context;
import android.util.Log;

public class a_2 {
    /** Whether the analytics agent logs what it records. */
    public static boolean log;

    public static void a(Context context, String appKey, String channel, int deviceType, String secret) {
        Log.i("Analytics", "init " + appKey + " channel " + channel + " device " + deviceType);
    }

    public static void a(boolean enabled) {
        log = enabled;
    }
}
