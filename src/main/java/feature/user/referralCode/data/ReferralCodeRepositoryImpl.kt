/*
 * Reads and submits the referral code through the same api/json/user/referral path: a GET returns
 * the stored ReferralData and a POST sends a new code. Network failures are passed through
 * unchanged.
 */
package feature.user.referralCode.data

import core.network.api.ApiService
import feature.user.referralCode.domain.repository.ReferralCodeRepository
import kotlinx.serialization.builtins.serializer
import model.Failure
import model.Result2
import model.Success
import mvi.store.user.referralCode.ReferralData
import network.model.AroraResponse

/** The friend's referral code the user entered (api/json/user/referral): read, or sent once. */
class ReferralCodeRepositoryImpl(private val apiService: ApiService) : ReferralCodeRepository {
    override suspend fun loadReferralCode(): Result2<ReferralData> =
        when (val result = apiService.get("api/json/user/referral", AroraResponse.serializer(ReferralData.serializer()), null)) {
            is Failure -> result
            is Success -> result.data.toResult()
        }

    /**
     * The code is sent as the single code parameter; the Boolean is the server's answer, unwrapped
     * by toResult.
     */
    override suspend fun applyReferralCode(code: String): Result2<Boolean> =
        when (val result = apiService.post("api/json/user/referral", AroraResponse.serializer(Boolean.serializer()), mapOf("code" to code))) {
            is Failure -> result
            is Success -> result.data.toResult()
        }
}
