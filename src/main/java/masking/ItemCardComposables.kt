package masking

/** A block of a legal screen's tab (app.legal); written from its subclasses. */
abstract class ItemCardComposables {
    companion object {
        /** The picker column ([masking.ItemCardComposables] the function) in the compiled form (composer, change flags, defaults) that its restart lambda (ScreenContent's kind 2) calls; a defaulted modifier is the empty one. */
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun ItemCard(
            title: String, modifier: androidx.compose.ui.Modifier?, items: List<app.text.model.DisplayItem>?, selectedItem: app.text.model.DisplayItem?,
            onClick: (app.text.model.DisplayItem) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
        ) = ItemCardComposables(title, items, selectedItem, onClick, if (defaults and 2 != 0 || modifier == null) androidx.compose.ui.Modifier else modifier)
    }
}
