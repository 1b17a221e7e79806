/*
 * Turns each connectivity broadcast into a network type that NetworkCommander sends to the game,
 * and shows a short toast with it. Wi-Fi sends WIFI, mobile sends MOBILE, and a missing or
 * unavailable network sends NoNetWork.
 */
package com.torvomex.birdagent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.torvomex.birdagent.bridge.network.NetworkCommander;

public class NetworkReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The service comes from MainActivity's static instance, not from the broadcast context.
        ConnectivityManager connectivityManager = (ConnectivityManager) MainActivity.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info != null && info.isAvailable()) {
            switch (info.getType()) {
                case ConnectivityManager.TYPE_WIFI:
                    new NetworkCommander("WIFI").send();
                    Toast.makeText(context, "正在使用wifi上网", Toast.LENGTH_SHORT).show();
                    break;
                case ConnectivityManager.TYPE_MOBILE:
                    new NetworkCommander("MOBILE").send();
                    Toast.makeText(context, "正在使用2G/3G/4G网络", Toast.LENGTH_SHORT).show();
                    break;
                // Other connection types, such as Ethernet, send nothing and show no toast.
                default:
                    break;
            }
        } else {
            new NetworkCommander("NoNetWork").send();
            Toast.makeText(context, "当前无网络连接", Toast.LENGTH_SHORT).show();
        }
    }

}
