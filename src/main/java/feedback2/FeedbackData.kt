/*
 * Holds the whole feedback form as one immutable FeedbackState. It carries the captcha config, the
 * rating, the contact fields, city and theme lists with their selections, visibility flags, phone
 * mask settings and dialog flags. FeedbackCallback reads the cities list from it to turn a chosen
 * city id into a City.
 */
package feedback2

import model.CaptchaConfig

data class FeedbackData(
    val captchaConfig: CaptchaConfig,
    val rating: Int,
    val name: String,
    val phone: String,
    val email: String,
    val cities: List<City>,
    val selectedCity: City?,
    val address: String,
    val themes: List<Theme>,
    val selectedTheme: Theme,
    val caption: String,
    val reviewText: String,
    val feedbackNeedToFillEmail: Boolean,
    val feedbackNeedToFillPhone: Boolean,
    val feedbackShowCities: Boolean,
    val feedbackShowTerminals: Boolean,
    val countryCode: String,
    val phoneMask: String,
    val phoneMaskReplacementChar: String,
    val openSuccessDialog: Boolean,
    val openErrorDialog: Boolean,
) : FeedbackState() {

    /**
     * Replaces the data-class toString so the output starts with "Data(" instead of the class
     * name. It lists every property in declaration order.
     */
    override fun toString(): String =
        "Data(captchaConfig=$captchaConfig, rating=$rating, name=$name, phone=$phone, email=$email, " +
            "cities=$cities, selectedCity=$selectedCity, address=$address, themes=$themes, " +
            "selectedTheme=$selectedTheme, caption=$caption, reviewText=$reviewText, " +
            "feedbackNeedToFillEmail=$feedbackNeedToFillEmail, feedbackNeedToFillPhone=$feedbackNeedToFillPhone, " +
            "feedbackShowCities=$feedbackShowCities, feedbackShowTerminals=$feedbackShowTerminals, " +
            "countryCode=$countryCode, phoneMask=$phoneMask, phoneMaskReplacementChar=$phoneMaskReplacementChar, " +
            "openSuccessDialog=$openSuccessDialog, openErrorDialog=$openErrorDialog)"
}
