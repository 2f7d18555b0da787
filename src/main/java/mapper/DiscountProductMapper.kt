package mapper

import Oa.DiscountProductDto
import discount.DiscountProduct
import media.Picture

/** A time-limited discount's product as the server sends it, for the app. */
fun DiscountProductDto.toDomainPlace() = DiscountProduct(
    id = id,
    name = name,
    description = description,
    price = price,
    image = Picture(smallImage.url),
    quantity = quantity,
    firstOptionPrice = firstOption?.price,
    hasOptions = hasOptions,
)
