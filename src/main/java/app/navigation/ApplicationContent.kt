package app.navigation

import androidx.compose.foundation.layout.BoxWithConstraints
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import reviews.ReviewsContent
import screenstate.ReviewsState
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.remember
import app.cabinet.ui.AuthContent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import arora.multiplatform.components.application.ApplicationNavigation
import arora.multiplatform.components.application.menu.component.menu.singlePageMenu.SinglePageMenuComponent
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.Child

/** The app proper's content: the screen on top of its stack, and the app's alerts as snackbars over it. */
@Composable
fun ApplicationContent(navigation: NavigationComponent) {
    val snackbars = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    LaunchedEffect(navigation) { app.ui.screens.SnackbarHostEffect(navigation, scope, snackbars) }
    Children(navigation.childStack) { child -> ApplicationChild(child) }
    SnackbarHost(snackbars)
}

/** A child of the app's stack: its route's screen (the stack's content, app.ui.screens.SlotLambdas.stackContent). */
@Composable
fun ApplicationChild(child: Child.Created<*, *>) {
        when (val instance = child.instance) {
            is ApplicationNavigation.Child.Menu -> HomeContent(instance)
            is DeliveryZoneRoute -> deliveryzone.DeliveryZoneScreen.Content(instance.component)
            is RestaurantsRoute -> app.store.OurRestaurantsContent(instance.component, androidx.compose.foundation.layout.PaddingValues())
            is StocksRoute -> app.ui.cart.RenderStocksContent(instance.component)
            is StockDetailsRoute -> app.links.StockDetailsScreen.Content(instance.component)
            is StockStoriesRoute -> app.player.StoriesScreen(instance.component)
            is MapRoute -> AuthContent(instance.component)
            is ApplicationNavigation.Child.Cart -> app.cart.ui.cartPageContent(instance.component)
            // The gifts under their back bar (ScreenContentLambda kind 23).
            is ApplicationNavigation.Child.Gifts -> androidx.compose.material3.Scaffold(topBar = { app.ui.departments.ScreenContentLambda(23, instance.component).invoke(androidx.compose.runtime.currentComposer, 0) }) {
                gift.ranged.ui.RenderGalvoNixScreen(instance.component)
            }
            is ProfileRoute -> app.product.detail.ProductDetailsScreen(instance.component)
            is SupportRoute -> app.compose.screens2.ResultContent(instance.component)
            is ReviewsRoute -> app.profile.LunchProductDetailsScreen.LunchProductDetailsContent(instance.component, androidx.compose.runtime.currentComposer, 0)
            // The quarters as chosen while the picker is open, then the card with the price and the add.
            is FavoritesRoute -> com.google.android.gms.internal.mlkit_vision_barcode.u_2.k(instance.component, androidx.compose.runtime.currentComposer, 0)
            is GuestRoute -> app.profile.ProfileScreen(instance.component)
            is CabinetPageRoute -> CabinetPageContent(instance.component)
            is WalletRoute -> app.flow.order.OrderStatusPage(instance.component)
            is LegalRoute -> app.order.payment2.SendOrderPage(instance.component)
            is AccountRoute -> app.legal.LegalInformationScreen(instance.component)
            is NotificationsRoute -> app.notifications.ui.NotificationsScreen(instance.component)
            is PaymentRoute -> app.ui.departments.SupportChatScreen(instance.component)
            is HistoryRoute -> card.layout.OrderHistoryContent(instance.component)(PaddingValues())
            is PointsHistoryRoute -> app.points.PointsHistoryScreen(instance.component)
            is PromoRoute -> h7.p_2.g(instance.component, androidx.compose.runtime.currentComposer, 0)
            is LoyaltyRoute -> app.rating.NewReviewContent(instance.component)
            is ApplicationNavigation.Child.Contacts -> app.partnership.ui.ComponentScreen.ComponentContent(instance.component, androidx.compose.runtime.currentComposer, 0)
            is VacanciesRoute -> app.logging2.VacanciesDialog(instance.component)
            // The address editor under its back bar, with its form and suggestions sheets.
            is ReservationRoute -> androidx.compose.material3.Scaffold(topBar = { app.ui.departments.ScreenContentLambda(11, instance.component).invoke(androidx.compose.runtime.currentComposer, 0) }) {
                app.ui.screens.ComposableSlot(6, instance.component).invoke(it, androidx.compose.runtime.currentComposer, 0)
            }
            is ApplicationNavigation.Child.Reviews -> BoxWithConstraints {
                ReviewsContent(instance.component.childSlot.subscribeAsState().value as ReviewsState, instance.component)
            }
        }
}

/**
 * The cabinet page by its state: a user's page (its top bar, ScreenContentLambda kind 4, over TitledScreenContent), a
 * guest's the first commit's compiled page (b_2.h: the same bar, TitleBarContent kind 2, over CabinetBody: the offer to
 * sign in and the legal information), the bar alone while it loads.
 */
@Composable
fun CabinetPageContent(page: cabinet.page.CabinetComponent) {
    val state = page.state.subscribeAsState().value
    if (state is cabinet.page.GuestState) {
        androidx.media3.common.audio.b_2.h(state, page.configuration.title, page.notifications, page.legalInformation, page.lorroLio, androidx.compose.runtime.currentComposer, 0)
        return
    }
    // Its top bar: the title and the notifications button (ScreenContentLambda kind 4).
    app.ui.departments.ScreenContentLambda(4, page).invoke(androidx.compose.runtime.currentComposer, 0)
    when (state) {
        is cabinet.page.ChoiceState -> app.ui.titlebar.TitledScreenContent(page, state, PaddingValues())
        else -> Unit
    }
}
