// Koin's Qualifier.
package jh;

import org.koin.core.qualifier.Qualifier;

public final class c_2 {
    public final Qualifier qualifier;

    public c_2(Qualifier qualifier) {
        this.qualifier = qualifier;
    }
}
