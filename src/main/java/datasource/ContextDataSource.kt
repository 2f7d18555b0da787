package datasource

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Hands a phone number to the phone's dialer. */
class ContextDataSource(private val context: Context) {
    fun call(phone: String) {
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
