// Koin's loadKoinModules and startKoin.
package bh;

import java.util.List;

import kotlin.Unit;

import org.koin.core.context.DefaultContextExtKt;

public final class a_2 {
    public static void a(List<hh.a_2> modules) {
        DefaultContextExtKt.loadKoinModules(modules.stream().map(module -> module.module).toList());
    }

    public static void b(rf.l_2<zg.b_2, ?> appDeclaration) {
        DefaultContextExtKt.startKoin(application -> {
            appDeclaration.invoke(new zg.b_2(application));
            return Unit.INSTANCE;
        });
    }
}
