// Stand-in for the Flutter engine's DartExecutor, the messenger between the platform side and Dart.
// No Dart VM runs: the Dart side is whoever uses sendFromDart / setDartMessageHandler (the example
// runner and the tests). Messages are handed over directly on the calling thread.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.common.MethodCall;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, BinaryMessageHandler> platformHandlers = new ConcurrentHashMap<>();
    private final Map<String, BinaryMessageHandler> dartHandlers = new ConcurrentHashMap<>();

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    /** Platform side: sends to the Dart handler of the channel; without one the message is dropped. */
    @Override
    public void send(String channel, Object message, BinaryReply callback) {
        BinaryMessageHandler handler = dartHandlers.get(channel);
        if (handler != null) {
            handler.onMessage(message, callback != null ? callback : reply -> { });
        } else if (callback != null) {
            callback.reply(null);
        }
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            platformHandlers.remove(channel);
        } else {
            platformHandlers.put(channel, handler);
        }
    }

    /** Dart side: sends a method call to the platform handler of the channel; null reply if none. */
    public void sendFromDart(String channel, MethodCall call, BinaryReply callback) {
        BinaryMessageHandler handler = platformHandlers.get(channel);
        MethodCall carried = new MethodCall(call.method, StandardMessageCodec.carry(call.arguments));
        if (handler == null) {
            callback.reply(null);
        } else {
            handler.onMessage(carried, callback);
        }
    }

    /** Dart side: receives what the platform sends on the channel (events of an EventChannel). */
    public void setDartMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            dartHandlers.remove(channel);
        } else {
            dartHandlers.put(channel, handler);
        }
    }
}
