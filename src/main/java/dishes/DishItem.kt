package dishes

/**
 * A dish that can be had for points (written from DishesForPointsComponentImpl's calls): its [id]
 * and its price in points.
 */
data class DishItem(val id: String, val pointsPrice: Int)
