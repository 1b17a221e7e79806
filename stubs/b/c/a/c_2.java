// Stand-in for the analytics agent, which is not rebuilt here: it times each activity's
// foreground period and logs it when logging is on.
package b.c.a;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class c_2 {
    public enum b_2 {
        AUTO
    }

    private static b_2 mode;
    private static final Map<Context, Long> started = new HashMap<>();

    public static void a(b_2 pageMode) {
        mode = pageMode;
    }

    /** On resume: starts the foreground period of context. */
    public static void b(Context context) {
        started.put(context, SystemClock.uptimeMillis());
    }

    /** On pause: ends the foreground period of context. */
    public static void a(Context context) {
        Long start = started.remove(context);
        if (start != null && b.c.b.a_2.log) {
            Log.i("Analytics", "period " + context.getClass().getSimpleName() + " "
                    + (SystemClock.uptimeMillis() - start) + " ms, mode " + mode);
        }
    }
}
