/*
 * Provides the composable item bodies of the menu page as Function3 objects that close over one
 * DefaultMenuPageComponent, with kind picking the body. Kinds 0 and 1 render an
 * OrderDestinationSelect, kinds 2 and 3 render SearchFiltersPanel, and kinds 4 to 7 render list
 * sections from the owner's header, last order, stocks and discount parts. Kinds 0 to 3 keep their
 * callback in a composer slot: they read it with g, compare it with EmptySlot.value and store a
 * new one with E. This way the same function object is passed again on recomposition.
 */
package app.menu.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.composeruntime.EmptySlot
import app.menu.page.DefaultMenuPageComponent
import app.menu.headerbutton.OrderDestinationHeader
import app.menu.discountaggregator.DiscountAggregatorContent
import app.ui.card.LastOrderScreen
import app.ui.cart.RenderStocksScreen
import app.ui.compose.ListSerializerFactory
import app.common.ui.SearchFiltersPanel
import arora.multiplatform.components.application.menu.component.menu.search.filters.SearchFiltersComponent
import arora.multiplatform.components.application.menu.component.orderDestination.selector.OrderDestinationSelectComponent
import app.menu.headerbutton.OrderDestinationSelect

class MenuListItems(
    val owner: DefaultMenuPageComponent,
    val kind: Int
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(item: Any?, composerArg: Any?, changed: Any?) {
        when (this.kind) {
            0 -> {
                val component = item as OrderDestinationSelectComponent
                val composer = composerArg as Composer
                val changedFlags = (changed as Number).toInt()
                composer.L(1849434622)
                // The ListSerializerFactory is created only when the slot is empty and never
                // replaced, since this branch does not check whether owner changed.
                var navigate = composer.g()
                if (navigate == EmptySlot.value) {
                    navigate = ListSerializerFactory(27)
                    composer.E(navigate)
                }
                val navigateFunction = navigate as Function0<*>
                composer.D()
                // getTerminalName() is read on every composition, not cached. kind 0 also sets 0x30 in
                // the flags it passes, which kind 1 does not.
                OrderDestinationSelect(
                    component,
                    navigateFunction,
                    owner.menu.firstStepTerminalSelect.getTerminalName(),
                    composer,
                    changedFlags and 0xe or 0x30,
                    0
                )
            }
            1 -> {
                val component = item as OrderDestinationSelectComponent
                val composer = composerArg as Composer
                val changedFlags = (changed as Number).toInt()
                composer.L(5004770)
                // Unlike kind 0, a true result from l(owner) also forces a new MenuActions, so the
                // stored callback always targets the current owner.
                val ownerChanged = composer.l(owner)
                var navigate = composer.g()
                if (ownerChanged || navigate == EmptySlot.value) {
                    // MenuActions kind 4 dismisses the first-step terminal prompt when the
                    // callback is called.
                    navigate = MenuActions(owner, 4)
                    composer.E(navigate)
                }
                val navigateFunction = navigate as Function0<*>
                composer.D()
                OrderDestinationSelect(
                    component,
                    navigateFunction,
                    owner.menu.firstStepTerminalSelect.getTerminalName(),
                    composer,
                    changedFlags and 0xe,
                    0
                )
            }
            2 -> {
                val component = item as SearchFiltersComponent
                val composer = composerArg as Composer
                val changedFlags = (changed as Number).toInt()
                composer.L(5004770)
                val ownerChanged = composer.l(owner)
                var onClose = composer.g()
                if (ownerChanged || onClose == EmptySlot.value) {
                    // MenuActions kinds 9 and 12 both reset the search filters, so kinds 2 and 3
                    // behave alike and differ only in the stored object's kind.
                    onClose = MenuActions(owner, 9)
                    composer.E(onClose)
                }
                val onCloseFunction = onClose as Function0<*>
                composer.D()
                // Only bits 1 to 3 of changed are forwarded; for example, 0x17 becomes 0x06.
                SearchFiltersPanel.Content(component, onCloseFunction, composer, changedFlags and 0xe)
            }
            3 -> {
                val component = item as SearchFiltersComponent
                val composer = composerArg as Composer
                val changedFlags = (changed as Number).toInt()
                composer.L(5004770)
                val ownerChanged = composer.l(owner)
                var onClose = composer.g()
                if (ownerChanged || onClose == EmptySlot.value) {
                    onClose = MenuActions(owner, 12)
                    composer.E(onClose)
                }
                val onCloseFunction = onClose as Function0<*>
                composer.D()
                SearchFiltersPanel.Content(component, onCloseFunction, composer, changedFlags and 0xe)
            }
            4 -> {
                // The LazyItemScope is only cast, not used; the section reads its component from
                // owner on each composition.
                val scope = item as LazyItemScope
                val composer = composerArg as Composer
                val changedFlags = (changed as Number).toInt()
                // The skip test is the same in kinds 4 to 7: changed 0x10 skips when t() is true,
                // and any other value of bits 0 and 4 composes.
                if ((changedFlags and 0x11) == 16 && composer.t()) {
                    composer.w()
                } else {
                    // The section receives 0 as its changed flags, so the caller's flags are not
                    // passed on.
                    OrderDestinationHeader(owner.orderDestinationHeader, owner.stackHolder, composer, 0)
                }
            }
            5 -> {
                val scope = item as LazyItemScope
                val composer = composerArg as Composer
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.t()) {
                    composer.w()
                } else {
                    LastOrderScreen.content(owner.lastOrder, composer, 0)
                }
            }
            6 -> {
                val scope = item as LazyItemScope
                val composer = composerArg as Composer
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.t()) {
                    composer.w()
                } else {
                    RenderStocksScreen(owner.stocksComponent, composer, 0)
                }
            }
            else -> {
                val scope = item as LazyItemScope
                val composer = composerArg as Composer
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.t()) {
                    composer.w()
                } else {
                    DiscountAggregatorContent(owner.discountAggregator, composer, 0)
                }
            }
        }
    }
}
