package model

/** A successful [Result2]; callers read its payload as [data] or as [value]. */
data class Success<out T>(val data: T) : Result2<T> {
    val value: T get() = data
}
