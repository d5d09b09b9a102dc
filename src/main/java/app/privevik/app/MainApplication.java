package app.privevik.app;

import android.app.Application;

import ff.w_2;

import rf.l_2;

import sf.g_2;
import sf.m_2;
import sf.n_2;

import zg.b_2;

/**
 * Lifecycle callbacks are registered before Koin starts so they see every activity created after
 * startup.
 */
public final class MainApplication extends Application {
    public static final Companion companion = new Companion(null);

    @Override
    public void onCreate() {
        super.onCreate();

        registerActivityLifecycleCallbacks(new d3.a_2());

        // The configuration does nothing with the context, so Koin starts with no modules until
        // MainActivity adds the engine.
        final class KoinSetup extends n_2 implements l_2 {
            KoinSetup() {
                super(1);
            }

            public final void configure(b_2 startKoin) {
                m_2.e(startKoin, "$this$startKoin");
                MainApplication.this.getApplicationContext();
            }

            @Override
            public Object invoke(Object object) {
                configure((b_2) object);
                return w_2.a;
            }
        }

        bh.a_2.b(new KoinSetup());
    }

    public static final class Companion {
        private Companion() {}

        public Companion(g_2 marker) {
            this();
        }
    }
}
