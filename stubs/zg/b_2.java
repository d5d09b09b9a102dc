// Koin's KoinApplication.
package zg;

import org.koin.core.KoinApplication;

public final class b_2 {
    public final KoinApplication application;

    public b_2(KoinApplication application) {
        this.application = application;
    }
}
