// Stand-in for Compose material3's HorizontalDivider under the shrunk name a row imports
// (com.google.android.gms.internal.mlkit_vision_barcode.f): forwards to the Compose stand-in.
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun f(modifier: Modifier) = HorizontalDivider(modifier)
