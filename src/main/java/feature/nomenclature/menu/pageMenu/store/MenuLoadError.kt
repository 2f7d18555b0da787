/*
 * An effect that carries the message of a failed menu load.
 */
package feature.nomenclature.menu.pageMenu.store

data class MenuLoadError(val message: String) : SinglePageMenuStore.Effect
