// kotlinx.coroutines' SupervisorJob.
package dg;

import kotlinx.coroutines.SupervisorKt;

public final class f2_2 {
    public static z_2 b(z_2 parent, int mask, sf.g_2 marker) {
        return new z_2(SupervisorKt.SupervisorJob(parent == null ? null : parent.job));
    }
}
