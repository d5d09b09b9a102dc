// Koin's BeanDefinition.
package ch;

import java.util.List;

import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

public final class a_2<T> {
    public final BeanDefinition<T> definition;

    public a_2(jh.c_2 scopeQualifier, KClass<?> primaryType, jh.c_2 qualifier,
            rf.p_2<lh.a_2, ih.a_2, T> definition, d_2 kind, List<KClass<?>> secondaryTypes) {
        this.definition = new BeanDefinition<>(scopeQualifier.qualifier, primaryType,
                qualifier == null ? null : qualifier.qualifier,
                (scope, parameters) -> definition.invoke(new lh.a_2(scope), new ih.a_2(parameters)),
                Kind.valueOf(kind.name()), secondaryTypes, null);
    }
}
