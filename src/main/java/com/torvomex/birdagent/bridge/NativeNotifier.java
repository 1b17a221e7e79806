/*
 * Keeps the engine passed to register and sends notifications to it. sendNotification wraps a type
 * and a data map into one JSON object with the keys notifyType and data, then passes it to
 * engine.a under the name Native_Notify. register must run first, because engine is null until
 * then.
 */
package com.torvomex.birdagent.bridge;

import com.torvomex.birdagent.util.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

public class NativeNotifier {
    private static NativeNotifier instance = null;
    private e.a.a.a_2 engine;

    public static NativeNotifier getInstance() {
        if(instance == null) {
            instance = new NativeNotifier();
        }
        return instance;
    }

    public void register(e.a.a.a_2 engine) {
        this.engine = engine;

        engine.a("sendToNative", new e.a.b.a.a_2() {});
    }

    public void sendNotification(String notifyType, Map data) {
        Map<String, Object> args = new HashMap<String, Object>();
        args.put("notifyType", notifyType);
        args.put("data",data);
        String jsonString = JsonSerializer.toJson(args);
        engine.a("Native_Notify", jsonString);
    }
}
