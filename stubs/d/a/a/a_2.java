// Stand-in for a library call in MainActivity.onCreate that the code names only by this name
// and whose result nothing reads: it does nothing.
package d.a.a;

import android.app.Activity;

public class a_2 {
    public static void a(Activity activity) {
    }
}
