package androidx.media3.common.audio

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The cabinet's card (b_2.c in the decompiled bodies) in the forms the Kotlin screens call it: the
 * content on the card, a click when [onClick] or [action] is given.
 */
@Composable
fun c(modifierBuilder: Modifier, onClick: (() -> Unit)? = null, content: @Composable ColumnScope.() -> Unit) =
    app.ui.components.CardUK(modifierBuilder, onClick = onClick, content = content)

@Composable
fun CardUK(modifier: Modifier, action: (() -> Unit)? = null, content: @Composable ColumnScope.() -> Unit) =
    c(modifier, action, content)

/** The minus button of a count (b_2.j) under the top-level name the recommendations' card calls. */
@Composable
fun j(modifier: Modifier?, size: androidx.compose.ui.unit.Dp, onClick: () -> Unit) = b_2.j(modifier, size, onClick)
