// kotlinx.coroutines' CoroutineScope.
package dg;

public interface o0_2 {
    jf.g_2 C();
}
