package feature.user.galvoNix.domain.repository

// Класс: GalvoNixRepository
interface GalvoNixRepository { // Репозиторий
    /**
     * Returns Any?, so the result type is left to the implementation.
     */
    suspend fun loadRangedGifts(): Any? // Загрузка подарков

    /** The ranged gifts as the store reads them. */
    suspend fun getGalvoNix(): model.Result2<feature.user.galvoNix.data.GalvoNixDto>
} // Конец интерфейса
