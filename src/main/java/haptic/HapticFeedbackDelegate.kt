/*
 * Forwards each haptic feedback request unchanged to the wrapped HapticFeedback.
 */
package haptic

import core.hapticFeedback.HapticFeedback

class HapticFeedbackDelegate(val delegate: HapticFeedback) : HapticFeedback {

    override fun perform(type: HapticFeedbackType) {
        delegate.perform(type)
    }
}
