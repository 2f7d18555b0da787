/*
 * A click listener that picks its work from eventType and casts action and callback to the types
 * that code expects. Code 0 clears the layout's own click listener and then forwards the click.
 * Codes 1 and 2 run the same steps in a different order: read the ModalWindow inAppId, pass it to
 * the view, pass a message with the clicked view, and call a() on the in-app view.
 */
package app.galvenor.internal

import android.view.View
import android.widget.FrameLayout
import androidx.media3.common.audio.b_2
import cloud.galvenor.mobile_sdk.inapp.domain.models.InAppType
import cloud.galvenor.mobile_sdk.inapp.presentation.view.InAppConstraintLayout
import cloud.galvenor.mobile_sdk.inapp.presentation.view.a_2
import cloud.galvenor.mobile_sdk.inapp.presentation.view.i_2
import cloud.galvenor.mobile_sdk.inapp.presentation.view.l
import cloud.galvenor.mobile_sdk.inapp.presentation.view.n_2

/**
 * eventType must match the runtime types of action and callback, or onClick throws
 * ClassCastException.
 */
class ClickHandler(
    val eventType: Int,
    val action: Any?,
    val callback: Any?,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (eventType) {
            0 -> {
                val layout = action as InAppConstraintLayout
                val listener = callback as a_2
                // The layout's listener is cleared before the click is forwarded, so the forwarded
                // handler runs with no listener left on the layout.
                layout.setOnClickListener(null)
                listener.onClick(v)
            }

            1 -> {
                val closeButton = action as i_2
                val inAppView = callback as l
                b_2.H(closeButton, "In-app dismissed by close click")
                // The cast expects a ModalWindow in-app type; any other type throws here, after
                // the message call on the line above has already run.
                val inAppId = (inAppView.i.inAppType as InAppType.ModalWindow).inAppId
                inAppView.j.b(inAppId)
                inAppView.a()
            }

            2 -> {
                val inAppView = action as l
                val background = callback as FrameLayout
                // This is the same cast as code 1, but it comes before the message call, so a
                // non-ModalWindow type throws before anything in this branch runs.
                val inAppId = (inAppView.i.inAppType as InAppType.ModalWindow).inAppId
                inAppView.j.b(inAppId)
                b_2.H(background, "In-app dismissed by background click")
                inAppView.a()
            }

            else -> {
                // Every eventType except 0, 1 and 2 lands here, including negative values.
                val closeButton = action as i_2
                val inAppView = callback as n_2
                b_2.H(closeButton, "In-app dismissed by close click")
                inAppView.i()
            }
        }
    }
}
