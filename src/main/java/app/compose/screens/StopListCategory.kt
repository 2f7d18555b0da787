/*
 * Draws one modifier group as a tappable, collapsible block that can shake sideways, with a header
 * and then, when expanded, its content. The header shows the group name, a badge with the total
 * selected quantity (or a warning icon when nothing is selected and the group is flagged as
 * required), an optional description and an arrow toggle. When expanded, the body hands the group
 * to StopListCategories if it has subcategories; otherwise it emits one StopListItem per modifier.
 * Local state is only the expanded flag, the maximum count and the shake offset, while the
 * selection map and the add/remove callbacks come from the caller and are passed straight down.
 */
package app.compose.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.R
import app.model.product.UIModifier
import app.model.product.UIModifiersGroup
import theme.textPrimary
import theme.textSecondary

@Composable
fun renderCategory(
    inStopListLabel: String,
    category: UIModifiersGroup,
    selectedModifiers: LinkedHashMap<UIModifier, Int>,
    onRemoveModifier: (UIModifier) -> Unit,
    onAddModifier: (UIModifier) -> Unit,
    shake: Boolean,
) {

    // A null ingredientsMax becomes 0; because remember has no key, the value is read only on
    // first composition and kept even if a different category is passed later.
    val maxModifiers = remember { mutableIntStateOf(category.ingredientsMax ?: 0) }
    // Starts expanded; both the whole column and the arrow box flip this same flag.
    val isExpanded = remember { mutableStateOf(true) }

    val offsetX = remember {
        Animatable(0f)
    }

    // Keyed on shake, so the effect restarts and cancels any running shake each time the flag
    // changes; a change to false still runs ShakeAnimation, which then does nothing.
    LaunchedEffect(shake) {
        ShakeAnimation(shake, offsetX)
    }

    // The translation is applied in graphicsLayer, so the shake moves the drawn block without
    // re-measuring or re-laying out the content.
    Column(
        modifier = Modifier
            .clickable(
                onClick = { isExpanded.value = !isExpanded.value }
            )
            .background(MaterialTheme.colorScheme.surface, RectangleShape)
            .graphicsLayer(translationX = offsetX.value)
            .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Column {
                Row(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    category.name?.let {
                        if (it.isNotEmpty()) {
                            Text(
                                it,
                                color = MaterialTheme.colorScheme.textPrimary,
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.bodyLarge
                            )
                        }
                    }

                    // Sums quantities, not distinct modifiers: selections {A: 2, B: 1} show a
                    // badge of 3.
                    val count = selectedModifiers.values.sum()
                    if (count > 0) {
                        Text(
                            count.toString(),
                            modifier = Modifier
                                .padding(horizontal = 4.dp)
                                .background(MaterialTheme.colorScheme.secondary, CircleShape)
                                .padding(horizontal = 5.dp),
                            style = MaterialTheme.typography.labelMedium,
                            color = MaterialTheme.colorScheme.surface,
                            fontWeight = FontWeight.SemiBold,
                        )
                    } else {
                        // The warning appears only when the count is 0 and showRequire is set; a
                        // non-zero count always wins.
                        if (category.showRequire) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_warning),
                                contentDescription = "",
                                tint = MaterialTheme.colorScheme.error,
                                modifier = Modifier
                                    .padding(horizontal = 4.dp)
                                    .size(20.dp)
                            )
                        }
                    }
                }
                // Shown whenever the description is non-null, even if it is empty, unlike the name
                // above, which is skipped when empty.
                category.requiredDescription?.let {
                    Text(
                        it,
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth(0.9f),
                        style = MaterialTheme.typography.labelMedium,
                        color = MaterialTheme.colorScheme.textSecondary,
                        fontWeight = FontWeight.Medium,
                    )
                }
            }

            // Clipping before clickable keeps the touch ripple inside the 24dp circle; this tap
            // toggles the same flag as the outer column.
            Box(
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(24.dp)
                    .clip(CircleShape)
                    .clickable(
                        onClick = { isExpanded.value = !isExpanded.value }
                    ),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter =
                    painterResource(
                        id = if (isExpanded.value) {
                            // Up arrow while expanded, down arrow while collapsed.
                            R.drawable.ic_arrow_up
                        } else {
                            R.drawable.ic_arrow_down
                        }
                    ),
                    contentDescription = "",
                    modifier = Modifier.size(16.dp),
                    tint = MaterialTheme.colorScheme.textPrimary
                )
            }
        }

        if (isExpanded.value) {
            val subCategories = category.subcategories
            // A non-empty subcategory list takes precedence; the group's own modifiers are then
            // not listed here.
            if (subCategories != null && subCategories.isNotEmpty()) {
                StopListCategories(
                    inStopListLabel,
                    category,
                    selectedModifiers,
                    maxModifiers.intValue,
                    onRemoveModifier,
                    onAddModifier
                )
            } else {
                for (modifier in category.modifiers) {
                    // Modifiers absent from the map are passed a quantity of 0.
                    val ingredient = selectedModifiers.getOrDefault(modifier, 0)
                    // Every item receives the same group-wide total alongside the shared maximum,
                    // the same figure the header badge shows.
                    StopListItem(
                        modifier,
                        ingredient,
                        maxModifiers.intValue,
                        selectedModifiers.values.sum(),
                        inStopListLabel,
                        onRemoveModifier,
                        onAddModifier,
                    )
                }
            }
        }
        // The divider is drawn whether or not the group is expanded.
        HorizontalDivider(
            modifier = Modifier
                .padding(top = 8.dp)
        )
    }
}
