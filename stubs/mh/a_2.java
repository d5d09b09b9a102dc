// Koin's module DSL.
package mh;

import kotlin.Unit;

import org.koin.dsl.ModuleDSLKt;

public final class a_2 {
    public static hh.a_2 b(boolean createdAtStart, rf.l_2 declaration, int mask, sf.g_2 marker) {
        return new hh.a_2(ModuleDSLKt.module((mask & 1) == 0 && createdAtStart, module -> {
            declaration.invoke(new hh.a_2(module));
            return Unit.INSTANCE;
        }));
    }
}
