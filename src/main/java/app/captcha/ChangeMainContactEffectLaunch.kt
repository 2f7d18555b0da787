/*
 * Feeds every effect of the component's store to an EffectCollector; because collect returns
 * Nothing, this call ends only by an exception or by cancellation.
 */
package app.captcha

import app.menu.page.ComponentActionReference
import app.menu.page.MenuCallbackReference

suspend fun changeMainContactEffectLaunch(
    store: ChangeMainContactComponentImpl,
    onSuccess: MenuCallbackReference,
    onDismiss: ComponentActionReference
): Nothing = store.getChangeMainContactStore().effects.collect(
    EffectCollector(store, onSuccess, onDismiss)
)
