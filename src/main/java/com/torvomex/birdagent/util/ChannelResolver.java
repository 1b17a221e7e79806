package com.torvomex.birdagent.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Reads the distribution channel from the application's manifest meta-data.
 */
public class ChannelResolver {
    /**
     * Returns the meta-data string under key, or null when there is none.
     */
    public static String resolve(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // An application without meta-data has a null bundle, so check before getString. A key
            // that is missing or not a string gives null.
            return info.metaData == null ? null : info.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
