// Stand-in for Room's schema version step (shrunk name E1.b_2; the constructor's kind is the
// shrinker's): d records the version a created schema gets.
package E1

class b_2(private val kind: Int) {
    @JvmField var version = 0

    fun d(version: Int) {
        this.version = version
    }
}
