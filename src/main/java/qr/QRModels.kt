package qr

import state.QrState

/** The QR code's models under the names the state mapping (app.ui.screens.StateMapper kind 4) uses. */
typealias QRModel = QrState
typealias QRModelLoading = QrState.Empty
typealias QRModelCode = QrState.Loaded
typealias QRModelError = QrState.Error
