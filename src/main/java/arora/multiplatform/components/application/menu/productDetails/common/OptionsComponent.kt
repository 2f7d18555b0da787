package arora.multiplatform.components.application.menu.productDetails.common

/** A product screen whose options (one of them chosen) its options slot shows. */
interface OptionsComponent
