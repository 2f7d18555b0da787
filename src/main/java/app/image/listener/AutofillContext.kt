package app.image.listener

import androidx.compose.runtime.MutableState
import app.image.result.ImageRequest

/** Puts a failed load's error into [error] (the retry effect watches it); a load that succeeds clears it. */
class AutofillContext(private val error: MutableState<Exception?>) : ImageRequest.Listener {
    override fun onSuccess(request: ImageRequest) {
        error.value = null
    }

    override fun onError(request: ImageRequest, throwable: Throwable) {
        error.value = throwable as? Exception ?: Exception(throwable)
    }
}
