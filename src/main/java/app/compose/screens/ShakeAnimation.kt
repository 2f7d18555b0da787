package app.compose.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

// Moves the offset back and forth a few times and ends at rest.
suspend fun ShakeAnimation(shake: Boolean, offsetX: Animatable<Float, AnimationVector1D>) {
    if (shake) {
        // Each step lasts 50 ms, so one shake takes about 300 ms and ends back at 0.
        val shakeValues = listOf(0f, -10f, 10f, -5f, 5f, 0f)
        for (value in shakeValues) {
            offsetX.animateTo(
                value,
                tween(durationMillis = 50)
            )
        }
    }
}
