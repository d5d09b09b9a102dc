// Koin's SingleInstanceFactory.
package fh;

import org.koin.core.instance.SingleInstanceFactory;

public final class c_2<T> {
    public final SingleInstanceFactory<T> factory;

    public c_2(ch.a_2<T> definition) {
        this.factory = new SingleInstanceFactory<>(definition.definition);
    }
}
