/*
 * Wraps the platform MeasurementManager's callback API as suspend functions. Each wrapped call
 * gives the manager an executor that runs callbacks directly on whatever thread posts them, plus
 * an outcome receiver tied to the suspended coroutine, so a result resumes the caller and an error
 * is thrown from the suspension point.
 */
package app.measurement

import android.adservices.measurement.MeasurementManager
import android.net.Uri
import android.view.InputEvent
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresPermission
import androidx.core.os.asOutcomeReceiver
import androidx.privacysandbox.ads.adservices.common.ExperimentalFeatures
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class MeasurementHelper(
    val measurementManager: MeasurementManager
) : AppSettingsDtoCompanion() {

    /**
     * Returns the integer status exactly as the manager reports it; cancelling the caller ends the
     * wait but withdraws nothing from the manager.
     */
    @DoNotInline
    @RequiresPermission
    override suspend fun getApiStatus(): Int = suspendCancellableCoroutine { continuation ->
        measurementManager.getMeasurementApiStatus(
            { it.run() },
            continuation.asOutcomeReceiver()
        )
    }

    @DoNotInline
    @RequiresPermission
    override suspend fun registerSource(registrationUri: Uri, inputEvent: InputEvent?) {
        // The resumed value is thrown away, so returning normally means the manager reported
        // success.
        suspendCancellableCoroutine<Any> { continuation ->
            measurementManager.registerSource(
                registrationUri,
                inputEvent,
                { it.run() },
                continuation.asOutcomeReceiver()
            )
        }
    }

    @DoNotInline
    @RequiresPermission
    override suspend fun registerTrigger(trigger: Uri) {
        // Same pattern as registerSource, without an input event.
        suspendCancellableCoroutine<Any> { continuation ->
            measurementManager.registerTrigger(trigger, { it.run() }, continuation.asOutcomeReceiver())
        }
    }

    @ExperimentalFeatures.RegisterSourceOptIn
    @DoNotInline
    @RequiresPermission
    open suspend fun registerSourceInScope(
        registrationRequest: SourceRegistrationRequest,
    ) {
        // coroutineScope returns only after the block and every coroutine it launches finish, and
        // rethrows the first failure.
        coroutineScope(registerSourcesBlock(this))
    }

    @DoNotInline
    open suspend fun registerWebSource(
        webSourceRegistrationRequest: WebSourceRegistrationRequest,
    ) {
        // Always fails with a NullPointerException.
        suspendCancellableCoroutine<Any> { throw NullPointerException() }
    }

    @DoNotInline
    @RequiresPermission
    open suspend fun registerWebTrigger(
        webTriggerRegistrationRequest: WebTriggerRegistrationRequest,
    ) {
        // Always fails with a NullPointerException.
        suspendCancellableCoroutine<Any> { throw NullPointerException() }
    }

    @DoNotInline
    @RequiresPermission
    open suspend fun registerAppSource(
        appSourceRegistrationRequest: AppSourceRegistrationRequest,
    ) {
        // Always fails with a NullPointerException.
        suspendCancellableCoroutine<Any> { throw NullPointerException() }
    }

}
