// Stand-in for Compose material3's internal anchored-drag scope: what a drag moves (no drag happens here).
package androidx.compose.material3.internal

interface AnchoredDragScope {
    fun dragTo(newOffset: Float, lastKnownVelocity: Float = 0f)
}
