// Stand-in for Compose UI util's fastForEach: forEach over a random-access list by index.
package androidx.compose.ui.util

inline fun <T> List<T>.fastForEach(action: (T) -> Unit) {
    for (index in indices) action(get(index))
}
