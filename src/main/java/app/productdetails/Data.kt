package app.productdetails

import app.model.product.UIOption

/**
 * State held by ProductOptionsSlot; options and selectedOption may both be null.
 */
internal data class Data(
    val options: Map<UINestedOption, UIOption>?,
    val selectedOption: UIOption?,
    val title: String,
)
