/*
 * Turns a one-argument UI callback into an intent sent to a NewReviewComponentImpl, with the kind
 * fixed at construction choosing the intent. Kind 0 resolves a city id against the current
 * FeedbackData. Every other kind wraps the cast argument directly, most of them as a
 * FormFieldUpdate with a field-specific code.
 */
package feedback2

import actions.Action
import app.cabinet.ui.SwitchLambda
import app.components.shared.FormFieldUpdate
import promo.cart.LambdaAdapter

internal class FeedbackCallback(
    private val target: NewReviewComponentImpl,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // Each branch casts p1 to the type its intent needs, so a callback built with the wrong
        // kind throws ClassCastException only when it is invoked.
        when (kind) {
            0 -> {
                val cityId = p1 as String
                // Looks up the chosen city by id in the current form data.
                val data = target.state.current() as FeedbackData
                // If no city has this id, city is null and the intent is still sent. If ids
                // repeat, the first city in list order wins.
                val city = data.cities.firstOrNull { it.cityId == cityId }
                target.sendIntent(SwitchLambda(23, data, city))
            }

            1 -> target.sendIntent(Action(p1 as Int, 2))

            2 -> target.sendIntent(FormFieldUpdate(p1 as String, 12))

            3 -> target.sendIntent(LambdaAdapter(29, p1 as Theme))

            4 -> target.sendIntent(FormFieldUpdate(p1 as String, 9))

            5 -> target.sendIntent(FormFieldUpdate(p1 as String, 13))

            6 -> target.sendIntent(FormFieldUpdate(p1 as String, 10))

            7 -> target.sendIntent(FormFieldUpdate(p1 as String, 11))

            else -> target.sendIntent(FormFieldUpdate(p1 as String, 8))
        }
    }
}
