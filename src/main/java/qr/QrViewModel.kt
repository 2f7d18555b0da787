package qr

import state.ViewModelState

typealias QrState = state.QrState
typealias QrContent = state.QrState.Loaded

/** The QR screen's view-model, as the cabinet grab-bag reads it: its current state. */
interface QrViewModel {
    val stateValue: ViewModelState
}
