package cartsheet

/** The cart page's component under the name the cart content (app.checkout.screen.CheckoutScreenContent) reads. */
typealias SheetViewModel = cartpage.DefaultCartPageComponent
