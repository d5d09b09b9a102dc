/*
 * Gives every Robolectric test the same way in: start() sets up a synchronous test WorkManager and
 * brings MainActivity up, engine() fetches the FlutterEngine from Koin's global context, and
 * call() and listen() reach the handlers in that engine's messenger the way the Dart side would.
 * Delayed work never waits on the clock; passDelay() releases it through the WorkManager test
 * driver. Koin is stopped after each test so the next start() begins without the previous global
 * context.
 */
package app.privevik.app;

import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.List;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.After;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The host's part in each test and the start: Android's, and the Dart side's through the messenger. */
@RunWith(RobolectricTestRunner.class)
public abstract class Host {
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * The test WorkManager is set up before the activity starts; with the SynchronousExecutor,
     * work whose delay has been met runs on the calling thread, so its effects are visible as soon
     * as passDelay returns.
     */
    static ActivityController<MainActivity> start() {
        WorkManagerTestInitHelper.initializeTestWorkManager(getApplication(),
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        // setup() runs create, start, postCreate, resume and visible in order.
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    static FlutterEngine engine() {
        // Kotlin's get(KClass, qualifier, parameters) called from Java, with no qualifier and no
        // parameters.
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(FlutterEngine.class), null, null);
    }

    /**
     * The stub messenger calls the handler directly, so any reply the handler gives at once is in
     * reply[0] on return, for example success(true) gives "success true" and success(null) gives
     * "success null"; "no reply" stays if it never answers. A missing channel fails with
     * NullPointerException and an event channel with ClassCastException.
     */
    static String call(String channel, String method) {
        // A one-element array because the anonymous Result can only write to an effectively final
        // local.
        String[] reply = {"no reply"};
        ((MethodChannel.MethodCallHandler) engine().getDartExecutor().getBinaryMessenger().handlers.get(channel))
                .onMethodCall(new MethodCall(method), new MethodChannel.Result() {
                    public void success(Object result) { reply[0] = "success " + result; }
                    public void error(String code, String message, Object details) { reply[0] = "error " + code + ": " + message; }
                    public void notImplemented() { reply[0] = "not implemented"; }
                });
        return reply[0];
    }

    /**
     * Subscribes with null arguments; the sink then receives every event the handler sends.
     */
    static void listen(String channel, EventChannel.EventSink events) {
        ((EventChannel.StreamHandler) engine().getDartExecutor().getBinaryMessenger().handlers.get(channel)).onListen(null, events);
    }

    /**
     * Takes the intent the app queued with startService, builds SessionLogoutVersion with it and
     * runs onCreate and one onStartCommand with flags 0 and startId 1.
     */
    static SessionLogoutVersion runStartedService() {
        return Robolectric.buildService(SessionLogoutVersion.class,
                shadowOf(getApplication()).getNextStartedService()).create().startCommand(0, 1).get();
    }

    /**
     * Blocks on the future and returns every work held under that unique name.
     */
    static List<WorkInfo> work(String uniqueWorkName) throws Exception {
        return WorkManager.getInstance(getApplication()).getWorkInfosForUniqueWork(uniqueWorkName).get();
    }

    static void passDelay(String uniqueWorkName) throws Exception {
        // Marks the first work under the name as past its initial delay, so the synchronous
        // executor runs it before this returns; with nothing enqueued under the name, get(0)
        // throws.
        WorkManagerTestInitHelper.getTestDriver(getApplication()).setInitialDelayMet(work(uniqueWorkName).get(0).getId());
    }
}
