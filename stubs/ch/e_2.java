// Koin's KoinDefinition.
package ch;

import org.koin.core.definition.KoinDefinition;

public final class e_2<R> {
    public final KoinDefinition<R> definition;

    public e_2(hh.a_2 module, fh.c_2<R> factory) {
        this.definition = new KoinDefinition<>(module.module, factory.factory);
    }
}
