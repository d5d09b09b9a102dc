package app.privevik.app;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import androidx.preference.PreferenceManager;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class SessionLogoutVersion extends Service implements KoinComponent {
    public static final Companion companion = new Companion(null);

    /**
     * LogoutTime is set 14 hours ahead, matching the logout worker delay, e.g. a start at 08:00
     * stores 22:00 in millis. TimerLogout is reset to false on every start.
     */
    private final void saveLogoutTime() {
        long CurrentTime = Calendar.getInstance().getTimeInMillis(); // Get current time
        long FourteenHoursInMillis = TimeUnit.HOURS.toMillis(14); // 14 hours in milliseconds
        long logoutTime = CurrentTime + FourteenHoursInMillis; // Calculate logout time

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()); // Get SharedPreferences instance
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
        OneTimeWorkRequest logoutWork = new OneTimeWorkRequest.Builder(MyWorker.class)
                .setInitialDelay(logoutDelayMillis, TimeUnit.MILLISECONDS) // Delay by 14 hours in milliseconds
                .build();
        WorkManager workManager = WorkManager.getInstance(context);
        // REPLACE means a new start cancels the pending logout, so the 14 hours count from the
        // latest start.
        workManager.enqueueUniqueWork("LogoutWorker", ExistingWorkPolicy.REPLACE, logoutWork);


        // Calculate the execution time for the warning worker
        long warningDelayMillis = TimeUnit.HOURS.toMillis(13); // 13 hours in milliseconds

        // Create the warning worker
        OneTimeWorkRequest logoutWarningWork =
                new OneTimeWorkRequest.Builder(logoutWarning.class)
                        .setInitialDelay(warningDelayMillis, TimeUnit.MILLISECONDS) // Delay by 13 hours in milliseconds
                        .build();
        // Uses REPLACE under its own name, so the warning and logout workers are replaced
        // independently.
        WorkManager.getInstance(context)
                .enqueueUniqueWork("LogoutWarningWorker", ExistingWorkPolicy.REPLACE, logoutWarningWork);
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
