// Stand-in for the schedule callback of Google's datatransport (TransportScheduleCallback,
// onSchedule as a), which the shrinker merged under androidx.media3.extractor.mp3 as d.
package androidx.media3.extractor.mp3

fun interface d {
    fun a(error: Exception?)
}
