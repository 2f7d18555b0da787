package unnamed

import android.content.Context

typealias SmsBroadcastReceiver = SmsRetrieverReceiver

/** The SMS retriever's registration while the code screen is shown: the context and the receiver registered on it. */
class SmsRetrieverHelper {
    var context: Context? = null
    var receiver: SmsBroadcastReceiver? = null
}
