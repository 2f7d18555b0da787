package feature.user.auth.sms.domain.repository

/** Login by an SMS code: the password repository's requestCode and loginByCode serve it. */
typealias SMSAuthRepository = feature.user.auth.password.domain.repository.PasswordAuthRepository
