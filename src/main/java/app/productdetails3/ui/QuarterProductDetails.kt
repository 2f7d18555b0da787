package app.productdetails3.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.productdetails3.ProductDetailsTwoState
import arora.multiplatform.components.application.menu.productDetails.quarter.QuarterProductDetailsComponent

/** The quarters product's page (app.productdetails3.QuarterProductDetails) under the name ComposableContentLambda's kind 26 calls. */
@Composable
fun QuarterProductDetails(state: ProductDetailsTwoState, component: QuarterProductDetailsComponent, composer: Composer, changed: Int) =
    app.productdetails3.QuarterProductDetails(state, component, composer, changed)
