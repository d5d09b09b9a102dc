// Stand-in for Flutter's FlutterEngine.
package io.flutter.embedding.engine;

import java.util.HashMap;
import java.util.Map;

public final class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public static final class DartExecutor {
        /** What the Dart side reaches: a channel's name gives its handler. */
        public final Map<String, Object> handlers = new HashMap<>();

        /**
         * Real Flutter returns a distinct messenger object.
         */
        public DartExecutor getBinaryMessenger() {
            return this;
        }
    }
}
