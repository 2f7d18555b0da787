/*
 * Renders the order-creation screen from a CreateOrderComponent, switching between a scrollable
 * form and a loading view according to the component's page title state. The form stacks one
 * section composable per component field inside a vertical scroll, with a bottom-aligned bar
 * layered over it. The bar's height flows back through the shared MutableIntState: the bar reports
 * it through a callback, and the last section reads it to add bottom space so that the scrolled
 * content can end above the bar.
 */
package app.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.checkout.paymentmethod.renderPaymentMethod as PaymentMethodScreen
import ni.DevelopDonateSection
import app.images.ImageContent
import app.loading.LoadingContent
import app.menu.grid.BackTopBar
import app.order.comment.OrderCommentScreen
import app.receiveCheck.view.render as ReceiveCheckMethodView
import app.service.ServiceSelector
import callback.OrderCallbackScreen
import masking.MaskingComposables
import order.CreateOrderComponent
import order.Loading
import order.PageTitle
import ui.order.OrderTimeAndPriority
import ui.personcount.PersonCountScreen

/**
 * barHeightPx is owned by the caller and this class only reads and writes it, so its value carries
 * across recompositions only while the caller keeps passing the same instance.
 */
class ScreenContent(val state: CreateOrderComponent, val barHeightPx: MutableIntState) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // subscribeAsState turns the Decompose value into Compose state, so a change of page title
        // state recomposes this choice; a value that is neither a PageTitle nor Loading draws
        // nothing.
        when (state.pageTitleState.subscribeAsState().value) {
            is PageTitle -> {
                // Box draws its children in order, so the bar declared after the Column is painted
                // on top of the scrolled content.
                Box(Modifier.fillMaxSize().padding(paddingValues)) {
                    Column(
                        Modifier.fillMaxSize()
                            .background(MaterialTheme.colorScheme.background)
                            .verticalScroll(rememberScrollState())
                    ) {
                        ServiceSelector(state.orderTypeSection)
                        OrderTimeAndPriority(state.orderTime, state.priorityDelivery)
                        MaskingComposables(state.orderConsumer)
                        PersonCountScreen(state.personCount)
                        OrderCommentScreen(state.orderComment)
                        PaymentMethodScreen(state.paymentMethod)
                        ReceiveCheckMethodView(state.receiveCheckMethod)
                        OrderCallbackScreen.Content(state.callback)
                        DevelopDonateSection(
                            state.developDonate,
                            Modifier.padding(start = 4.dp, top = 8.dp)
                        )
                        // Leaves room below the content for the measured height of the bar at the bottom
                        ImageContent(
                            state.orderSum,
                            with(LocalDensity.current) { barHeightPx.intValue.toDp() } + 24.dp
                        )
                    }
                    // The setter lambda is remembered so the same instance is passed on every
                    // recomposition. Because ImageContent reads intValue during composition, each
                    // reported height recomposes its spacing: for example, 168 px at density 2.0
                    // becomes 84.dp, plus 24.dp gives 108.dp.
                    BackTopBar(
                        state.orderButton,
                        Modifier.align(Alignment.BottomCenter).padding(bottom = 8.dp),
                        remember { { height: Int -> barHeightPx.intValue = height } }
                    )
                }
            }

            Loading -> {
                LoadingContent()
            }
        }
    }
}
