package contactsmenuchild

import com.arkivanov.decompose.ComponentContext

/** The contacts menu's child: [onDismiss] closes it, [onItemClick] hands an item to the menu. */
class ContactsMenuChildComponent(
    componentContext: ComponentContext,
    val onDismiss: () -> Unit,
    val onItemClick: (Any) -> Unit,
) : ComponentContext by componentContext
