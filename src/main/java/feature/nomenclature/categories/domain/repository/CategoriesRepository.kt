/*
 * A suspending fetch of categories typed as Any?, so every caller must cast the result.
 */
package feature.nomenclature.categories.domain.repository

interface CategoriesRepository {
    suspend fun getCategories(): Any?
}
