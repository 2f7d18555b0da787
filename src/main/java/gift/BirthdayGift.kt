package gift

/**
 * The user's birthday present: the days it can be ordered in ([canOrderFrom]..[canOrderTo]), the
 * presents to choose from (null when the server sends none) and whether it can be ordered now.
 */
data class BirthdayGift(
    val canOrderFrom: Long,
    val canOrderTo: Long,
    val presents: List<BirthdayPresent>?,
    val giftCanBeOrdered: Boolean,
    val clientDataFilled: Boolean,
    val obteRixIsEnabled: Boolean,
)

/** One present; [product] is null when the server names none. */
data class BirthdayPresent(val product: BirthdayProduct?)

/** A present's product, its images as absolute addresses. */
data class BirthdayProduct(
    val id: String,
    val name: String,
    val thumbnailImage: String,
    val normalImage: String,
    val description: String?,
)
