/*
 * Property delegate that calls the initializer with appModule on every read, so it caches nothing.
 */
package app.delegate

import app.network.AppModule
import kotlin.reflect.KProperty

class AppModuleDelegate<out T>(
  private val initializer: (AppModule) -> T
) {
  operator fun getValue(thisRef: Any, property: KProperty<*>): T =
    initializer(appModule)
}
