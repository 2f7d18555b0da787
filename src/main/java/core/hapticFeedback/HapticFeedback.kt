package core.hapticFeedback

import haptic.HapticEffect

/**
 * Callers choose the HapticEffect; the interface hides how it is played.
 */
interface HapticFeedback {

    /**
     * Perform the given [effect].
     */
    fun perform(effect: HapticEffect)
}
