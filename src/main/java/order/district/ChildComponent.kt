package order.district

import com.arkivanov.decompose.ComponentContext

/** A delivery district's component (KoinDefinitionFactory(10)): the district it is for. */
class ChildComponent(componentContext: ComponentContext, val districtId: String) : ComponentContext by componentContext
