/*
 * An invokable that holds four untyped slots and a variant code; invoke casts the slots to the
 * types that variant needs. Variant 0 checks configuration strings and returns a list of
 * ValidationError. Variants 1 and 3 forward the slots to an update call, variant 2 drives a sheet
 * through coroutines, and variant 4 registers a notification channel. Every other variant restarts
 * an animation target. All branches except variant 0 return Unit.
 */
package app.galvenor.internal

import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.compose.material3.A1_2
import androidx.compose.material3.SheetValue
import androidx.compose.material3.f1_2
import androidx.compose.material3.g1_2
import androidx.compose.material3.h1_2
import androidx.compose.material3.i1_2
import androidx.compose.material3.r2_2
import animation.AnimatedValue
import animation.AnimationSpecSource
import animation.AnimationTarget
import animation.TargetAnimation
import cloud.galvenor.mobile_sdk.utils.e_2
import dialogs.DialogOptions
import dialogs.DialogWindow
import handlers.CompletionCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import layout.Direction
import patterns.DomainPatterns
import java.util.ArrayList

/** Deferred actions selected by [variant], each reading its arguments from the four slots */
class DeferredAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val variant: Int,
) : () -> Any? {

    /** Creates the action that registers a notification channel */
    constructor(
        channelId: String,
        channelName: String,
        manager: NotificationManager,
        description: String,
    ) : this(channelId, channelName, description, manager, 4)

    /**
     * Casts happen only inside the chosen branch, so a slot of the wrong type fails only when
     * invoke runs, not at construction.
     */
    override fun invoke(): Any? {
        return when (variant) {
            0 -> {
                // Validates the SDK configuration and collects every problem found
                val list = ArrayList<ValidationError>()
                val domain = first as String
                if (domain.isBlank()) {
                    list.add(ValidationError.EMPTY_DOMAIN)
                } else if (
                    !domain.startsWith("http") &&
                    !domain.startsWith("/") &&
                    !domain.endsWith("/")
                ) {
                    if (!DomainPatterns.domain.matcher(domain).matches()) {
                        list.add(ValidationError.INVALID_DOMAIN)
                    }
                } else {
                    list.add(ValidationError.INVALID_FORMAT_DOMAIN)
                }
                // Errors accumulate rather than stop at the first problem, so one call can return
                // several entries, or an empty list when every check passes.
                if ((second as String).isBlank()) {
                    list.add(ValidationError.EMPTY_ENDPOINT)
                }
                val deviceId = third as String
                // An empty device id is accepted. A non-empty one is checked through
                // PreferenceTask variant 0, which returns true for a string that UUID.fromString
                // accepts and throws otherwise.
                if (deviceId.length > 0 && !(e_2.a.b(false, PreferenceTask(deviceId, 0)) as Boolean)) {
                    list.add(ValidationError.INVALID_DEVICE_ID)
                }
                val installationId = fourth as String
                // The installation id follows the same rule as the device id: empty passes, and a
                // non-empty value goes through the UUID check.
                if (installationId.length > 0 && !(e_2.a.b(false, PreferenceTask(installationId, 0)) as Boolean)) {
                    list.add(ValidationError.INVALID_INSTALLATION_ID)
                }
                list
            }

            1 -> {
                (first as DialogWindow).update(second as () -> Unit, third as DialogOptions, fourth as Direction)
                Unit
            }

            2 -> {
                val sheetState = first as r2_2
                val value = sheetState.c.d.value as SheetValue
                val expanded = SheetValue.Expanded
                val scope = second as CoroutineScope
                // An expanded sheet that passes the PartiallyExpanded check gets two separate
                // coroutines, and onDismiss is not used on that path. Otherwise a single job is
                // launched, and onDismiss goes into a CompletionCallback attached to that job.
                if (value == expanded && sheetState.c.h().e(SheetValue.PartiallyExpanded)) {
                    val animatedValue = third as AnimatedValue
                    // The two launches are independent, and no order between them is enforced.
                    scope.launch(block = g1_2(animatedValue, null) as suspend CoroutineScope.() -> Unit)
                    scope.launch(block = h1_2(sheetState, null) as suspend CoroutineScope.() -> Unit)
                } else {
                    val job = scope.launch(block = i1_2(sheetState, null) as suspend CoroutineScope.() -> Unit)
                    val onDismiss = fourth as () -> Unit
                    job.invokeOnCompletion(CompletionCallback(2, onDismiss))
                }
                Unit
            }

            3 -> {
                (first as f1_2).g(second as () -> Unit, third as A1_2, fourth as Direction)
                Unit
            }

            4 -> {
                val channelName = second as String
                val channelId = first as String
                // NotificationChannel needs API 26 or higher. The id comes from the first slot and
                // the name from the second, matching the order of the secondary constructor.
                val channel = NotificationChannel(channelId, channelName, 4)
                // The secondary constructor puts the description in the third slot and the manager
                // in the fourth.
                channel.description = third as String
                channel.lockscreenVisibility = 0
                (fourth as NotificationManager).createNotificationChannel(channel)
                Unit
            }

            else -> {
                // Restarts the animation only when the start or end value changed
                val target = second as AnimationTarget
                val start = first as Number
                val end = third as Number
                // The != check uses equals on boxed numbers, so an Int 1 against a stored Double
                // 1.0 counts as a change and restarts the animation.
                if (start != target.startValue || end != target.endValue) {
                    target.startValue = start
                    target.endValue = end
                    val specSource = fourth as AnimationSpecSource
                    target.animation = TargetAnimation(specSource, target.converter, start, end, null)
                    // The new animation is assigned before the running, finished and dirty flags
                    // are updated.
                    target.runningFlag.state.value = true
                    target.isFinished = false
                    target.isDirty = true
                }
                Unit
            }
        }
    }
}
