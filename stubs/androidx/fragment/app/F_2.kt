// Stand-in for a class the shrinker merged under androidx.fragment.app as F_2 (media3's FormatHolder
// as a renderer fills it; the app set ID client as its continuation reads b, the fetcher it holds).
package androidx.fragment.app

class F_2 {
    @JvmField var b: Any? = null
}
