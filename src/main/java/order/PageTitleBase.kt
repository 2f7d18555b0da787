package order

import app.localization.Localization

/** The checkout page's title: [PageTitle] once known, [Loading] before. */
sealed class PageTitleBase

object Loading : PageTitleBase()

/** The checkout page's texts: its title is the order toolbar's. */
class PageStrings(val pageTitle: String)

val Localization.pageStrings: PageStrings get() = PageStrings(orderToolbar.title)
