// Stand-in for Play services' GoogleApi.Settings (shrunk name d): c is DEFAULT_SETTINGS.
package P6

class d private constructor() {
    companion object {
        @JvmField
        val c = d()
    }
}
