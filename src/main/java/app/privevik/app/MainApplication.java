/*
 * Runs once at process start, before any activity. It registers activity lifecycle callbacks and
 * then starts the global Koin context that MainActivity.configureFlutterEngine later loads its
 * engine module into.
 */
package app.privevik.app;

import android.app.Application;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.KoinApplication;
import org.koin.core.context.DefaultContextExtKt;

public final class MainApplication extends Application {
    public static final Companion companion = new Companion(null);

    @Override
    public void onCreate() {
        super.onCreate();

        registerActivityLifecycleCallbacks(new d3.FrontActivityCallbacks());

        final class KoinSetup extends Lambda implements Function1 {
            KoinSetup() {
                super(1);
            }

            /**
             * The setup adds no modules or properties; it only reads the application context.
             */
            public final void configure(KoinApplication startKoin) {
                Intrinsics.checkNotNullParameter(startKoin, "$this$startKoin");
                MainApplication.this.getApplicationContext();
            }

            @Override
            public Object invoke(Object object) {
                configure((KoinApplication) object);
                return Unit.INSTANCE;
            }
        }

        // Must complete before MainActivity loads its module, since loading needs a started Koin
        // context.
        DefaultContextExtKt.startKoin(new KoinSetup());
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
