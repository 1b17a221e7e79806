/*
 * Sends the network type given at construction to the game as a NET_WORK_CHANGE notification whose
 * data map has the single key networkType.
 */
package com.torvomex.birdagent.bridge.network;

import com.torvomex.birdagent.bridge.NativeNotifier;
import com.torvomex.birdagent.bridge.command.BaseCommander;

import java.util.HashMap;

public class NetworkCommander extends BaseCommander {
    private String networkType;

    public NetworkCommander(String type) {
        super();
        this.networkType = type;
    }

    public void send() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("networkType", networkType);
        NativeNotifier.getInstance().sendNotification("NET_WORK_CHANGE", data);
    }
}
