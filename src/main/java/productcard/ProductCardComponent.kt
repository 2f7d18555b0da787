package productcard

import app.model.product.UIOption
import com.arkivanov.decompose.value.Value

/** A product card that opens its options slot (ChildComponentFactory kind 7). */
interface ProductCardComponent {
    val model: Value<Any>

    fun onOptionSelected(option: UIOption)

    fun dismissOptionSlot()
}
