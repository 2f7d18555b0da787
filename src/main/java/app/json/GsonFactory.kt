/*
 * Function object that returns a new default Gson on every call.
 */
package app.json

import com.google.gson.Gson

object GsonFactory : () -> Gson {
    override fun invoke() = Gson()
}
