package app.contact

/** [captcha.CaptchaConfig] under the name the main-contact dialog uses. */
typealias CaptchaConfig = captcha.CaptchaConfig
