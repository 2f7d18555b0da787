// Stand-in for Koin's koin-compose koinInject: the definition from the started Koin (served
// koin-core), got once per call site and kept while the qualifier stays the same.
package org.koin.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@Composable
inline fun <reified T : Any> koinInject(qualifier: Qualifier? = null, noinline parameters: ParametersDefinition? = null): T =
    remember(qualifier) { GlobalContext.get().get<T>(qualifier, parameters) }
