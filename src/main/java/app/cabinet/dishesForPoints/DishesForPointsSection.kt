/*
 * Draws the dishes-for-points tab from the component's userInfo value. Data shows the points line,
 * then a horizontally scrolling row with one ProductCard per dish. Each card's taps build a
 * DishesCallback from the component, the dish and a kind number, and invoke it at once. An error
 * shows a refresh button that calls loadData, and any other value shows a spinner.
 */
package app.cabinet.dishesForPoints

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cabinet.product.ProductCard
import app.dishes.callbacks.DishesCallback
import arora.multiplatform.components.application.cabinet.components.dishesForPoints.DishesForPointsComponent
import arora.multiplatform.components.application.cabinet.components.dishesForPoints.DishesForPointsData
import arora.multiplatform.components.application.cabinet.components.dishesForPoints.DishesForPointsError
import buttons.RefreshButton
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/**
 * The cabinet's dishes for points tab (written from the tabs' call): the user's points and a row of
 * the dishes with their price in points, each card's actions through the dishes' callback (DishesCallback: details,
 * remove, add); a failed load shows its retry.
 */
@Composable
fun DishesForPointsSection(component: DishesForPointsComponent) {
    // subscribeAsState recomposes on each new value; the else branch takes loading and any other
    // model.
    when (val model = component.userInfo.subscribeAsState().value) {
        is DishesForPointsData -> Column(Modifier.padding(16.dp)) {
            // The placeholder shows while points is null.
            Text(model.points ?: model.pointsPlaceholder)
            // rememberScrollState keeps the row's offset across recompositions.
            Row(Modifier.horizontalScroll(rememberScrollState()).padding(top = 8.dp)) {
                // Cards follow the list's order; an empty list leaves only the points line.
                for (dish in model.dishes) {
                    // The card gets an empty image URL and the points price as its price, so a
                    // whole number such as 120.0 shows as 120. The card and the heart both pass
                    // kind 0, minus passes 1 and plus passes 2. The heart is always drawn empty,
                    // since isFavorite is false.
                    ProductCard(
                        id = dish.id, imageUrl = "", title = dish.name, price = dish.pointsPrice, subtitle = null,
                        isFavorite = false,
                        onClicked = { DishesCallback(component, dish, 0).invoke() },
                        onFavoriteClick = { DishesCallback(component, dish, 0).invoke() },
                        onAddClick = { DishesCallback(component, dish, 2).invoke() },
                        onMinusClick = { DishesCallback(component, dish, 1).invoke() },
                    )
                }
            }
        }
        is DishesForPointsError -> RefreshButton(onClick = component::loadData)
        else -> CircularProgressIndicator()
    }
}
