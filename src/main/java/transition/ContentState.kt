package transition

/** Whether the content is collapsed, which promo.cart.LambdaAdapter kind 28's scale transition starts from. */
interface ContentState {
    val isCollapsed: Boolean
}
