package xe

/** How the login code reaches the user; [code] is the API's number for it. */
enum class ContactVerificationType(val code: Int) {
    SMS(1),
    Telegram(2),
    Call(3),
}
