package com.google.crypto.tink.internal

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import app.compose.screens2.HalfSide
import app.random2.SlotInfo
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsButtonComponent
import notificationbadge.UnreadNotificationsModel
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.arkivanov.decompose.value.update
import kotlinx.coroutines.flow.update
import app.image.toPicture
import app.nomenclature.ApiType
import app.nomenclature.slot.Default
import app.nomenclature.slot.ProductImages
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import dto.IngredientDto
import product.modifier.group.ProductDto

/**
 * The app's own composables and helpers that the shrinker merged into this class, under their
 * shrunk names (only the ones the build reaches so far).
 */
object v_2 {
    /** A component's Value as Compose state (Decompose's subscribeAsState). */
    @Composable
    @JvmStatic
    fun <T : Any> H(value: Value<T>): State<T> = value.subscribeAsState()

    /** The same in its compiled form (the composer and changed flags), as b_2.l calls it. */
    @Composable
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun <T : Any> H(value: Value<T>, composer: androidx.compose.runtime.Composer, changed: Int): State<T> = value.subscribeAsState()

    /** collectAsState over a StateFlow (the cart's additional products section). */
    @Composable
    @JvmStatic
    fun <T> H(flow: kotlinx.coroutines.flow.StateFlow<T>, composer: androidx.compose.runtime.Composer, changed: Int): State<T> = flow.collectAsState()

    /** Sets [value] to what [function] makes of it (Decompose's update). */
    @JvmStatic
    fun <T : Any> L(value: MutableValue<T>, function: (T) -> T) = value.update(function)

    /** The same for a value a component holds under its read-only type (made by u_2.h). */
    @JvmStatic
    fun <T : Any> L(value: Value<T>, function: (T) -> T) = (value as MutableValue<T>).update(function)

    /** The same with a grab-bag lambda (kotlin.jvm.internal.G_2), which is a raw Function1. */
    @JvmStatic
    @JvmName("LRaw")
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> L(value: Value<T>, function: Function1<*, *>) = L(value, function as (T) -> T)

    /** The same for a state flow (kotlinx's update). */
    @JvmStatic
    fun <T> L(value: kotlinx.coroutines.flow.MutableStateFlow<T>, function: (T) -> T) = value.update(function)

    /** A promo code gift's row (app.cart.gift.GiftMultipleScreen): its [title] and its button, [selectedText] and checked once chosen; [image] is not drawn. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    @Composable
    fun a(title: String, image: String, text: String, selectedText: String, onClick: () -> Unit, selected: Boolean) {
        Column {
            Text(title, fontWeight = FontWeight.SemiBold)
            app.ui.controls.ActionButton(Modifier, onClick, if (selected) selectedText else text, selected)
        }
    }

    /** Whether [email] looks like an e-mail address. */
    @JvmStatic
    fun E(email: String): Boolean = com.google.android.gms.internal.mlkit_vision_barcode.u_2.L(email)

    /**
     * A title with the notifications button beside it (the cabinet's, SwitchableComposable kind 2):
     * the button while the user's notifications are loaded, with the unread count when there are
     * unread ones; a tap opens the notifications.
     */
    @Composable
    @JvmStatic
    fun b(title: String, notifications: NotificationsButtonComponent) {
        val model = notifications.getButtonState().subscribeAsState().value
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleLarge)
            if (model is UnreadNotificationsModel) {
                // The unread count is the icon's badge, inside the button.
                IconButton(onClick = notifications::onClick) {
                    Icon(Icons.Filled.Notifications, null)
                    if (model.count > 0) Text(model.count.toString())
                }
            }
        }
    }

    /** [b] in the compiled form ScreenContentLambda (kind 4) calls. */
    @Composable
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(title: String, notifications: NotificationsButtonComponent, composer: androidx.compose.runtime.Composer?, changed: Int) = b(title, notifications)

    /** The halves screen's picker of one [side]: each half by name and price, the [selected] one marked; a click picks it. */
    @Composable
    @JvmStatic
    fun e(
        items: List<SlotInfo>, selected: Int, side: HalfSide, modifier: Modifier, onSelected: (Int) -> Unit,
        scope: CoroutineScope, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = halves(items, selected, modifier, onSelected)

    /** [e] as its restart lambda (ScreenContent's kind 1) calls it: with a [SharedFlow][kotlinx.coroutines.flow.SharedFlow] where the screen passes its scope; the picker uses neither. */
    @Composable
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun e(
        items: List<SlotInfo>, selected: Int, side: HalfSide, modifier: Modifier, onSelected: (Int) -> Unit,
        flow: kotlinx.coroutines.flow.SharedFlow<*>, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = halves(items, selected, modifier, onSelected)

    /** The picker's body that both forms of [e] draw: each half by name and price, the [selected] one marked; a click picks it. */
    @Composable
    private fun halves(items: List<SlotInfo>, selected: Int, modifier: Modifier, onSelected: (Int) -> Unit) = Column(modifier) {
        items.forEachIndexed { index, item ->
            Text((if (index == selected) "✓ " else "") + item.name + " " + item.subtitle, Modifier.clickable { onSelected(index) })
        }
    }

    /** The launch screen's loading view when it is not animated: the empty screen. */
    @Composable
    @JvmStatic
    fun g() = Box(Modifier.fillMaxSize())

    /** [g] in the compiled form (composer, change flags) that the launch screen's restart lambda (ScreenLambda's kind 1) calls. */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    @JvmStatic
    fun g(composer: androidx.compose.runtime.Composer, changed: Int) = g()

    /** The small icon button of [size] (b_2.j's), without its defaults mask: a null modifier is the empty one. */
    @JvmStatic
    fun j(modifier: Modifier?, size: Float, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        androidx.media3.common.audio.b_2.j(modifier ?: Modifier, size, onClick, composer, changed, 0)

    /** [j] as the screens call it (ProductCardContent's add button): the size in dp, the current composer. */
    @Composable
    @JvmStatic
    fun j(modifier: Modifier?, size: androidx.compose.ui.unit.Dp, onClick: () -> Unit) =
        j(modifier, size.value, onClick, androidx.compose.runtime.currentComposer, 0)

    /** An ingredient of a product's set, by its name. */
    @JvmStatic
    fun J(ingredient: IngredientDto): String = ingredient.title

    /** The delivery zone that holds [address]'s point, the first in [zones] order; null outside them all. */
    @JvmStatic
    fun l(zones: List<restaurant.DeliveryZone>, address: feature.user.deliveryaddress.model.AddressModel): restaurant.DeliveryZone? =
        zones.firstOrNull { it.contains(address.addressPoint.latitude, address.addressPoint.longitude) }

    /** A product loaded by id as the product repository hands it on (no options: an empty map). */
    @JvmStatic
    fun K(dto: ProductDto): Default = with(dto) {
        Default(
            id, name, ApiType.entries.getOrNull(apiType) ?: ApiType.Incorrect, maxCountModifiers?.takeIf { it != 0 }, active, inStopList,
            price, priceModified, 0.0, isFavorite, app.macros.toPositiveBounds(energy, proteins, fats, carbohydrates), maxInCart,
            stickers?.toCollection(ArrayList()), options?.mapValues { it.value.map(u_2::V) }.orEmpty(),
            ProductImages(normalImage.toPicture(), imageSmall.toPicture(), imageCombineMobile.toPicture(), imageProductMobile.toPicture()),
            tags?.toCollection(ArrayList()), modifiersGroups?.mapTo(ArrayList(), u_2::Q), description, weight, null, "", emptyList<Any>(), null,
            ingredients?.mapTo(ArrayList(), ::J), null, useOptionsDescription ?: false, personalProductMessage,
        )
    }

    /** The screen of a [root.ComponentRootFactory] (ComponentScreenFunction's kind 5, in the compiled form): the component holds nothing to show, so it draws nothing. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun d(component: root.ComponentRootFactory, composer: androidx.compose.runtime.Composer, changed: Int) = Unit
}
