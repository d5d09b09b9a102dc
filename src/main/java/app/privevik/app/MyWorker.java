package app.privevik.app;

import android.content.Context;

import androidx.preference.PreferenceManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * Runs when the 14-hour session is over and marks it for logout; the Dart side reads TimerLogout
 * through the sharedPrefs channel.
 */
public final class MyWorker extends Worker {
    public MyWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        // apply() changes the in-memory preferences at once and writes to disk later, so a read
        // right after this sees true.
        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putBoolean("TimerLogout", true).apply();
        return Result.success();
    }
}
