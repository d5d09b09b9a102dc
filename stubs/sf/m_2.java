// Kotlin's Intrinsics.
package sf;

import kotlin.jvm.internal.Intrinsics;

public final class m_2 {
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
