/*
 * Bridges the Flutter UI to a barcode scanner, a logout-scheduling service and stored logout
 * settings. When the engine is configured, it is loaded into Koin, and one event channel and three
 * method channels are bound on the engine's binary messenger. Each method channel forwards to a
 * static dispatcher keyed on the method name. The decoder comes from BarcodeFactory when the
 * activity is constructed and is closed in onDestroy. It gets its decode callback only in
 * openScanner, so barcodes reach the event stream only after Flutter has called "open".
 */
package app.privevik.app;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.preference.PreferenceManager;

import com.rscja.barcode.BarcodeDecoder;
import com.rscja.barcode.BarcodeFactory;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class MainActivity extends FlutterActivity implements CoroutineScope {
    public static final Companion companion = new Companion(null);

    /**
     * Filled by the scanner callback in openScanner and streamed to Flutter through the scanned
     * datastream channel set up in configureFlutterEngine.
     */
    private rh.EventStreamHandler scannedBarcodes = new rh.EventStreamHandler();
    /**
     * Created with the activity object, before any channel exists; every scanner call below works
     * on this one decoder.
     */
    private BarcodeDecoder scanner = BarcodeFactory.getInstance().getBarcodeDecoder();
    /**
     * Supervisor job: a failing child coroutine does not cancel its siblings or this job.
     */
    private CompletableJob job = SupervisorKt.SupervisorJob(null);

    private final void closeScanner() {
        scanner.close();
    }

    /**
     * Handles the "open", "start_scan" and "stop_scan" methods; any other method name is replied
     * as not implemented.
     */
    private static final void onScannerCall(MainActivity mainActivity, MethodCall call, MethodChannel.Result result) {
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(result, "result");

        // Method names are compared exactly; decoded data is forwarded only after "open", because
        // openScanner is where the decode callback is installed.
        if (Intrinsics.areEqual(call.method, "open")) {
            Log.e("open", "called");
            mainActivity.openScanner(result);
        } else if (Intrinsics.areEqual(call.method, "start_scan")) {
            mainActivity.startScan(result);
        } else if (Intrinsics.areEqual(call.method, "stop_scan")) {
            mainActivity.stopScan(result);
        } else {
            result.notImplemented();
        }
    }

    /**
     * Every call on this channel starts SessionLogoutVersion, whatever the method name, and is
     * replied with success once it is started.
     */
    private static final void onLogoutServiceCall(MainActivity mainActivity, MethodCall call, MethodChannel.Result result) {
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(result, "result");

        Intent serviceIntent = new Intent(mainActivity.getContext(), SessionLogoutVersion.class);
        mainActivity.getContext().startService(serviceIntent);
        // The reply carries null and is sent as soon as startService returns, without waiting for
        // the service to schedule its workers.
        result.success(null);
    }

    /**
     * Reads the values SessionLogoutVersion stores: "getTimerLogout" replies the TimerLogout
     * boolean and "getLogoutTime" replies LogoutTime in epoch milliseconds; other names get
     * notImplemented.
     */
    private static final void onSharedPrefsCall(MainActivity mainActivity, MethodCall call, MethodChannel.Result result) {
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(result, "result");

        if (Intrinsics.areEqual(call.method, "getTimerLogout")) {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mainActivity.getApplicationContext());
            // Replies false when the key has never been written.
            result.success(sharedPreferences.getBoolean("TimerLogout", false));
        } else if (Intrinsics.areEqual(call.method, "getLogoutTime")) {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mainActivity.getApplicationContext());
            // Replies 0 when the key is absent; otherwise it holds start time plus 14 hours, e.g.
            // a start at 1,000,000 ms stores 1,000,000 + 50,400,000 = 51,400,000.
            result.success(sharedPreferences.getLong("LogoutTime", 0L));
        } else {
            result.notImplemented();
        }
    }

    private void openScanner(MethodChannel.Result result) {
        // The open result is replied first, so Flutter receives it before the timeout and the
        // decode callback are set.
        result.success(this.scanner.open(this));
        try {
            // A failure to set the timeout is only logged, so "open" still completes for Flutter.
            this.scanner.setTimeOut(10000);
        } catch (Exception e) {
            Log.d("My message", "An error occured " + e.getLocalizedMessage());
        }
        this.scanner.setDecodeCallback((barcode) -> {
            // Only result code 1 forwards the decoded data; any other code is logged and dropped.
            if (barcode.getResultCode() == 1) {
                this.scannedBarcodes.send(barcode.getBarcodeData());
            } else {
                Log.d("My message", "Does not appear to be successful");
            }
        });
    }

    private void startScan(MethodChannel.Result result) {
        try {
            // Whatever startScan returns goes to Flutter; an exception becomes an error reply with
            // code "error" and its message.
            result.success(this.scanner.startScan());
        } catch (Exception e) {
            result.error("error", e.getLocalizedMessage(), e);
        }
    }

    private void stopScan(MethodChannel.Result result) {
        this.scanner.stopScan();
        result.success(true);
    }

    /**
     * Runs coroutines from this job on the main dispatcher.
     */
    @Override
    public CoroutineContext getCoroutineContext() {
        return this.job.plus(Dispatchers.getMain());
    }

    public final Module createKoinModule(FlutterEngine flutterEngine) {
        Intrinsics.checkNotNullParameter(flutterEngine, "flutterEngine");
        // The false argument is the createdAtStart flag, so the engine definition is not prepared
        // for eager creation.
        return ModuleDSLKt.module(false, new EngineModule(flutterEngine));
    }

    @Override
    protected void onDestroy() {
        // The decoder is closed before the superclass tears the activity down.
        closeScanner();
        super.onDestroy();
    }

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        Intrinsics.checkNotNullParameter(flutterEngine, "flutterEngine");
        super.configureFlutterEngine(flutterEngine);
        // Needs the global Koin context started in MainApplication.onCreate; afterwards a Koin
        // lookup of FlutterEngine returns this engine.
        DefaultContextExtKt.loadKoinModules(CollectionsKt.listOf(createKoinModule(flutterEngine)));

        EventChannel scannedDataChannel = new EventChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "app.privevik.app.open.chainway.scanned.datastream");
        scannedDataChannel.setStreamHandler(this.scannedBarcodes);

        MethodChannel OpenChannel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "app.privevik.app.open.chainway");
        OpenChannel.setMethodCallHandler((call, result) -> {
            onScannerCall(this, call, result);
        });

        MethodChannel OpenLogoutServiceChannel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "app.privevik.app.open.logoutservice");
        OpenLogoutServiceChannel.setMethodCallHandler((call, result) -> {
            onLogoutServiceCall(this, call, result);
        });

        MethodChannel OpenSharedPrefs = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "app.privevik.app.open.sharedPrefs");
        OpenSharedPrefs.setMethodCallHandler((call, result) -> {
            onSharedPrefsCall(this, call, result);
        });
    }

    public static final class Companion {
        /**
         * Holds no members; the marker constructor ignores its argument and only serves the static
         * field initializer.
         */
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
