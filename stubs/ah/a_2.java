// Koin's KoinComponent.
package ah;

import org.koin.core.context.GlobalContext;

public interface a_2 {
    zg.a_2 c();

    final class a_3 {
        public static zg.a_2 a(a_2 component) {
            return new zg.a_2(GlobalContext.INSTANCE.get());
        }
    }
}
