// Kotlin's Unit.
package ff;

public final class w_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
