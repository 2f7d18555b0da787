/*
 * Wraps a receiver and an integer kind into a no-argument function object, so many UI callbacks
 * share one class. On invocation it picks a branch by kind, casts the receiver to the type that
 * branch expects and makes one call. It returns that call's result or Unit, and a receiver of the
 * wrong type throws ClassCastException. Both fields are read-only, so an adapter can be invoked
 * repeatedly.
 */
package app.productdetails

import android.os.Build
import android.view.View
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.platform.AndroidComposeView
import arora.multiplatform.components.RootNavigationComponent
import arora.multiplatform.components.application.cabinet.components.favorites.UserFavoritesComponent
import arora.multiplatform.components.application.cart.CartPageComponent
import arora.multiplatform.components.application.cart.birthdayGift.BirthdayGiftViewComponent
import arora.multiplatform.components.application.menu.productDetails.halves.HalvesProductDetailsComponent
import arora.multiplatform.components.application.menu.productDetails.lunch.LunchProductDetailsComponent
import arora.multiplatform.components.application.menu.productDetails.product.DefaultProductDetailsComponent
import arora.multiplatform.components.application.order.createOrder.orderButton.OrderButtonComponent
import arora.multiplatform.components.application.order.createOrder.orderDeliveryPrice.OrderDeliveryPriceComponent
import arora.multiplatform.utils.navigation.NavigationCoordinator
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import app.notifications.OrderButtonComponentImpl
import root.NavigationCompletion
import root.RestaurantHost
import root.StartConfig
import router.StackTransformer
import unnamed.ConstructorProductDetailsComponent

class CallbackAdapter(
    private val kind: Int,
    private val receiver: Any,
) : () -> Any? {

    /**
     * Binds kind 18, whose branch casts the component to DefaultProductDetailsComponent and calls
     * onAddToCart.
     */
    constructor(component: ProductDetailsComponent) : this(18, component)

    /** The bound-reference form ScreenContentLambda builds; only [kind] picks the call. */
    constructor(arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) : this(kind, receiver)

    /**
     * Kinds 6 and 7 share one call, as do 24 and 26. Kind 29 and every unlisted value, negatives
     * included, fall to the last branch and call onResetClicked.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> (receiver as ProductDetailsComponent).onBack()
        1 -> (receiver as StateKeeperDispatcher).save()
        2 -> (receiver as UserFavoritesComponent).onBack()
        3 -> (receiver as LunchProductDetailsComponent).onAddToCart()
        4 -> (receiver as LunchProductDetailsComponent).onClose()
        5 -> (receiver as LunchProductDetailsComponent).onBack()
        6, 7 -> (receiver as androidx.activity.z_2).f()
        8 -> {
            val view = receiver as View
            // The two version checks are independent. On API 30 and up, C0.d.f runs and then the
            // API 29 path also runs. The branch's value comes from C0.c when a session is found,
            // and is null otherwise or below API 29.
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 30) C0.d.f(view)
            if (sdk >= 29) {
                val session = C0.b_2.a(view)
                if (session != null) C0.c(session, view) else null
            } else {
                null
            }
        }
        9 -> {
            val owner = receiver as AndroidComposeView
            if (owner.isFocused || owner.hasFocus()) owner.clearFocus()
            else if (owner.hasFocus()) {
                owner.findFocus()?.clearFocus()
                owner.clearFocus()
            }
            Unit
        }
        10 -> (receiver as AndroidComposeView).B()
        11 -> (receiver as CartPageComponent).onDismiss()
        12 -> (receiver as CartPageComponent).onClose()
        13 -> (receiver as BirthdayGiftViewComponent).openSlot()
        14 -> (receiver as ConstructorProductDetailsComponent).onClose()
        15 -> {
            val navigation = (receiver as RestaurantHost).navigation
            // Builds a one-element config array holding only StartConfig, wraps it in a
            // StackTransformer and hands it to the host's navigation together with a completion
            // object.
            val configs = arrayOf<RootNavigationComponent.Config>(StartConfig)
            navigation.navigate(StackTransformer(9, configs), NavigationCompletion(0))
            Unit
        }
        16 -> (receiver as OrderButtonComponent).onClick()
        17 -> (receiver as DefaultProductDetailsComponent).onDismiss()
        18 -> (receiver as DefaultProductDetailsComponent).onAddToCart()
        19 -> (receiver as DefaultProductDetailsComponent).onConfirm()
        20 -> (receiver as DefaultProductDetailsComponent).onClose()
        21 -> (receiver as DefaultProductDetailsComponent).onBack()
        22 -> {
            // Delivers pending focus events: nodes on the active target's ancestor chain get its state,
            // every other pending event node becomes inactive.
            val manager = receiver as f0.g_2
            // The active target comes from manager.c. manager.d and manager.e hold the pending
            // focus targets and focus event nodes, and both are emptied at the end.
            val activeTarget = manager.c.get() as f0.r_2?
            val focusTargets = manager.d
            val focusEventNodes = manager.e
            if (activeTarget == null) {
                focusEventNodes.forEach { (it as FocusEventModifierNode).onFocusEvent(f0.p_2.Inactive) }
            } else if (activeTarget.n_3) {
                if (focusTargets.contains(activeTarget)) {
                    activeTarget.R1()
                }
                // R1 runs on the target only when it is among the pending targets, and always
                // before Q1 reads the state delivered below.
                val focusState = activeTarget.Q1()
                if (!activeTarget.a.n_3) {
                    w0.a_2.b("visitAncestors called on an unattached node")
                }
                var node: a0.d? = activeTarget.a
                var layoutNode: androidx.compose.ui.node.c? = z0.e_2.s(activeTarget)
                // Walks up from the target's layout node through each parent returned by G(). A
                // layout node's modifier chain is scanned only when layoutNode.F.e.d_2 shares a
                // bit with 0x1400. Each node with bit 0x400 raises the count. Event nodes met
                // while the count is at most 1 get the target's state, and later ones get
                // ActiveParent. For example, the target counts 1, so an event node just above it
                // gets focusState; after a second 0x400 node the count is 2, so the next event
                // node gets ActiveParent.
                var focusTargetCount = 0
                while (layoutNode != null) {
                    if ((layoutNode.F.e.d_2 and 0x1400) != 0) {
                        while (node != null) {
                            val kindSet = node.c_2
                            if ((kindSet and 0x1400) != 0) {
                                if ((kindSet and 0x400) != 0) {
                                    focusTargetCount++
                                }
                                if (node is FocusEventModifierNode && focusEventNodes.contains(node)) {
                                    if (focusTargetCount <= 1) {
                                        node.onFocusEvent(focusState)
                                    } else {
                                        node.onFocusEvent(f0.p_2.ActiveParent)
                                    }
                                    // Removing a delivered node prevents a second event for it and
                                    // leaves only undelivered nodes for the Inactive pass that
                                    // follows.
                                    focusEventNodes.remove(node)
                                }
                            }
                            node = node.e
                        }
                    }
                    layoutNode = layoutNode.G()
                    node = layoutNode?.F?.d
                }
                focusEventNodes.forEach { (it as FocusEventModifierNode).onFocusEvent(f0.p_2.Inactive) }
            }
            // Runs on every path. When the active target's n_3 is false, no events are delivered,
            // but both pending sets are still cleared and f is reset.
            manager.b.invoke()
            focusTargets.clear()
            focusEventNodes.clear()
            manager.f = false
            Unit
        }
        23 -> {
            val node = receiver as f0.j_2
            // Invokes c_2 only when l is null or f.Q1() reports Inactive.
            if (node.l == null || node.f.Q1() == f0.p_2.Inactive) {
                node.c_2.invoke()
            }
            Unit
        }
        24, 26 -> (receiver as NavigationCoordinator).resetNavigation()
        25 -> (receiver as OrderButtonComponentImpl).onClick()
        27 -> (receiver as OrderDeliveryPriceComponent).onClose()
        28 -> (receiver as HalvesProductDetailsComponent).onCloseClicked()
        else -> (receiver as HalvesProductDetailsComponent).onResetClicked()
    }
}
