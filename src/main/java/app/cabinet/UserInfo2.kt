package app.cabinet

/** What the cabinet knows of the user: loading, an error, no loyalty card, the user's info, or no login. */
sealed class UserInfo2 {
    object UserLoading : UserInfo2()
    object UserError : UserInfo2()
    object WithoutLoyaltyCard : UserInfo2()
    object UserInfoResponse : UserInfo2()

    sealed class Unauthenticated : UserInfo2() {
        object Public : Unauthenticated()
    }
}
