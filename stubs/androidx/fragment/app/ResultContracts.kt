// Stand-in for an activity-result contract the shrinker merged under androidx.fragment.app as
// M_2(kind): kind 4 is ActivityResultContracts.TakePicturePreview (no input, the camera's preview
// Bitmap or null).
package androidx.fragment.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

class M_2(private val kind: Int) : ActivityResultContract<Any?, Any?>() {
    init {
        require(kind == 4) { "M_2 kind $kind" }
    }

    override fun createIntent(context: Context, input: Any?) = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? =
        intent.takeIf { resultCode == Activity.RESULT_OK }?.getParcelableExtra("data", Bitmap::class.java)
}
