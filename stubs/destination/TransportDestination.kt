// Stand-in for the datatransport CCT destination: its one instance and the payload encodings it
// takes.
package destination

import encoding.PayloadEncoding

object TransportDestination {
    val instance: TransportDestination get() = this

    val supportedEncodings: Set<PayloadEncoding> = setOf(PayloadEncoding("proto"), PayloadEncoding("json"))
}
