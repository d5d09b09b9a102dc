// Koin's Module.
package hh;

import org.koin.core.module.Module;

public final class a_2 {
    public final Module module;

    public a_2(Module module) {
        this.module = module;
    }

    public boolean e() {
        return module.get_createdAtStart();
    }

    public void f(fh.c_2<?> factory) {
        module.indexPrimaryType(factory.factory);
    }

    public void g(fh.c_2<?> factory) {
        module.prepareForCreationAtStart(factory.factory);
    }
}
