package child

import com.arkivanov.decompose.ComponentContext

/** A restored item's component (DependencyFactory(27)): the group and the item it shows. */
class ChildComponent(componentContext: ComponentContext, val groupId: String, val itemId: String) :
    ComponentContext by componentContext
