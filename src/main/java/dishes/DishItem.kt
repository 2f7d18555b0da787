package dishes

/**
 * A dish that can be had for points, as DishesForPointsComponentImpl calls it (its id and its
 * price in points): the dishes-for-points store's element, DishForPointsDto.
 */
typealias DishItem = feature.user.dishesForPoints.data.DishForPointsDto
