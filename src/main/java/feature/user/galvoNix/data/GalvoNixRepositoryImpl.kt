/*
 * Loads the ranged gifts from api/json/rangedGifts and exposes them twice, once typed as
 * GalvoNixDto and once untyped.
 */
package feature.user.galvoNix.data

import core.network.api.ApiService
import feature.user.galvoNix.domain.repository.GalvoNixRepository
import model.Failure
import model.Result2
import model.Success
import network.model.AroraResponse

/** The ranged gifts from the server (api/json/rangedGifts). */
class GalvoNixRepositoryImpl(private val api: ApiService) : GalvoNixRepository {
    override suspend fun getGalvoNix(): Result2<GalvoNixDto> =
        when (val result = api.get("api/json/rangedGifts", AroraResponse.serializer(GalvoNixDto.serializer()))) {
            is Failure -> result
            is Success -> result.data.toResult()
        }

    /**
     * This makes the same request as getGalvoNix, so each call hits the server again; only the
     * declared type differs.
     */
    override suspend fun loadRangedGifts(): Any? = getGalvoNix()
}
