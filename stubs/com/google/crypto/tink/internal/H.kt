// Stand-in for Decompose's Value.subscribeAsState under the shrunk name the code imports
// (com.google.crypto.tink.internal.H), called as an extension or with the value as argument:
// forwards to the Decompose stand-in.
package com.google.crypto.tink.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.value.Value

@Composable
fun <T : Any> Value<T>.H(): State<T> = subscribeAsState()

@Composable
@JvmName("subscribeAsState")
fun <T : Any> H(value: Value<T>): State<T> = value.subscribeAsState()
