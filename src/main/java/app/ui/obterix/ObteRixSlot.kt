/*
 * Composable slot lambda that renders an ObteRixComponent through ObteRix; ObteRixView passes it
 * as sheet content.
 */
package app.ui.obterix

import androidx.compose.runtime.Composable
import arora.multiplatform.components.application.cabinet.components.obteRix.ObteRixComponent

val ObteRixSlot: @Composable (obteRixSlotComponent: ObteRixComponent) -> Unit =
    { obteRixSlotComponent ->
        ObteRix(obteRixSlotComponent)
    }
