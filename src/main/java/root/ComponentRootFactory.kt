package root

import com.arkivanov.decompose.ComponentContext

/** The component DependencyFactory builds by default and SettingsRoute carries: a context of its own. */
class ComponentRootFactory(componentContext: ComponentContext) : ComponentContext by componentContext
