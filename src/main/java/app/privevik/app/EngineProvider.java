/*
 * Supplies the FlutterEngine for the Koin singleton definition built in EngineModule; invoke
 * ignores the scope and parameters and returns the engine captured at construction.
 */
package app.privevik.app;

import io.flutter.embedding.engine.FlutterEngine;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class EngineProvider extends Lambda<FlutterEngine> implements Function2<Scope, ParametersHolder, FlutterEngine> {
    final FlutterEngine flutterEngine;

    EngineProvider(FlutterEngine engine) {
        super(2);
        this.flutterEngine = engine;
    }

    @Override
    public final FlutterEngine invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Every resolution yields this same engine object, never a new one.
        return this.flutterEngine;
    }
}
