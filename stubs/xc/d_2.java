// Stand-in for Flutter's EventChannel.
package xc;

import io.flutter.embedding.engine.a_2.DartExecutor;

public final class d_2 {
    private final DartExecutor messenger;
    private final String name;

    public d_2(DartExecutor messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void d(StreamHandler handler) {
        messenger.handlers.put(name, handler);
    }

    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    public interface EventSink {
        void success(Object event);
    }
}
