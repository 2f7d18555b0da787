/*
 * Exposes the cabinet's tabbed screen: child components for favorites, top purchased dishes and
 * dishes for points, the shared user state, and a factory that builds the main content for a tab
 * descriptor. Every tab change goes through onTabSelected, which selectTab forwards to.
 */
package arora.multiplatform.components.application.cabinet.cabinetTabs

import state.StateHolder

import arora.multiplatform.components.application.cabinet.components.dishesForPoints.DishesForPointsComponentImpl
import arora.multiplatform.components.application.cabinet.components.favorites.DefaultUserFavoritesComponent
import arora.multiplatform.components.application.cabinet.components.topPurchased.TopPurchasedComponentImpl

import cabinet.AbstractDescriptor

import common.ComponentFactory

interface CabinetTabsComponent {
    val favorites: DefaultUserFavoritesComponent
    val userInfo: StateHolder

    val mainContent: ComponentFactory<AbstractDescriptor>
    val topPurchased: TopPurchasedComponentImpl
    val dishesForPoints: DishesForPointsComponentImpl
    fun onTabSelected(tab: AbstractDescriptor)

    /** The tab row's click (app.cabinet.ui2.CabinetTabsContent). */
    fun selectTab(tab: AbstractDescriptor) = onTabSelected(tab)
}
