package app.productdetails

/** The key an option stands under in the options slot, as in the product's own options (Product2.options): a string. */
typealias UINestedOption = String
