// Kotlin's DefaultConstructorMarker.
package sf;

public final class g_2 {
    private g_2() {}
}
