package audiotasks

import android.content.Context
import android.media.AudioManager
import androidx.media3.common.audio.b_2
import androidx.media3.common.util.e_2

/**
 * Work that b_2.y hands to media3's background executor, by kind. Kind 6: fetch the AudioManager
 * into b_2's cache, then open the condition the caller waits on.
 */
class BackgroundTask(private val kind: Int, private val context: Context, private val done: e_2) : Runnable {
    override fun run() {
        when (kind) {
            6 -> {
                b_2.a_3 = context.getSystemService("audio") as AudioManager
                done.open()
            }
        }
    }
}
