package feature.nomenclature.related.domain.repository

/** The products the user bought most (the cabinet's top purchased). */
interface RelatedRepository {
    /** A model.Result2 of the products, most bought first. */
    suspend fun load(): Any?
}
