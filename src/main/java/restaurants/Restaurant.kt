package restaurants

/** A hall, as the contacts page's restaurants section names it. */
typealias Restaurant = OurRestaurant
