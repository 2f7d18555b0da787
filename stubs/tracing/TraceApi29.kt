// Stand-in for AndroidX tracing's API 29 helper (as tracing.TraceApi29): Trace.isEnabled().
package tracing

object TraceApi29 {
    @JvmStatic
    fun isEnabled(): Boolean = android.os.Trace.isEnabled()
}
