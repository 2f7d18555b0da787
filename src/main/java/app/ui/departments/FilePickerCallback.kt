/*
 * Acts as either an activity-result handler or a disposal helper over two URI states, with mode
 * choosing which each time it is invoked.
 */
package app.ui.departments

import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import app.compose3.StatesDisposableResult

class FilePickerCallback(
    private val uriState: MutableState<Uri?>,
    private val fileUriState: MutableState<Uri?>,
    private val mode: Int // 0 = activity result handler, otherwise DisposableEffect body
) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        when (mode) {
            0 -> {
                val activityResult = result as ActivityResult
                val data = activityResult.data?.data
                // A null intent or null data, as from a cancelled picker, leaves both states
                // unchanged; otherwise both receive the same URI.
                data?.let {
                    uriState.value = it
                    fileUriState.value = it
                }
                return Unit
            }
            else -> {
                // The argument is ignored here; the two states are wrapped as they are.
                return StatesDisposableResult(2, uriState, fileUriState)
            }
        }
    }
}
