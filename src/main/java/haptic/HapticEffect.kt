package haptic

/** A kind of haptic feedback the app plays. */
enum class HapticEffect { LIGHT, MEDIUM, HEAVY, SUCCESS, ERROR }

typealias HapticFeedbackType = HapticEffect
typealias HapticType = HapticEffect
typealias HapticStyle = HapticEffect
