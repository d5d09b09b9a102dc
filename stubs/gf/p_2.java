// Kotlin's emptyList and listOf.
package gf;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class p_2 {
    public static <T> List<T> i() {
        return CollectionsKt.emptyList();
    }

    public static <T> List<T> d(T element) {
        return CollectionsKt.listOf(element);
    }
}
