package core.session.domain.repository

import app.session.SessionRepositoryImpl
import org.koin.core.scope.Scope

/** The app's session repository over the API configuration, the API and the stored preferences. */
fun Scope.SessionRepository(): SessionRepository = SessionRepositoryImpl(get(), get(), get())
