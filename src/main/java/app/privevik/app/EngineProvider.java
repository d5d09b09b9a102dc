package app.privevik.app;

import io.flutter.embedding.engine.a_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Hands back the same engine instance every time, so each lookup sees a single shared engine.
 */
final class EngineProvider extends Lambda<a_2> implements Function2<Scope, ParametersHolder, a_2> {
    final a_2 $flutterEngine;

    EngineProvider(a_2 engine) {
        super(2);
        this.$flutterEngine = engine;
    }

    @Override
    public final a_2 invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return this.$flutterEngine;
    }
}
