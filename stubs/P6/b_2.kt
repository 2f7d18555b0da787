// Stand-in for Play services' ApiException (shrunk name P6.b_2): a its Status (whose a is the code).
package P6

import com.google.android.gms.common.api.Status

class b_2(@JvmField val a: Status) : Exception("${a.a}: ${a.b ?: ""}")
