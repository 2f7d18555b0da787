/*
 * Renders the ranks panel for a UserRanksComponent by observing the component's model and choosing
 * one of three layouts. Every call goes through a restart composer from composer.q. The flag word
 * decides whether this pass can be skipped, based on whether the modifier and the component
 * changed. In the data state it shows a clickable card built by RankCardContent2 and a dismissible
 * slot for details. In the error state it shows a clipped, bordered container filled by
 * RanksComponentContent. In the empty state it shows a fixed-height container. At the end a
 * RanksContentLambda is stored in the scope so the same inputs can be supplied again later.
 */
package app.ranks3

import androidx.compose.foundation.layout.i0_2
import androidx.compose.material3.c0_2
import androidx.compose.material3.f0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import arora.multiplatform.components.application.cabinet.components.ranks.EmptyRanks
import arora.multiplatform.components.application.cabinet.components.ranks.UserRanksComponent
import arora.multiplatform.components.application.cabinet.components.ranks.UserRanksData
import arora.multiplatform.components.application.cabinet.components.ranks.UserRanksError
import com.google.crypto.tink.internal.v_2
import composition.RememberedValues
import dialogs.StateHolder
import graphics.BorderColors
import helpers.ClickLambda
import kotlin.reflect.KFunction
import lambdas.ComposableLambdas
import shapes.DpDefaults

object RanksPanel {

    @JvmStatic
    fun RanksContent(
        modifier: Modifier,
        component: UserRanksComponent,
        composer: Composer,
        changed: Int
    ) {

        // From here on every call goes to restartComposer rather than the composer parameter,
        // including the scope lookup at the end.
        val restartComposer = composer.q(809718906)

        // Marks each parameter as changed or unchanged unless the caller already did.
        val dirty = if ((changed and 6) == 0) {
            (if (restartComposer.K(modifier)) 4 else 2) or changed
        } else {
            changed
        }

        // With changed = 0: if K(modifier) and l(component) are both false, dirty or 16 is 18, and
        // 18 and 0x13 is 18, so the skip path is taken when t() is true. If K returns true, the
        // value is 4 or 16 = 20, and 20 and 0x13 is 16, so the panel is rendered.
        if (((if ((changed and 0x30) == 0) dirty or (if (restartComposer.l(component)) 32 else 16) else dirty) and 0x13) == 18 &&
            restartComposer.t()
        ) {
            restartComposer.w()
        } else {

            // The value is cast to UserRanksComponent.Model, and the when chain below handles only
            // UserRanksData, UserRanksError and EmptyRanks.
            val model = v_2.H(
                component.model(),
                restartComposer,
                0
            ).value as UserRanksComponent.Model

            if (model is UserRanksData) {

                // Each branch opens with its own key, 1799891757, 1801546537 or 1802036182, and
                // closes with U(false), so the three layouts never share one group.
                restartComposer.L(1799891757)

                restartComposer.L(5004770)
                val componentChanged = restartComposer.l(component)
                // The stored slot is replaced only when l(component) reports a change or the slot
                // still holds RememberedValues.Empty; otherwise the reference from the previous
                // pass is reused.
                var showDetailsValue = restartComposer.g()
                val empty = RememberedValues.Empty
                if (componentChanged || showDetailsValue === empty) {
                    val reference = component::showDetails
                    restartComposer.E(reference)
                    showDetailsValue = reference
                }
                val showDetails = showDetailsValue as KFunction<*>
                restartComposer.U(false)

                // The unchecked cast to () -> Unit requires showDetails to take no arguments; the
                // card then calls it on click and draws RankCardContent2 with the model, which is
                // known here to be UserRanksData.
                @Suppress("UNCHECKED_CAST")
                androidx.media3.common.audio.b_2.c(
                    modifier,
                    null,
                    showDetails as () -> Unit,
                    ComposableLambdas.composableLambda(-1990919624, RankCardContent2(model), restartComposer),
                    restartComposer,
                    3072,
                    2
                )

                // The slot is read on every pass that reaches this branch and is handed straight
                // to DismissibleContent without being cached.
                val detailsSlot = component.detailsSlot()

                // The onDismiss reference is cached the same way, under the same key 5004770, so
                // it is rebuilt only when the component changes.
                restartComposer.L(5004770)
                val componentChangedAgain = restartComposer.l(component)
                var onDismissValue = restartComposer.g()
                if (componentChangedAgain || onDismissValue === empty) {
                    onDismissValue = component::onDismiss
                    restartComposer.E(onDismissValue)
                }
                val onDismiss = onDismissValue as KFunction<*>
                restartComposer.U(false)

                // DismissibleContent gets the details slot, the dismiss callback and
                // RanksLambdas.dialogContent as its body; the true, false and null flags are
                // passed fixed.
                @Suppress("UNCHECKED_CAST")
                StateHolder.DismissibleContent(
                    detailsSlot,
                    onDismiss as () -> Unit,
                    true,
                    false,
                    null,
                    RanksLambdas.dialogContent,
                    restartComposer,
                    196992,
                    24
                )

                restartComposer.U(false)

            } else if (model is UserRanksError) {

                restartComposer.L(1801546537)

                // The modifier is applied from the inside out: clip to shape 16, height-like size
                // 56f, a colour from field p with BorderColors.Shape, an inset of 4f, then clip to
                // shape 8. No click handler is passed, unlike the data branch.
                androidx.media3.common.audio.b_2.c(
                    ClickLambda.clip(
                        androidx.compose.foundation.layout.b_2.s(
                            androidx.compose.foundation.a_2.b(
                                i0_2.f(
                                    ClickLambda.clip(modifier, DpDefaults.shape(16)),
                                    56f
                                ),
                                (restartComposer.x(f0_2.a) as c0_2).p,
                                BorderColors.Shape
                            ),
                            4f
                        ),
                        DpDefaults.shape(8)
                    ),
                    null,
                    null,
                    ComposableLambdas.composableLambda(1373419873, RanksComponentContent(component, 1), restartComposer),
                    restartComposer,
                    3072,
                    6
                )

                restartComposer.U(false)

            } else {

                // A model that is none of the three handled types throws here; the exception is
                // built through a_2.g from a key and the restart composer.
                if (model != EmptyRanks) {
                    throw androidx.privacysandbox.ads.adservices.java.internal.a_2.g(750795411, restartComposer, false)
                }

                restartComposer.L(1802036182)

                // The empty state extends the caller's modifier with i0_2.c and then applies 48f,
                // with RanksLambdas.emptyContent as its body and no click handler.
                androidx.media3.common.audio.b_2.c(
                    i0_2.f(
                        modifier.t(i0_2.c),
                        48f
                    ),
                    null,
                    null,
                    RanksLambdas.emptyContent,
                    restartComposer,
                    3072,
                    6
                )

                restartComposer.U(false)
            }
        }

        // Lets the runtime call this function again when it has to recompose.
        val scope = restartComposer.W()
        // A null scope means nothing is stored; otherwise the lambda receives the original changed
        // value, not dirty, so the flags are recomputed from the same inputs each time.
        if (scope != null) {
            scope.d = RanksContentLambda(
                modifier,
                component,
                changed,
                1
            )
        }
    }
}
