// kotlinx.coroutines' CompletableJob.
package dg;

import jf.g_2;

import kotlinx.coroutines.CompletableJob;

public final class z_2 {
    public final CompletableJob job;

    z_2(CompletableJob job) {
        this.job = job;
    }

    public g_2 N0(g_2 other) {
        return new g_2(job.plus(other.context));
    }
}
