package mvi.store.user.auth.sms

/** The login by an SMS code under the name LambdaDispatcher(15) declares it by: the build's code-login store. */
internal typealias SMSLoginStore = login.LoginPresenterImpl
