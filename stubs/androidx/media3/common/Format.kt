// Stand-in for media3's Format.Builder (shrunk name androidx.media3.common.l, m its sample MIME type),
// Format (shrunk m_2, n its sample MIME type) and MimeTypes.normalizeMimeType (shrunk B_2.m).
package androidx.media3.common

class l {
    @JvmField
    var m: String? = null
}

class m_2(builder: l) {
    @JvmField
    val n: String? = builder.m
}

object B_2 {
    /** MIME types compare in lower case; the two aliases media3 maps are mapped too. */
    @JvmStatic
    fun m(mimeType: String): String = when (val lower = mimeType.lowercase()) {
        "audio/x-flac" -> "audio/flac"
        "audio/mp3" -> "audio/mpeg"
        else -> lower
    }
}
