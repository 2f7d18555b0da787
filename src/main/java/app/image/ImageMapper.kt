package app.image

import android.content.Context
import org.koin.core.context.GlobalContext

/** The app's Context for code outside components: the one the started Koin was given (androidContext). */
object ImageMapper {
    val context: Context? get() = GlobalContext.getOrNull()?.getOrNull<Context>()
}
