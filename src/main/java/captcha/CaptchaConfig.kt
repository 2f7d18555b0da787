package captcha

/** What a captcha is shown with: the site key and the base URL of the page it runs on. */
data class CaptchaConfig(val siteKey: String, val baseUrl: String)
