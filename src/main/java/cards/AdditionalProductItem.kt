package cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import image.RemoteImage

/**
 * A product that may go with the order (the cart's additional products): its picture, name and
 * price (a free one's struck through) with its free counts; [onAdd] while it is not in the cart,
 * then − [count] +. [onOpen] opens the product.
 */
@Composable
fun AdditionalProductItem(
    modifier: Modifier, inCart: Boolean, image: String, name: String, price: String, strikeThroughPrice: String?,
    chooseButton: String, moreFreeCountString: String?, freeAddedCountString: String?, count: String?,
    onOpen: Function0<*>, onAdd: Function0<*>, onMinus: Function0<*>, onPlus: Function0<*>, loading: Boolean,
    composer: Composer, changed: Int, defaults: Int,
) = Column(modifier) {
    RemoteImage(image, name, Modifier.clickable { onOpen() })
    Text(name, Modifier.clickable { onOpen() })
    Row {
        Text(price)
        strikeThroughPrice?.let { Text(it, textDecoration = TextDecoration.LineThrough) }
    }
    (moreFreeCountString ?: freeAddedCountString)?.let { Text(it) }
    if (inCart) Row {
        TextButton(onClick = { onMinus() }, enabled = !loading) { Text("−") }
        Text(count.orEmpty())
        TextButton(onClick = { onPlus() }, enabled = !loading) { Text("+") }
    } else TextButton(onClick = { onAdd() }, enabled = !loading) { Text(chooseButton) }
}
