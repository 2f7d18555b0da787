package di.resolvers

import app.rootHolder
import root.RootComponent

/** The root component that the root content draws: the one MainActivity sets before its content. */
object RootComponentHolder {
    val rootComponent: RootComponent get() = rootHolder.root!!
}
