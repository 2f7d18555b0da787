package app.alert

import kotlinx.coroutines.flow.MutableSharedFlow

/** A component's stream of taps (OrderButtonComponent.button, as OrderButtonImpl returns it). */
typealias AlertChannel = MutableSharedFlow<Unit>
