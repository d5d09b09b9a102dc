// Stand-in stream handler behind the scanned datastream.
package rh;

import xc.d_2;

public final class a_2 implements d_2.StreamHandler {
    private d_2.EventSink events;

    @Override
    public void onListen(Object arguments, d_2.EventSink events) {
        this.events = events;
    }

    @Override
    public void onCancel(Object arguments) {
        events = null;
    }

    public void a(Object item) {
        if (events != null) {
            events.success(item);
        }
    }
}
