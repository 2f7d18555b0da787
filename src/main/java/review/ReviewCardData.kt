package review

/** A review as its card shows it: the stars, who wrote it and when, the text, the restaurant's answer (if any) and the photos. */
data class ReviewCardData(
    val rating: Int,
    val author: String,
    val text: String,
    val date: String,
    val answer: String?,
    val answerDate: String?,
    val answerAuthor: String?,
    val avatarUrl: String?,
    val photos: List<String>,
)
