package core.linkOpener

/** Opens a link (site, social network, messenger bot) outside the app. */
interface LinkOpener {
    fun open(url: String)

    /** Same as [open]. */
    fun openLink(url: String) = open(url)
}
