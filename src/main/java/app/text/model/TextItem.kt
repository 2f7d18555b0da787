package app.text.model

/**
 * A piece of a text with links: [DefaultText] as plain text or [UrlLink] as a link (written from
 * those two, which extend it; ui.image.LinkedText names the same base Product2).
 */
sealed class TextItem
