// Thin forwarders for Koin members under the shrunk names LoggerModule calls (package logging.di):
// the root scope's qualifier (c on ScopeRegistry's companion: Koin's "_root_"), a module's
// createdAtStart flag (a; Koin keeps it internal, ModuleFlags reads it) and its
// prepareForCreationAtStart (b).
package logging.di

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

val ScopeRegistry.Companion.c: Qualifier get() = StringQualifier("_root_")

val Module.a: Boolean get() = ModuleFlags.createdAtStart(this)

@OptIn(KoinInternalApi::class)
fun Module.b(factory: SingleInstanceFactory<*>) = prepareForCreationAtStart(factory)
