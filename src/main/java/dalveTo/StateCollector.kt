/*
 * Feeds order status updates from the component's store into StateMappingCollector.
 */
package dalveTo

internal suspend fun StateCollector(component: DefaultDalveToComponent) {
    component.orderStatusStore.state.collect( StateMappingCollector( component, 1 ) )
}
