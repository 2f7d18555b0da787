package app.di

import android.content.Context
import android.content.Intent
import android.net.Uri
import core.linkOpener.LinkOpener

/** The app's [LinkOpener]: hands the link to whichever app views it. */
class AppContextHolder(private val context: Context) : LinkOpener {
    override fun open(url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
