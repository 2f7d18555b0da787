/*
 * Supplies three composable bodies as Function3 objects, chosen by kind and shared through the
 * companion's fields. Kind 0 renders a navigation child's ContentState as success, warning or
 * error content. Kind 1 renders a ModifierGroupState through ProductDetailContent, and kind 2
 * passes the text OK to j3_2.b inside a row. Each body takes the item, the Composer and the
 * changed flags, in that order.
 */
package app.menu.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.c0_2
import androidx.compose.material3.f0_2
import androidx.compose.material3.j3_2
import androidx.compose.runtime.Composer
import app.content.SuccessStateContent
import app.contentstates.ErrorStateContent
import app.contentstates.WarningStateContent
import app.menu.page.ContentState
import app.menu.page.ContentStateError
import app.menu.page.ContentStateSuccess
import app.menu.page.ContentStateWarning
import app.modifiergroups.ModifierGroupState
import app.navigation.lifecycle.ChildCreated
import app.productdetails.ui.ProductDetailContent

class MenuContentLambdas(val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(item: Any?, composerArg: Any?, changed: Any?) {
        when (kind) {
            // Each state branch opens with L using its own key and closes with D, so the three
            // outcomes never share a key.
            0 -> {
                val child = item as ChildCreated<*, *>
                val composer = composerArg as Composer
                val state = child.instance as ContentState
                if (state is ContentStateSuccess) {
                    composer.L(827707962)
                    SuccessStateContent(state.value, composer, 0)
                    composer.D()
                } else if (state is ContentStateWarning) {
                    composer.L(827712285)
                    WarningStateContent(state.value, composer, 0)
                    composer.D()
                } else {
                    // Any state that is not success, warning or error falls through here, and the
                    // call throws what a_2.h builds from the composer.
                    if (state !is ContentStateError) {
                        throw androidx.privacysandbox.ads.adservices.java.internal.a_2.h(composer, 827705674)
                    }
                    composer.L(827715673)
                    ErrorStateContent(state.value, composer, 0)
                    composer.D()
                }
            }
            1 -> {
                val group = item as ModifierGroupState
                val composer = composerArg as Composer
                val changedFlags = (changed as Number).toInt()
                // Only bits 1 to 3 of changed reach ProductDetailContent; for example, changed
                // 0x1F becomes 0x0E.
                ProductDetailContent(group, composer, changedFlags and 0xe)
            }
            else -> {
                val scope = item as RowScope
                val composer = composerArg as Composer
                val changedFlags = (changed as Number).toInt()
                // Skip when nothing changed and the composer allows skipping
                if ((changedFlags and 0x11) == 16 && composer.t()) {
                    composer.w()
                } else {
                    j3_2.b(
                        "OK", null, (composer.x(f0_2.a) as c0_2).a, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 6, 0, 131066
                    )
                }
            }
        }
    }

    companion object {
        @JvmField
        val childContent = MenuContentLambdas(0)

        @JvmField
        val modifierGroupContent = MenuContentLambdas(1)

        @JvmField
        val okButtonText = MenuContentLambdas(2)
    }
}
