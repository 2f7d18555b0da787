package handlers

import arora.multiplatform.components.application.cabinet.components.dishesForPoints.DishesForPointsComponent
import arora.multiplatform.components.application.cabinet.components.topPurchased.TopPurchasedComponent
import arora.multiplatform.components.application.cart.additionalProduct.AdditionalProductComponent
import arora.multiplatform.components.application.cart.cartItems.changeProduct.ChangeProductComponent
import arora.multiplatform.components.application.menu.component.menu.twoPagesMenu.categories.MenuCategoriesComponent
import arora.multiplatform.components.application.order.createOrder.paymentMethod.select.PaymentMethodSelectComponent

/**
 * An error card's button by [kind]: a sheet closes (3 dishes for points, 18 change product, 27 and
 * any other kind the payment method select), an inline part loads again (4 menu categories, 5 top
 * purchased, 8 additional products).
 */
class ComponentClickHandler(private val kind: Int, private val receiver: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> (receiver as DishesForPointsComponent).navigateBack()
            4 -> (receiver as MenuCategoriesComponent).refresh()
            5 -> (receiver as TopPurchasedComponent).reload()
            8 -> (receiver as AdditionalProductComponent).load()
            18 -> (receiver as ChangeProductComponent).onDismiss()
            else -> (receiver as PaymentMethodSelectComponent).dismiss()
        }
    }
}
