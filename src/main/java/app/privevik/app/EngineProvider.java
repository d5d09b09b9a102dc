package app.privevik.app;

import io.flutter.embedding.engine.a_2;

import rf.p_2;

import sf.m_2;
import sf.n_2;

/**
 * Hands back the same engine instance every time, so each lookup sees a single shared engine.
 */
final class EngineProvider extends n_2<a_2> implements p_2<lh.a_2, ih.a_2, a_2> {
    final a_2 $flutterEngine;

    EngineProvider(a_2 engine) {
        super(2);
        this.$flutterEngine = engine;
    }

    @Override
    public final a_2 invoke(lh.a_2 scope, ih.a_2 parameters) {
        m_2.e(scope, "$this$single");
        m_2.e(parameters, "it");
        return this.$flutterEngine;
    }
}
