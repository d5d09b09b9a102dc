package app.privevik.app;

import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import io.flutter.embedding.engine.a_2;

import java.util.List;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.After;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import xc.d_2;
import xc.j_2;
import xc.k_2;

/** The host's part in each test and the start: Android's, and the Dart side's through the messenger. */
@RunWith(RobolectricTestRunner.class)
public abstract class Host {
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    static ActivityController<MainActivity> start() {
        WorkManagerTestInitHelper.initializeTestWorkManager(getApplication(),
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    static a_2 engine() {
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(a_2.class), null, null);
    }

    static String call(String channel, String method) {
        String[] reply = {"no reply"};
        ((k_2.Handler) engine().k().l().handlers.get(channel)).onMethodCall(new j_2(method), new k_2.d_2() {
            public void a(Object result) { reply[0] = "success " + result; }
            public void b(String code, String message, Object details) { reply[0] = "error " + code + ": " + message; }
            public void c() { reply[0] = "not implemented"; }
        });
        return reply[0];
    }

    static void listen(String channel, d_2.EventSink events) {
        ((d_2.StreamHandler) engine().k().l().handlers.get(channel)).onListen(null, events);
    }

    static SessionLogoutVersion runStartedService() {
        return Robolectric.buildService(SessionLogoutVersion.class,
                shadowOf(getApplication()).getNextStartedService()).create().startCommand(0, 1).get();
    }

    static List<WorkInfo> work(String uniqueWorkName) throws Exception {
        return WorkManager.getInstance(getApplication()).getWorkInfosForUniqueWork(uniqueWorkName).get();
    }

    static void passDelay(String uniqueWorkName) throws Exception {
        WorkManagerTestInitHelper.getTestDriver(getApplication()).setInitialDelayMet(work(uniqueWorkName).get(0).getId());
    }
}
