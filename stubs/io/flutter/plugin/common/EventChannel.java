// Stand-in for Flutter's EventChannel: the other side sends MethodCall "listen" / "cancel" on the
// channel; the StreamHandler's EventSink sends each event back on the same channel as an envelope
// (see BinaryMessenger), and null for the end of the stream.
package io.flutter.plugin.common;

import android.util.Log;

import java.util.Arrays;

/**
 * Unlike Flutter's, no active sink is tracked: a second listen does not first cancel the earlier
 * stream, cancel without a listen still calls onCancel, and a sink keeps sending after cancel or
 * endOfStream, where Flutter drops its events.
 */
public final class EventChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public EventChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setStreamHandler(final StreamHandler handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        messenger.setMessageHandler(name, (message, reply) -> {
            MethodCall call = (MethodCall) message;
            try {
                if ("listen".equals(call.method)) {
                    handler.onListen(call.arguments, new EventSink() {
                        @Override
                        public void success(Object event) {
                            messenger.send(name, Arrays.asList(StandardMessageCodec.carry(event)), null);
                        }

                        @Override
                        public void error(String errorCode, String errorMessage, Object errorDetails) {
                            messenger.send(name, Arrays.asList(errorCode, errorMessage, StandardMessageCodec.carry(errorDetails)), null);
                        }

                        @Override
                        public void endOfStream() {
                            messenger.send(name, null, null);
                        }
                    });
                    reply.reply(Arrays.asList((Object) null));
                } else if ("cancel".equals(call.method)) {
                    handler.onCancel(call.arguments);
                    reply.reply(Arrays.asList((Object) null));
                } else {
                    reply.reply(null);
                }
            } catch (RuntimeException e) {
                Log.e("EventChannel#" + name, "Failed to " + call.method + " event stream", e);
                reply.reply(Arrays.asList("error", e.getMessage(), null));
            }
        });
    }

    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    public interface EventSink {
        void success(Object event);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void endOfStream();
    }
}
