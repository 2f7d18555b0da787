package model

/** Same as captcha.CaptchaConfig. */
typealias CaptchaConfig = captcha.CaptchaConfig
