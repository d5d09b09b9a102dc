// Koin's Koin.
package zg;

import org.koin.core.Koin;

public final class a_2 {
    public final Koin koin;

    public a_2(Koin koin) {
        this.koin = koin;
    }
}
