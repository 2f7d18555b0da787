package app.productdetails

import serialization.models.ProductDefaultStrings

/** What a product details screen shows: ProductData, LoadingState or ErrorState (Error). */
abstract class CartStateBase

object LoadingState : CartStateBase()

typealias ErrorState = Error

/** The product screen's texts. */
typealias ProductLocalization = ProductDefaultStrings
