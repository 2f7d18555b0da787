/*
 * Suspends while collecting cart store effects into a CartEffectCollector bound to this component.
 */
package app.productdetails

suspend fun ProductDetailsComponent.initialLoad() {
    cartStore.effects().collect(CartEffectCollector(this))
}
