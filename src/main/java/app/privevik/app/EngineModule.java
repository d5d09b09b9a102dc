/*
 * Registers one FlutterEngine instance with Koin. Koin's module DSL invokes this function object
 * with the Module being built, and invoke casts that argument and calls registerDependencies. That
 * method wraps an EngineProvider in a singleton definition in the root scope and indexes it under
 * the FlutterEngine type. Later Koin lookups of FlutterEngine therefore resolve to the captured
 * engine.
 */
package app.privevik.app;

import io.flutter.embedding.engine.FlutterEngine;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

final class EngineModule extends Lambda implements Function1 {
    final FlutterEngine flutterEngine;

    EngineModule(FlutterEngine engine) {
        // Arity 1 matches Function1: the module DSL passes a single Module argument.
        super(1);
        this.flutterEngine = engine;
    }

    // Registers the Flutter engine as a singleton definition in the module
    public final void registerDependencies(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");

        // Create the definition
        BeanDefinition beanDefinition = new BeanDefinition<>(
                ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(FlutterEngine.class),
                null,
                new EngineProvider(flutterEngine),
                Kind.Singleton,
                CollectionsKt.emptyList(),
                null
        );

        // Create the factory and register it
        SingleInstanceFactory factory = new SingleInstanceFactory<>(beanDefinition);
        // Maps the FlutterEngine class, with no qualifier, to this factory; a
        // SingleInstanceFactory creates the value on first request and hands back the same one
        // afterwards.
        module.indexPrimaryType(factory);
        // MainActivity.createKoinModule builds the module with createdAtStart false, so eager
        // preparation is skipped there.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory);
        }

        // The returned pair is not kept; the registration happens through module.indexPrimaryType above.
        new KoinDefinition<>(module, factory);
    }

    @Override
    public Object invoke(Object object) {
        registerDependencies((Module) object);
        return Unit.INSTANCE;
    }
}
