package arora.multiplatform.components.application.menu.productDetails.product

/** The product details' model as its options slot reads it: app.productdetails.ProductData. */
typealias ProductDetailsData = app.productdetails.ProductData
