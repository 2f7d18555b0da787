package recommendation

/** The recommended products with the cart's count of each, as the recommendations store holds them. */
typealias RecommendationsData = cart.recommendations.CartSummary
