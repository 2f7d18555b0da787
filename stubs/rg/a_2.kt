// Stand-in for Koin's Scope (shrunk name rg.a_2): the served library's Scope; a(...) is its
// get(clazz, qualifier, parameters), and a_2(qualifier, koin) builds a root scope named by the qualifier.
package rg

import org.koin.core.Koin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

typealias a_2 = Scope

fun a_2(scopeQualifier: Qualifier, koin: Koin): Scope = Scope(scopeQualifier, scopeQualifier.value, true, null, koin)

fun <T> a_2.a(clazz: KClass<*>, qualifier: Qualifier?, parameters: ParametersDefinition?): T =
    get(clazz, qualifier, parameters)
