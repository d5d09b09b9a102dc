package app.privevik.app;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import u2.g_2;
import u2.q;
import u2.z_2;

public final class SessionLogoutVersion extends Service implements ah.a_2 {
    public static final Companion companion = new Companion(null);

    /**
     * LogoutTime is set 14 hours ahead, matching the logout worker delay, e.g. a start at 08:00
     * stores 22:00 in millis. TimerLogout is reset to false on every start.
     */
    private final void saveLogoutTime() {
        long CurrentTime = Calendar.getInstance().getTimeInMillis(); // Get current time
        long FourteenHoursInMillis = TimeUnit.HOURS.toMillis(14); // 14 hours in milliseconds
        long logoutTime = CurrentTime + FourteenHoursInMillis; // Calculate logout time

        SharedPreferences prefs = t1.b_2.a(getApplicationContext()); // Get SharedPreferences instance
        SharedPreferences.Editor editor = prefs.edit(); // Get editor to edit preferences
        editor.putLong("LogoutTime", logoutTime); // Store logout time
        editor.putBoolean("TimerLogout", false);
        editor.apply(); // Apply changes
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Context context = getApplicationContext();
        scheduleLogoutWorkers(context);
        stopSelf(startId); // WorkManager keeps the workers; a restart must not postpone the logout
        return START_NOT_STICKY;
    }

    private void scheduleLogoutWorkers(Context context) {
        saveLogoutTime();

        // Calculate the execution time for the logout worker
        long logoutDelayMillis = TimeUnit.HOURS.toMillis(14); // 14 hours in milliseconds

        // Create the logout worker
        q logoutWork = new q.a_2(MyWorker.class)
                .i(logoutDelayMillis, TimeUnit.MILLISECONDS) // Delay by 14 hours in milliseconds
                .a();
        z_2 workManager = z_2.e(context);
        // REPLACE means a new start cancels the pending logout, so the 14 hours count from the
        // latest start.
        workManager.d("LogoutWorker", g_2.REPLACE, logoutWork);


        // Calculate the execution time for the warning worker
        long warningDelayMillis = TimeUnit.HOURS.toMillis(13); // 13 hours in milliseconds

        // Create the warning worker
        q logoutWarningWork =
                new q.a_2(logoutWarning.class)
                        .i(warningDelayMillis, TimeUnit.MILLISECONDS) // Delay by 13 hours in milliseconds
                        .a();
        // Uses REPLACE under its own name, so the warning and logout workers are replaced
        // independently.
        z_2.e(context)
                .d("LogoutWarningWorker", g_2.REPLACE, logoutWarningWork);
    }

    @Override
    public zg.a_2 c() {
        return ah.a_2.a_3.a(this);
    }

    public static final class Companion {
        private Companion() {}

        public Companion(sf.g_2 marker) {
            this();
        }
    }
}
