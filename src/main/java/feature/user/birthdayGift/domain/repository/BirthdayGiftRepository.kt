package feature.user.birthdayGift.domain.repository

import model.Result2
import obterix.ObteRixDto

/** The logged-in user's birthday present: what may be chosen, and when. */
interface BirthdayGiftRepository {
    suspend fun getObteRix(): Result2<ObteRixDto>
}
