package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.value.MutableValue

/**
 * The app's own composables that the shrinker merged into this class, under their shrunk names
 * (only the ones the build reaches so far).
 */
object u_2 {
    /** The thin divider between rows of a list. */
    @Composable
    @JvmStatic
    fun f(modifier: Modifier = Modifier) = HorizontalDivider(modifier)

    /** The launch screen's animated loading view. */
    @Composable
    @JvmStatic
    fun g() = CircularProgressIndicator()

    /** A component's state holder starting at [value] (Decompose's MutableValue). */
    @JvmStatic
    fun <T : Any> h(value: T): MutableValue<T> = MutableValue(value)
}
