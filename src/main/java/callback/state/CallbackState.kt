package callback.state

/** The callback choice's state under the name promo.cart.LambdaAdapter imports. */
typealias CallbackState = module.common.domain.model.order.CallbackState
