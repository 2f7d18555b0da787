// Stand-in for Coil's SingletonImageLoader.get(context) as the merged b_2 calls it: one loader token;
// nothing loads here.
package imageloaders

import android.content.Context

object SingletonLoader {
    @Suppress("UNUSED_PARAMETER")
    fun get(context: Context): Any = SingletonLoader
}
