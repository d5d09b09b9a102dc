// Kotlin's CoroutineContext.
package jf;

import kotlin.coroutines.CoroutineContext;

public final class g_2 {
    public final CoroutineContext context;

    public g_2(CoroutineContext context) {
        this.context = context;
    }
}
