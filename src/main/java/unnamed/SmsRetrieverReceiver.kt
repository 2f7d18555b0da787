/*
 * Broadcast receiver for SMS Retriever results. It ignores other actions and reads the status from
 * the extras. On success it launches the consent intent that came with the broadcast.
 */
package unnamed

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsRetrieverReceiver : BroadcastReceiver() {
    // Opens the SMS user consent screen once a matching message has been retrieved.
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == SmsRetriever.SMS_RETRIEVED_ACTION) {
            val status: Status = intent.extras?.get(SmsRetriever.EXTRA_STATUS) as Status

            // Only SUCCESS is handled, and any other status code is ignored.
            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // Launching needs an Activity context. With any other Context or no consent
                    // intent, nothing happens. Request code 0 identifies the result in
                    // onActivityResult.
                    intent.extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)?.let {
                        (context as? Activity)?.startActivityForResult(it, 0)
                    }
                }
            }
        }
    }
}
