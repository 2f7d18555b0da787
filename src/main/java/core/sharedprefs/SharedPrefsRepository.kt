package core.sharedprefs

/** Key-value storage of small settings (session, chosen restaurant, ...), kept across launches. */
interface SharedPrefsRepository {
    fun getLong(key: String): Long?

    /** False when the value could not be written. */
    fun putLong(value: Long, key: String): Boolean

    fun getString(key: String): String?

    /** False when the value could not be written. */
    fun putString(key: String, value: String): Boolean

    /** Drops the stored time of the last code request (ResendCodeDate), once its resend countdown is over. */
    fun remove()
}
