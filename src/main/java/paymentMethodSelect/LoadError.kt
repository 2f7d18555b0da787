package paymentMethodSelect

import app.order.payment.PaymentMethodsState

/** The payment methods failed to load (written from PaymentMethodSelectScreen, its caller). */
object LoadError : PaymentMethodsState()
