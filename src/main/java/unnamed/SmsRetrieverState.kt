package unnamed

import android.content.Context

typealias SmsReceiver = SmsRetrieverReceiver
typealias SmsBroadcastReceiver = SmsRetrieverReceiver
typealias SmsRetrieverHelper = SmsRetrieverState

/** The SMS retriever's registration while the code screen is shown: the context and the receiver registered on it. */
class SmsRetrieverState {
    @JvmField
    var context: Context? = null

    @JvmField
    var receiver: SmsReceiver? = null
}
