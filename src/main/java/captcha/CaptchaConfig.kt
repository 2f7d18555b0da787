package captcha

/** What the captcha page needs: the site's captcha key and the address the page is loaded under. */
data class CaptchaConfig(val siteKey: String, val baseUrl: String)
