// Koin's ScopeRegistry.
package kh;

import org.koin.core.registry.ScopeRegistry;

public final class c_2 {
    public static final Companion e = new Companion();

    public static final class Companion {
        public jh.c_2 a() {
            return new jh.c_2(ScopeRegistry.Companion.getRootScopeQualifier());
        }
    }
}
