package unnamed

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Hands the one-time codes the activity reads from SMS to the screens that wait for one ([codes]). */
class SmsCodeHandler(@Suppress("unused") activity: Activity) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    suspend fun sendResult(code: String) = mutableCodes.emit(code)

    companion object {
        private val mutableCodes = MutableSharedFlow<String>()

        /** The codes as they are read; a code no screen waits for is dropped. */
        val codes: SharedFlow<String> = mutableCodes
    }
}
