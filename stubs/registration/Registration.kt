// Stand-in for Koin's single-definition outline (shrunk name registration.Registration): the body of
// Module.single, which indexes a single-instance factory for the definition and hands it back;
// eager is the module's createdAtStart (whether its singles are created at the start).
package registration

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

object Registration {
    @JvmStatic
    fun <T> single(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> =
        SingleInstanceFactory(definition).also(module::indexPrimaryType)
}

@Suppress("INVISIBLE_REFERENCE")
val Module.eager: Boolean get() = _createdAtStart
