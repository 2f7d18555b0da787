package app.di5

import android.app.Application
import android.content.Context

// Definition lambda that hands out the context; kind 0 hands it out as the Application.
class AppContextProvider(val context: Context, val kind: Int) : (rg.a_2, og.a_2) -> Any {
    override fun invoke(scope: rg.a_2, parameters: og.a_2): Any = when (kind) {
        // The cast throws ClassCastException if this context is not an Application.
        0 -> context as Application
        else -> context
    }
}
