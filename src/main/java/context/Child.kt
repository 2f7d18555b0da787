package context

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext

/** A child context under [key] (Decompose's childContext). */
fun ComponentContext.child(key: String): ComponentContext = childContext(key)
