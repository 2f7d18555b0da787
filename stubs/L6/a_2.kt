// Stand-in for Play services' SMS retriever API holder (shrunk name a_2): k is the Api its client is made for.
package L6

import com.google.android.gms.common.api.Api

object a_2 {
    @JvmField
    val k = Api("SmsRetriever.API")
}
