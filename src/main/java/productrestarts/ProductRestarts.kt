/*
 * Holds a composable's arguments and the change flags of its first call, so the runtime can call
 * it again when its scope is invalidated. Each invoke ignores the Int it receives and replays the
 * stored values.
 */
package productrestarts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.media3.common.audio.b_2

/** Runs the product card (b_2.d) again when its scope is invalidated. */
class ProductCardRestart(
    private val imageUrl: String?,
    private val title: String,
    private val price: String,
    private val quantity: Int,
    private val addToCard: Function0<Unit>,
    private val soldButtonLabel: String,
    private val isAvailable: Boolean,
    private val removeFromCart: Function0<Unit>,
    private val increaseProductQuantity: Function0<Unit>,
    private val openProductDetails: Function0<Unit>,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * "changed or 1" sets the lowest flag bit, which Compose reads as a forced run;
     * updateChangedFlags then adjusts the stored bits for this rerun.
     */
    override fun invoke(composer: Composer, ignored: Int) = b_2.d(
        quantity, updateChangedFlags(changed or 1), composer, imageUrl, title, price, soldButtonLabel,
        addToCard, removeFromCart, increaseProductQuantity, openProductDetails, isAvailable,
    )
}

/** Runs the message screen (b_2.g) again. */
class MessageScreenRestart(
    private val message: String,
    private val buttonText: String,
    private val onGoToMenu: Function0<Unit>,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Handles the flags the same way as the card's restart, passing on the message's three
     * arguments.
     */
    override fun invoke(composer: Composer, ignored: Int) = b_2.g(message, buttonText, onGoToMenu, composer, updateChangedFlags(changed or 1))
}
