package app.privevik.app;

import ch.d_2;
import ch.e_2;

import ff.w_2;

import gf.p_2;

import io.flutter.embedding.engine.a_2;

import java.util.List;

import jh.c_2;

import rf.l_2;

import sf.m_2;
import sf.n_2;
import sf.y_2;

/**
 * Registered as the module body for the Koin setup in MainActivity; each call registers the engine
 * once more.
 */
final class EngineModule extends n_2 implements l_2 {
    final a_2 $flutterEngine;

    EngineModule(a_2 engine) {
        super(1);
        this.$flutterEngine = engine;
    }

    // Registers the Flutter engine as a singleton definition in the module
    public final void registerDependencies(hh.a_2 module) {
        m_2.e(module, "$this$module");

        c_2 qualifier = null;

        EngineProvider provider = new EngineProvider($flutterEngine);

        // Define the qualifier
        c_2 qualifier1 = kh.c_2.e.a();

        // Define the kind
        d_2 kind = d_2.Singleton;

        // Empty list
        List list1 = p_2.i();

        // Create the definition
        ch.a_2 beanDefinition = new ch.a_2<>(
                qualifier1,
                y_2.b(a_2.class),
                qualifier,
                provider,
                kind,
                list1
        );

        // Create the factory and register it
        fh.c_2 factory = new fh.c_2<>(beanDefinition);
        // The factory is stored first, and then also created eagerly only when the module asks for
        // that.
        module.f(factory);
        if (module.e()) {
            module.g(factory);
        }

        // The returned pair is not kept; the registration happens through module.f above.
        new e_2<>(module, factory);
    }

    @Override
    public Object invoke(Object object) {
        registerDependencies((hh.a_2) object);
        return w_2.a;
    }
}
