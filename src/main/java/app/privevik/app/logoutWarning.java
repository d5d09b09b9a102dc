/*
 * Posts a high-importance notification telling the user the session ends in one hour, then reports
 * success to WorkManager.
 */
package app.privevik.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * Runs an hour before the logout and tells the user that the session ends in one hour.
 */
public final class logoutWarning extends Worker {
    private static final String CHANNEL_ID = "logout_warning";

    public logoutWarning(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Creating a channel whose ID already exists adds no second one, so doing it on every run
        // still leaves one channel; since API 26 a notification needs a channel to be shown.
        manager.createNotificationChannel(
                new NotificationChannel(CHANNEL_ID, "Session logout", NotificationManager.IMPORTANCE_HIGH));
        // The fixed ID 1 makes a later warning replace the one already shown rather than add
        // another.
        manager.notify(1, new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_dialog_alert)
                .setContentTitle("Session ending")
                .setContentText("Your session ends in one hour.")
                .build());
        return Result.success();
    }
}
