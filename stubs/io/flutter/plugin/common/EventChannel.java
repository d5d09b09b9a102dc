// Stand-in for Flutter's EventChannel.
package io.flutter.plugin.common;

import io.flutter.embedding.engine.FlutterEngine.DartExecutor;

public final class EventChannel {
    private final DartExecutor messenger;
    private final String name;

    public EventChannel(DartExecutor messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setStreamHandler(StreamHandler handler) {
        messenger.handlers.put(name, handler);
    }

    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    /**
     * This sink has only success; Flutter's also has error and endOfStream.
     */
    public interface EventSink {
        void success(Object event);
    }
}
