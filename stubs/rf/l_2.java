// Kotlin's Function1.
package rf;

public interface l_2<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
