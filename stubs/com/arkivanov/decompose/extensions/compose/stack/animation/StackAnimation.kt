// Stand-in for Decompose's extensions-compose stack animations: the values the code builds and
// passes to Children, which shows the active child without animating. The animation specs (Compose
// animation's) are kept as given.
package com.arkivanov.decompose.extensions.compose.stack.animation

interface StackAnimator {
    val parts: List<Pair<String, List<Any?>>>
}

private class Animator(override val parts: List<Pair<String, List<Any?>>>) : StackAnimator

interface StackAnimation<C : Any, T : Any> {
    val animator: StackAnimator?
}

fun fade(animationSpec: androidx.compose.animation.core.FiniteAnimationSpec<Float>? = null, minAlpha: Float = 0f): StackAnimator =
    Animator(listOf("fade" to listOf(animationSpec, minAlpha)))

fun scale(animationSpec: androidx.compose.animation.core.FiniteAnimationSpec<Float>? = null, frontFactor: Float = 1.15f, backFactor: Float = 0.95f): StackAnimator =
    Animator(listOf("scale" to listOf(animationSpec, frontFactor, backFactor)))

operator fun StackAnimator.plus(other: StackAnimator): StackAnimator = Animator(parts + other.parts)

fun <C : Any, T : Any> stackAnimation(animator: StackAnimator? = null): StackAnimation<C, T> =
    object : StackAnimation<C, T> {
        override val animator = animator
    }
