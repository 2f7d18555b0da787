package component

import com.arkivanov.decompose.ComponentContext

/** A child component DependencyFactory (kinds 21 and 28) builds over a context of its own. */
class ComponentFactory2(componentContext: ComponentContext) : ComponentContext by componentContext
