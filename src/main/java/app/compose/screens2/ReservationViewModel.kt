package app.compose.screens2

import com.arkivanov.decompose.ComponentContext

/** The reservation's component KoinDefinitionFactory(27) builds over a context of its own. */
class ReservationViewModel(componentContext: ComponentContext) : ComponentContext by componentContext
