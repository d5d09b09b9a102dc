// kotlinx.coroutines' Dispatchers.
package dg;

import jf.g_2;

import kotlinx.coroutines.Dispatchers;

public final class f1_2 {
    public static g_2 c() {
        return new g_2(Dispatchers.getMain());
    }
}
