// WorkManager's OneTimeWorkRequest.
package u2;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;

import java.util.concurrent.TimeUnit;

public final class q {
    public final OneTimeWorkRequest request;

    q(OneTimeWorkRequest request) {
        this.request = request;
    }

    public static final class a_2 {
        private final OneTimeWorkRequest.Builder builder;

        public a_2(Class<? extends ListenableWorker> worker) {
            this.builder = new OneTimeWorkRequest.Builder(worker);
        }

        public a_2 i(long delay, TimeUnit unit) {
            builder.setInitialDelay(delay, unit);
            return this;
        }

        public q a() {
            return new q(builder.build());
        }
    }
}
