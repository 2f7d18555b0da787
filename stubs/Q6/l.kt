// Stand-in for Play services' TaskApiCall.Builder (shrunk name l): b() makes one; d is the remote call,
// a the features it needs, c its method key; a() builds the call.
package Q6

class l {
    @JvmField
    var d: c8.a_2? = null

    @JvmField
    var a: Array<O6.c>? = null

    @JvmField
    var c: Int = 0

    fun a(): Call = Call(d, a, c)

    class Call(val remoteCall: c8.a_2?, val features: Array<O6.c>?, val methodKey: Int)

    companion object {
        @JvmStatic
        fun b(): l = l()
    }
}
