/*
 * Draws the restaurant selection screen from the state that RestaurantSelectComponent exposes.
 * That state is collected as Compose state, so each new value recomposes the screen, and the when
 * branch picks what to show: an error panel, nothing, a centred progress indicator, or the
 * restaurant list. In the list case the top row calls onOpenRestaurantSlot, the component's model
 * supplies the displayed name and address, and each item click goes back to the component's
 * onRestaurantClick.
 */
package app.ui.restaurant

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.restaurantSelect.RestaurantListData
import arora.multiplatform.components.restaurantSelect.RestaurantSelectComponent
import arora.multiplatform.components.restaurantSelect.RestaurantSelectError
import arora.multiplatform.components.restaurantSelect.ErrorState
import arora.multiplatform.components.restaurantSelect.IdleState
import app.ui.panel.Panel
import app.ui.restaurantSelect.RestaurantItem
import app.ui.restaurantSelect.RestaurantSelectErrorContent
import app.ui.theme.primaryTextColor
import com.arkivanov.decompose.extensions.compose.subscribeAsState

@Composable
fun RenderRestaurantSelect(
  component: RestaurantSelectComponent,
  onOpenRestaurantSlot: (Unit) -> Unit,
  onDismiss: () -> Unit
) {
  // subscribeAsState turns the component's observable value into Compose State, so reading it
  // through the by delegate re-runs this function whenever the component publishes a new state.
  val state by component.getRestaurantsState().subscribeAsState()
  // Binding the state to st gives a local that smart casts, so the list branch can read
  // restaurants and activeRestaurant; the delegated property itself cannot be smart cast.
  when (val st = state) {
    is RestaurantSelectError -> {
      // The panel is clipped to 16 dp, sized to at most 60% of the available height and the full
      // width, painted, inset by 4 dp, then clipped again to 8 dp, so the error content sits in a
      // rounded inner area inside a rounded outer card.
      Panel(
        modifier = Modifier
          .clip(RoundedCornerShape(16.dp))
          .fillMaxHeight(0.6f)
          .fillMaxWidth()
          .background(MaterialTheme.colorScheme.p)
          .padding(4.dp)
          .clip(RoundedCornerShape(8.dp))
      ) {
        RestaurantSelectErrorContent(component)
      }
    }
    // The idle state renders nothing, so the screen stays empty until the component moves to
    // another state.
    IdleState -> {
    
    }
    ErrorState -> {
      // A full-width box half the available height keeps the progress indicator centred for this
      // state.
      Box(
        modifier = Modifier
          .fillMaxWidth()
          .fillMaxHeight(0.5f),
        contentAlignment = Alignment.Center
      ) {
        CircularProgressIndicator(color = MaterialTheme.colorScheme.n)
      }
    }
    is RestaurantListData -> {
      Column(
        modifier = Modifier.background(MaterialTheme.colorScheme.p),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        // weight(1f) gives this box the height the outer Column leaves over, and verticalScroll
        // lets the header rows and the whole restaurant list scroll together inside it.
        Box(
          modifier = Modifier
            .weight(1f)
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
        ) {
          Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
          ) {
            // Padding is applied before clickable, so the 16 dp side insets and 22 dp bottom inset
            // lie outside the touch area. Unit is passed because the callback's parameter type is
            // Unit.
            Row(
              modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 22.dp)
                .clickable { onOpenRestaurantSlot(Unit) }
                .fillMaxWidth(),
              horizontalArrangement = Arrangement.Start,
              verticalAlignment = Alignment.CenterVertically
            ) {
              Icon(
                painter = painterResource(2131230805),
                contentDescription = "",
                modifier = Modifier.padding(end = 12.dp),
                tint = MaterialTheme.colorScheme.f
              )
              // The name here and the address below are read from component.getModel() on each
              // recomposition, not from the list state st.
              Text(
                text = component.getModel().name,
                color = MaterialTheme.colorScheme.f,
                fontWeight = FontWeight.e,
                style = MaterialTheme.typography.k
              )
            }
            Text(
              text = component.getModel().address,
              modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
              color = MaterialTheme.colorScheme.primaryTextColor,
              fontWeight = FontWeight.f,
              style = MaterialTheme.typography.j
            )
            Column(
              modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(MaterialTheme.colorScheme.p),
              verticalArrangement = Arrangement.Top,
              horizontalAlignment = Alignment.Start
            ) {
              // Items keep the list's order. Each one is marked active when it equals
              // st.activeRestaurant, so if the list holds several equal entries, all of them are
              // marked. The click handler is a bound reference to the component's
              // onRestaurantClick.
              st.restaurants.forEach { res ->
                RestaurantItem(res, st.activeRestaurant == res, component::onRestaurantClick)
              }
            }
          }
        }
      }
    }
  }
}
