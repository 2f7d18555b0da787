// Stand-in for Decompose's extensions-compose subscribeAsState: a Value seen as Compose State; the
// state takes each new value and the subscription ends when the call leaves the composition.
package com.arkivanov.decompose.extensions.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy
import com.arkivanov.decompose.value.Value

@Composable
fun <T : Any> Value<T>.subscribeAsState(policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): State<T> {
    val value = this
    val state = remember(value, policy) { mutableStateOf(value.value, policy) }
    DisposableEffect(value) {
        val cancellation = value.subscribe { state.value = it }
        onDispose { cancellation.cancel() }
    }
    return state
}
