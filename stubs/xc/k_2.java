// Stand-in for Flutter's MethodChannel.
package xc;

import io.flutter.embedding.engine.a_2.DartExecutor;

public final class k_2 {
    private final DartExecutor messenger;
    private final String name;

    public k_2(DartExecutor messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void e(Handler handler) {
        messenger.handlers.put(name, handler);
    }

    public interface Handler {
        void onMethodCall(j_2 call, d_2 result);
    }

    /** The reply to one call: a success, b error, c not implemented. */
    public interface d_2 {
        void a(Object result);

        void b(String code, String message, Object details);

        void c();
    }
}
