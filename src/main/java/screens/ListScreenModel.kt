package screens

import rows.ItemClickListener

/** A list screen whose rows call [clickListener]. */
interface ListScreenModel {
    val clickListener: ItemClickListener
}
