package app.productcard

/** A product card's loading flags, which MappingLambda's kinds 23 and 24 set. */
data class ProductCardState(val isBestsellersLoading: Boolean, val isReviewsLoading: Boolean)
