package app.compose

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import geometry.PackedOffset
import gestures.PointerAwaits
import input.PointerChange
import input.PointerChanges
import input.PointerPass

/**
 * Waits for the first down, then for an event whose changes all pass [PointerChanges.accepts],
 * and stores the offset between the two positions in the engine's drag offset.
 */
public class AwaitPointerEventLambda(val engine: ComponentBlockDtoCompanion) : suspend (AwaitPointerEventScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: AwaitPointerEventScope) {
        val firstEvent = PointerAwaits.awaitFirstDown(scope, false, PointerPass.Initial)
        // Reset to zero at the first down, so a gesture that never completes leaves a zero offset.
        engine.dragOffset.value = PackedOffset(0L)

        var movedEvent: PointerChange? = null
        while (movedEvent == null) {
            val event = scope.awaitPointerEvent(PointerPass.Initial)
            val index = event.changes as List<PointerChange>
            var foundChange = false
            // An event is accepted only when every change passes the check.
            for (element in index) {
                if (!PointerChanges.accepts(element)) {
                    foundChange = true
                    break
                }
            }
            if (!foundChange) {
                // An empty change list passes the check, and then index 0 throws
                // IndexOutOfBoundsException.
                movedEvent = index[0]
            }
        }

        // A down at (10, 20) followed by (15, 50) gives (5, 30).
        val dragAmount = PackedOffset.minus(movedEvent.position, firstEvent.position)
        engine.dragOffset.value = PackedOffset(dragAmount)
    }
}
