package model

/** What a cart line is: a product, a promo's gift, or one of the gifts chosen in the cart. */
enum class CartItemType { PRODUCT, GIFT, BIRTHDAY_PRESENT, RANGED_GIFT, MULTIPLE_GIFT }
