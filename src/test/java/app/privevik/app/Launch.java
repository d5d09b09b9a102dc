/*
 * Runs the whole start as one printed script rather than with assertions: it opens the scanner,
 * feeds it the labels from the comma-separated labels system property, stops it, starts the logout
 * service, and prints the prefs values before and after releasing first the warning delay and then
 * the logout delay. Every channel reply, datastream event and posted notification text goes to
 * standard output.
 */
package app.privevik.app;

import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;

import com.rscja.barcode.BarcodeFactory;

import org.junit.Test;

/** The start (see README): the Dart side scans the labels, then starts and follows the session. */
public class Launch extends Host {
    private static final String SCANNER = "app.privevik.app.open.chainway";
    private static final String PREFS = "app.privevik.app.open.sharedPrefs";

    @Test
    public void run() throws Exception {
        start();
        listen(SCANNER + ".scanned.datastream", event -> System.out.println("datastream event: " + event));
        dart(SCANNER, "open");
        for (String label : System.getProperty("labels", "").split(",")) {
            // An empty entry sets no label, so the decoder reports a failed read; with the
            // property unset, "" splits into one empty entry. For -Dlabels=A,,B the scans see A,
            // then no label, then B.
            BarcodeFactory.getInstance().getBarcodeDecoder().label = label.isEmpty() ? null : label;
            dart(SCANNER, "start_scan");
        }
        dart(SCANNER, "stop_scan");
        dart("app.privevik.app.open.logoutservice", "start");
        // Runs the service the start call asked for, so its effects show in the prefs reads that
        // follow.
        runStartedService();
        dart(PREFS, "getTimerLogout");
        dart(PREFS, "getLogoutTime");
        // The warning is released before the logout, so its notification is printed while
        // TimerLogout is still as it was after the start.
        passDelay("LogoutWarningWorker");
        for (Notification notification : shadowOf(getApplication().getSystemService(NotificationManager.class))
                .getAllNotifications()) {
            System.out.println("notification: " + notification.extras.getString(Notification.EXTRA_TEXT));
        }
        passDelay("LogoutWorker");
        dart(PREFS, "getTimerLogout");
        dart(PREFS, "getLogoutTime");
    }

    private static void dart(String channel, String method) {
        System.out.println(channel + " " + method + " -> " + call(channel, method));
    }
}
