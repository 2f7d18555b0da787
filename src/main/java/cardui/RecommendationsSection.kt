/*
 * Renders recommended products as a horizontally scrolling row of cards under a one-line title,
 * driven by the component's state. The section expands and fades in once the state becomes Items,
 * and shows nothing for any other state. Every card callback passes its recommendation back to the
 * component, so opening a product and changing cart quantities are all handled there.
 */
package cardui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.cart.recommendations.Items
import arora.multiplatform.components.application.cart.recommendations.RecommendationsComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import theme.textPrimary

@Composable
fun RecommendationsSection(
  component: RecommendationsComponent,
) {
  // Reading value from the subscribed state makes this composable recompose whenever the component
  // publishes a new state.
  val recommendations = component.state.subscribeAsState().value
  // Only the enter transition is given, so hiding uses AnimatedVisibility's default exit.
  AnimatedVisibility(
    visible = recommendations is Items,
    enter = expandVertically() + fadeIn(),
    label = "recommendations"
  ) {
    // The check is repeated here because the content can still be composed during the exit
    // animation, when the state is no longer Items; it also smart-casts to reach title, list and
    // currency.
    if (recommendations is Items) {
      val items = recommendations
      Column(
        modifier = Modifier
          .padding(top = 20.dp, bottom = 8.dp)
          .background(color = MaterialTheme.colorScheme.background, shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
      ) {
        Text(
          text = items.title,
          modifier = Modifier.padding(
            start = 16.dp,
            bottom = 16.dp,
          ),
          color = MaterialTheme.colorScheme.textPrimary,
          fontWeight = FontWeight.SemiBold,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
          style = MaterialTheme.typography.bodyLarge,
        )
        // The remembered scroll state keeps the position across recompositions; since this is a
        // plain Row, every card is composed at once.
        Row(
          modifier = Modifier.horizontalScroll(rememberScrollState()),
        ) {
          // The index is used only to give the first card the same 16dp start inset as the title.
          items.list.forEachIndexed { index, it ->
            // All cards get two lines as soon as any description is long
            val maxLines =
              if (items.list.any { singleRecommendation -> singleRecommendation.description.length > 12 })
                // For example, if one description has 13 characters, every card gets 2 lines; if
                // all have 12 or fewer, every card gets 1.
                2 else 1
            // Currency comes from the list-level Items, not from each recommendation.
            CartItem(
              modifier = Modifier.padding(start = if (index == 0) 16.dp else 0.dp),
              title = it.title,
              description = it.description,
              price = it.price,
              currency = items.currency,
              image = it.image,
              onOpen = {
                component.openProduct(it)
              },
              onIncrease = {
                component.increaseQuantity(it)
              },
              onDecrease = {
                component.decreaseQuantity(it)
              },
              onAdd = {
                component.addToCart(it)
              },
              enabled = it.enabled,
              lines = maxLines
            )
          }
        }
      }
    }
  }
}
