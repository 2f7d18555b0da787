// Stand-in for Decompose's extensions-compose-jetbrains subscribeAsState (the older package name):
// the same as com.arkivanov.decompose.extensions.compose.subscribeAsState.
package com.arkivanov.decompose.extensions.compose.jetbrains

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.structuralEqualityPolicy
import com.arkivanov.decompose.extensions.compose.subscribeAsState as subscribe
import com.arkivanov.decompose.value.Value

@Composable
fun <T : Any> Value<T>.subscribeAsState(policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): State<T> = subscribe(policy)
