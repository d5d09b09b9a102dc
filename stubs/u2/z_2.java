// WorkManager's WorkManager.
package u2;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.WorkManager;

public final class z_2 {
    private final WorkManager workManager;

    private z_2(WorkManager workManager) {
        this.workManager = workManager;
    }

    public static z_2 e(Context context) {
        return new z_2(WorkManager.getInstance(context));
    }

    public void d(String uniqueWorkName, g_2 policy, q work) {
        workManager.enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.valueOf(policy.name()), work.request);
    }
}
