package settings

import feature.application.configuration.domain.provider.ConfigurationProvider
import org.koin.core.context.GlobalContext

/** Whether the app has a contacts menu of its own (the configuration's "ContactsMenu" feature). */
fun contactsMenuEnabled(): Boolean =
    GlobalContext.getOrNull()?.getOrNull<ConfigurationProvider>()?.config?.value?.features?.items.orEmpty().any { it.type == "ContactsMenu" }
