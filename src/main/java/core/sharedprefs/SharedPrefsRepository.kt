package core.sharedprefs

/** Key-value storage of small settings (session, chosen restaurant, ...), kept across launches. */
interface SharedPrefsRepository {
    fun getLong(key: String): Long?

    /** False when the value could not be written. */
    fun putLong(value: Long, key: String): Boolean

    fun getString(key: String): String?

    /** False when the value could not be written. */
    fun putString(key: String, value: String): Boolean

    /** Clears every stored value (on logout). */
    fun remove()
}
