package sitekey

/** The captcha's site key for the SMS form: the restaurant's captcha key as it is given. */
fun resolveSiteKey(key: String): String = key
