package arora.multiplatform.components.application.cabinet.components.favorites

data class FavoritesError(
    val message: String,
) : UserFavoritesComponent.Model {
    // У ошибки нет данных списка, поэтому приведение завершается ClassCastException
    override val data: FavoritesData
        get() = this as FavoritesData

    /**
     * The string shows only the message, labelled Error rather than the class name.
     */
    override fun toString(): String = "Error(message=$message)"
}
