// Stand-in for Compose foundation's gesture API: scrollable states and their scroll scopes (a scroll
// moves the state's value at once), the scrollable modifier, fling behaviors as values, and the tap
// and drag detectors, which read the pointer events a PointerInputScope gives (none arrive here,
// since nothing is laid out to be touched).
package androidx.compose.foundation.gestures

import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.named
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

typealias Orientation = t.o0_2

interface ScrollScope {
    /** Scrolls by pixels; returns the part that was used. */
    fun scrollBy(pixels: Float): Float
}

interface ScrollableState {
    /** Moves the state by delta at once; returns the part that was used. */
    fun dispatchRawDelta(delta: Float): Float
    suspend fun scroll(scrollPriority: MutatePriority = MutatePriority.Default, block: suspend ScrollScope.() -> Unit)
    val isScrollInProgress: Boolean
}

/** A ScrollableState whose scrolls run one at a time, each handing its deltas to consume. */
open class DefaultScrollableState(private val consume: (Float) -> Float) : ScrollableState {
    private val mutex = Mutex()
    private val inProgress = mutableStateOf(false)
    override val isScrollInProgress: Boolean get() = inProgress.value
    override fun dispatchRawDelta(delta: Float): Float = consume(delta)

    override suspend fun scroll(scrollPriority: MutatePriority, block: suspend ScrollScope.() -> Unit) = mutex.withLock {
        inProgress.value = true
        try {
            object : ScrollScope {
                override fun scrollBy(pixels: Float) = dispatchRawDelta(pixels)
            }.block()
        } finally {
            inProgress.value = false
        }
    }
}

fun ScrollableState(consumeScrollDelta: (Float) -> Float): ScrollableState = DefaultScrollableState(consumeScrollDelta)

suspend fun ScrollableState.scrollBy(value: Float): Float {
    var consumed = 0f
    scroll { consumed = scrollBy(value) }
    return consumed
}

fun Modifier.scrollable(state: ScrollableState, orientation: Orientation, enabled: Boolean = true): Modifier =
    named("scrollable", state, orientation, enabled)

interface FlingBehavior {
    suspend fun ScrollScope.performFling(initialVelocity: Float): Float
}

interface TargetedFlingBehavior : FlingBehavior

/** Calls onTap with the position where a press is released (no press lasts here, so onLongPress is kept, not called). */
suspend fun PointerInputScope.detectTapGestures(onLongPress: ((Offset) -> Unit)? = null, onTap: ((Offset) -> Unit)? = null) = awaitPointerEventScope {
    while (true) {
        awaitPointerEvent().changes.filter { it.previousPressed && !it.pressed }.forEach { onTap?.invoke(it.position) }
    }
}

/** Calls onVerticalDrag with each move of a pressed pointer, by its vertical distance. */
suspend fun PointerInputScope.detectVerticalDragGestures(onVerticalDrag: (change: PointerInputChange, dragAmount: Float) -> Unit) =
    awaitPointerEventScope {
        while (true) {
            awaitPointerEvent().changes.filter { it.previousPressed && it.pressed }
                .forEach { onVerticalDrag(it, it.position.y - it.previousPosition.y) }
        }
    }
