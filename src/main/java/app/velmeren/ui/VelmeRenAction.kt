package app.velmeren.ui

import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.editor.velmeRen.VelmeRenComponent

/** The address search bar's action (ScreenContentLambda kind 9): clears the shown suggests. */
class VelmeRenAction(private val component: VelmeRenComponent, private val kind: Int) : () -> Unit {
    override fun invoke() = component.clearSuggests()
}
