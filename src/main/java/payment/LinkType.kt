package payment

/** How an online payment is offered: a page to open, or an HTML form to show. */
enum class LinkType { ExternalLink, HtmlForm }
