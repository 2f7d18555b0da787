/*
 * Renders one list row for several unrelated screens by switching on `kind`. The composable invoke
 * casts the shared `items` list and `component` to the types that kind expects, takes the entry at
 * `index`, and wires that row's callbacks back to the component. Kinds 0, 1, 3 and 4 have their
 * own branches, and any other value renders a review card. The four-Int invoke instead treats
 * `items` as an autofill listener and `component` as the node whose id is sent to the platform
 * autofill manager.
 */
package app.notifications.ui

import android.view.autofill.AutofillManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.node.c
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.common.audio.b
import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsComponentImpl
import arora.multiplatform.components.application.contacts.reviews.ReviewsComponent
import arora.multiplatform.components.application.menu.component.menu.twoPagesMenu.categories.MenuCategoriesComponent
import app.autofill.AutofillSemanticsListener
import menu.categories.Category
import common.ItemButton
import app.galvonix.Gift
import gift.GiftAvailable
import app.galvonix.GalvoNixState
import app.notifications2.Notification
import product.ProductFilter
import app.productdetails3.QuarterProductDetailsComponentImpl
import reply.ReplyCard
import review.ReviewCardData

// `kind` selects which list item (or, for kind 2, the autofill bounds callback) this instance renders.
class ItemContent(
    private val kind: Int,
    private val items: Any,
    private val component: Any
) {

    /**
     * `index` must be a valid position in the list held for this kind, otherwise the list lookup
     * throws IndexOutOfBoundsException.
     */
    @Composable
    operator fun invoke(
        scope: Any,
        index: Int
    ) {
        // The generic casts are unchecked, so pairing a `kind` with the wrong list or component
        // type fails with ClassCastException once a mismatched element or component is first used.
        when (kind) {
            0 -> {
                val data = (items as List<Notification>)[index]
                val component = component as NotificationsComponentImpl
                // The notification body is passed as a raw ArrayList, the creation value fills the
                // link slot, the viewed flag drives selection, and link taps go straight to the
                // component's openLink.
                NotificationSection(
                    title = data.title,
                    items = @Suppress("UNCHECKED_CAST") (data.body as ArrayList<Any?>),
                    link = data.created,
                    selected = data.viewed,
                    modifier = Modifier.padding(bottom = 8.dp),
                    onLinkClick = component::openLink
                )
            }
            1 -> {
                // Each element is a whole row of categories laid out side by side, not a single
                // category.
                val data = (items as List<List<Category>>)[index]
                val component = component as MenuCategoriesComponent
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(16.dp, 0.dp, 16.dp, 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // Each button is 45% of the screen width. On a 360dp screen that is 162dp, so
                    // two buttons take 324dp of the 328dp left after the 16dp side padding, and
                    // SpaceBetween puts the remaining 4dp between them.
                    data.forEach { category ->
                        ItemButton(
                            modifier = Modifier
                                .width((LocalConfiguration.current.screenWidthDp * 0.45).dp),
                            name = category.name,
                            image = category.image,
                            onClickListener = { component.selectCategory(category.id) }
                        )
                    }
                }
            }
            3 -> {
                val productFilter = (items as List<ProductFilter>)[index]
                val isSelected = productFilter.selected
                val component = component as QuarterProductDetailsComponentImpl
                // Selection comes from the filter itself, and the add-to-cart callback calls the
                // component without passing which filter was tapped.
                b(
                    title = productFilter.title,
                    subtitle = productFilter.subtitle,
                    price = productFilter.price,
                    image = productFilter.image,
                    onAddToCart = { component.onAddToCart() },
                    isSelected = isSelected
                )
            }
            4 -> {
                val gift = (items as List<Gift>)[index]
                val state = component as GalvoNixState
                // Only the outer gifts get a 12dp inset: index 0 at the start and the last index
                // of `state.gifts` at the end. With three gifts, items 0 and 2 are padded, and a
                // single gift gets both sides.
                Column(
                    modifier = Modifier
                        .padding(start = if (index == 0) 12.dp else 0.dp, end = if (index == state.gifts.lastIndex) 12.dp else 0.dp)
                        .size(94.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The track uses the same colour as the bar at 60% alpha, and the stop
                    // indicator is drawn as nothing.
                    LinearProgressIndicator(
                        progress = { gift.progress.toFloat() },
                        modifier = Modifier
                            .height(8.dp)
                            .padding(end = 8.dp)
                            .clip(CircleShape),
                        color = MaterialTheme.colorScheme.onSecondary,
                        trackColor = MaterialTheme.colorScheme.onSecondary.copy(alpha = 0.6f),
                        strokeCap = StrokeCap.Square,
                        gapSize = 0.dp,
                        drawStopIndicator = {}
                    )
                    // Unavailable gifts dim only the icon tint, while the title keeps full colour.
                    val iconColor = if (gift.status == GiftAvailable) {
                        MaterialTheme.colorScheme.onSecondary
                    } else {
                        MaterialTheme.colorScheme.onSecondary.copy(alpha = 0.6f)
                    }
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icon resource is picked by the same availability test as the tint.
                        Icon(
                            painter = painterResource(if (gift.status == GiftAvailable) 2131230958 else 2131230957),
                            contentDescription = "",
                            modifier = Modifier.width(12.dp),
                            tint = iconColor
                        )
                        Text(
                            text = gift.slotItemTitle,
                            modifier = Modifier.padding(start = 4.dp),
                            color = MaterialTheme.colorScheme.onSecondary,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
            }
            else -> {
                // Every kind not matched above lands here and renders a review card.
                val data = (items as List<ReviewCardData>)[index]
                val component = component as ReviewsComponent
                // Review fields map one to one, except `name`, which is read from the component
                // state and is the same for every row.
                ReplyCard(
                    stars = data.rating,
                    author = data.author,
                    text = data.text,
                    date = data.date,
                    answer = data.answer,
                    answerDate = data.answerDate,
                    answerAuthor = data.answerAuthor,
                    name = component.state.name,
                    avatarUrl = data.avatarUrl,
                    photos = data.photos
                )
            }
        }
    }

    // Receives the node's bounds and asks the platform to show autofill for it.
    operator fun invoke(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        // The holder owns a single bounds rect, and each call overwrites it in place before the
        // request, so autofill sees exactly the bounds passed in.
        val holder = items as AutofillSemanticsListener
        holder.bounds.set(left, top, right, bottom)
        // The component's `b` value is used as the virtual view id, so the request targets that
        // node inside the holder's view rather than the view as a whole.
        val virtualId = (component as c).b
        (holder.manager.autofillManager as AutofillManager).requestAutofill(holder.view, virtualId, holder.bounds)
    }
}
