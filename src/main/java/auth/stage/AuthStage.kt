package auth.stage

/** What the phone step is for; the auth stores are named by it. */
enum class AuthStage { LOGIN, REGISTER, RESET_PASSWORD, DEFAULT_AUTH }
