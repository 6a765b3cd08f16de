// Stand-in for the Flutter engine's BinaryMessenger (the engine is not served by any registry).
// Messages are Java objects as StandardMessageCodec carries them; replies and events are envelopes:
// a one-element list [value] for success, a three-element list [code, message, details] for an
// error, and null for notImplemented (or the end of an event stream).
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** Sends a message to the other side of the channel; the reply (may be null) comes to callback. */
    void send(String channel, Object message, BinaryReply callback);

    /** Sets (or with null, removes) the handler of messages that arrive on the channel. */
    void setMessageHandler(String channel, BinaryMessageHandler handler);

    interface BinaryMessageHandler {
        void onMessage(Object message, BinaryReply reply);
    }

    interface BinaryReply {
        void reply(Object reply);
    }
}
