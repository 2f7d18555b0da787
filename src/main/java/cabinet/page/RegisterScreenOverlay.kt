package cabinet.page

import com.arkivanov.decompose.ComponentContext

/** The registration sheet over the cabinet page: the child of its register slot. */
class RegisterScreenOverlay(componentContext: ComponentContext) : ComponentContext by componentContext
