// Stand-in for Compose's ScrollableState and scrollBy (androidx.compose.foundation.gestures): a state moves by the part of a delta it consumes.
package androidx.compose.foundation.gestures

interface ScrollableState {
    /** Consumes what it can of [delta] and returns that part. */
    fun dispatchRawDelta(delta: Float): Float
}

suspend fun ScrollableState.scrollBy(value: Float): Float = dispatchRawDelta(value)
