package config

/** [captcha.CaptchaConfig] under the name the main-contact component's interface uses. */
typealias CaptchaConfig = captcha.CaptchaConfig
