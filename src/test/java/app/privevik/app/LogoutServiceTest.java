/*
 * Covers the session logout path: the prefs channel's defaults before any session, the logout time
 * a start stores, the two unique works it enqueues, and what each of them does once its delay is
 * released. Every test starts the app first, and startService both asks the logoutservice channel
 * for a start and runs the service that request queued, so each test begins with a freshly
 * scheduled session.
 */
package app.privevik.app;

import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;

import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.koin.core.context.GlobalContext;

public class LogoutServiceTest extends Host {
    private static final String PREFS = "app.privevik.app.open.sharedPrefs";
    /**
     * 14 hours in milliseconds, 50,400,000.
     */
    private static final long FOURTEEN_HOURS = 14 * 3600_000L;

    @Before
    public void startApp() {
        start();
    }

    private static SessionLogoutVersion startService() {
        assertEquals("success null", call("app.privevik.app.open.logoutservice", "start"));
        return runStartedService();
    }

    @Test
    public void defaultsThenStartStoresTheSessionAndTheLogoutDelaySetsTimerLogout() throws Exception {
        assertEquals("success false", call(PREFS, "getTimerLogout"));
        assertEquals("success 0", call(PREFS, "getLogoutTime"));
        assertEquals("not implemented", call(PREFS, "getSessionId"));
        // The stored time must lie between now plus 14 hours taken before the start and now plus
        // 14 hours taken after it, so any clock reading the service took during the start passes.
        long earliest = System.currentTimeMillis() + FOURTEEN_HOURS;
        SessionLogoutVersion service = startService();
        // substring(8) drops the eight characters of "success " and leaves the number.
        long logoutTime = Long.parseLong(call(PREFS, "getLogoutTime").substring(8));
        assertTrue(logoutTime >= earliest && logoutTime <= System.currentTimeMillis() + FOURTEEN_HOURS);
        assertEquals("success false", call(PREFS, "getTimerLogout"));
        // The service resolves its Koin from the same global context the activity uses.
        assertSame(GlobalContext.INSTANCE.get(), service.getKoin());
        // The service stops itself once the start is handled.
        assertTrue(shadowOf(service).isStoppedBySelf());
        // START_NOT_STICKY means the system does not recreate the service after killing it.
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(null, 0, 2));

        // TimerLogout stays false until the logout work actually runs.
        passDelay("LogoutWorker");
        assertEquals("success true", call(PREFS, "getTimerLogout"));
    }

    @Test
    public void warningDelayPostsTheNotification() throws Exception {
        startService();
        NotificationManager manager = getApplication().getSystemService(NotificationManager.class);
        // Nothing is posted until the warning delay is released.
        assertEquals(0, shadowOf(manager).size());

        passDelay("LogoutWarningWorker");
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Your session ends in one hour.", notification.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void secondStartReplacesBothWorks() throws Exception {
        startService();
        UUID warning = work("LogoutWarningWorker").get(0).getId();
        UUID logout = work("LogoutWorker").get(0).getId();
        startService();
        assertNotEquals(warning, work("LogoutWarningWorker").get(0).getId());
        assertNotEquals(logout, work("LogoutWorker").get(0).getId());
        assertEquals(1, work("LogoutWarningWorker").size());
        assertEquals(1, work("LogoutWorker").size());
    }
}
