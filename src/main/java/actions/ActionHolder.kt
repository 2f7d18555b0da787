package actions

/**
 * Holds one action; ComponentCallback's kinds 20 to 23 run it as a no-argument function.
 */
interface ActionHolder {
    val action: Any
}
