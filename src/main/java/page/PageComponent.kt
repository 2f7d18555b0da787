package page

import com.arkivanov.decompose.ComponentContext

/** A page opened in an owner's slot; [onBack] closes it. */
class PageComponent(
    componentContext: ComponentContext,
    val onBack: () -> Unit,
) : ComponentContext by componentContext
