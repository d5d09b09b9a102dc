// Stand-in stream handler behind the scanned datastream.
package rh;

import io.flutter.plugin.common.EventChannel;

public final class EventStreamHandler implements EventChannel.StreamHandler {
    private EventChannel.EventSink events;

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        this.events = events;
    }

    @Override
    public void onCancel(Object arguments) {
        events = null;
    }

    public void send(Object item) {
        if (events != null) {
            events.success(item);
        }
    }
}
