/*
 * Drives the chainway method channel and its scanned datastream through the stub decoder: scan()
 * sets the decoder's label and calls start_scan, whose decode callback runs at once, so events can
 * be compared right after the calls. The factory's decoder is one static instance shared by every
 * test, so each test closes it before starting the app.
 */
package app.privevik.app;

import static org.junit.Assert.*;

import com.rscja.barcode.BarcodeFactory;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class ScannerChannelTest extends Host {
    private static final String SCANNER = "app.privevik.app.open.chainway";
    /**
     * The decoder's IllegalStateException message comes back with error code "error"; Host formats
     * that as "error " + code + ": " + message.
     */
    private static final String NOT_OPEN = "error error: Barcode decoder is not open";
    private final List<Object> events = new ArrayList<>();
    private ActivityController<MainActivity> activity;

    @Before
    public void startApp() {
        // Without this, a scanner opened by an earlier test would still be open here.
        BarcodeFactory.getInstance().getBarcodeDecoder().close(); // the device starts closed
        activity = start();
        listen(SCANNER + ".scanned.datastream", events::add);
    }

    private static String scan(String label) {
        BarcodeFactory.getInstance().getBarcodeDecoder().label = label;
        return call(SCANNER, "start_scan");
    }

    @Test
    public void scansReachTheDatastreamInOrderAndDestroyClosesTheScanner() {
        assertEquals("success true", call(SCANNER, "open"));
        assertEquals("success true", scan("4006381333931"));
        assertEquals("success true", scan("ABC-123"));
        assertEquals("success true", call(SCANNER, "stop_scan"));
        assertEquals(List.of("4006381333931", "ABC-123"), events);

        // Tearing the activity down closes the scanner, so a later scan is refused.
        activity.pause().stop().destroy();
        assertEquals(NOT_OPEN, scan("4006381333931"));
    }

    @Test
    public void startBeforeOpenRepliesError() {
        assertEquals(NOT_OPEN, scan("4006381333931"));
        assertEquals(List.of(), events);
    }

    @Test
    public void failedDecodeSendsNothingAndUnknownMethodIsNotImplemented() {
        call(SCANNER, "open");
        // A null label makes the decoder report result code -1; start_scan still replies true, but
        // no event is sent.
        assertEquals("success true", scan(null));
        assertEquals(List.of(), events);
        assertEquals("not implemented", call(SCANNER, "scan_all"));
    }
}
