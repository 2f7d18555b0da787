package captcha

/** The captcha keys the forms are shown with. */
object CaptchaKeys {
    /** The key a form's captcha uses: [key] without its surrounding spaces. */
    fun resolve(key: String): String = key.trim()
}
