package options

import app.model.product.UIOption
import rows.ItemClickListener

/** The option chosen in a product's option picker; null while none is. */
class OptionSelection(val option: UIOption?)

/** A panel of options whose rows call [clickListener]. */
interface OptionsPanel {
    val clickListener: ItemClickListener
}
