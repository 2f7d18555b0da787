package authhelper

import android.content.Context
import android.content.IntentFilter
import com.google.android.gms.auth.api.phone.SmsRetriever
import kotlinx.coroutines.flow.Flow
import unnamed.SmsCodeHandler
import unnamed.SmsRetrieverReceiver

/**
 * The SMS side of the code screen: while it is shown the SMS retriever's broadcasts are received
 * (the consent screen's result reaches MainActivity), and the codes read from SMS come as [codes].
 */
class AuthCodeHelper {
    val codes: Flow<String> = SmsCodeHandler.codes

    private var receiver: SmsRetrieverReceiver? = null

    /** [shown]: the screen appeared (the receiver is registered on [context]) or left. */
    fun onResult(shown: Boolean, context: Context) {
        receiver?.let { context.unregisterReceiver(it) }
        receiver = if (shown) {
            SmsRetrieverReceiver().also {
                context.registerReceiver(it, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED)
            }
        } else null
    }
}
