package model

import kotlinx.serialization.Serializable

/** How a guest logs in, as the configuration's auth settings name it: by an SMS code in the app. */
@Serializable
enum class AuthType { EMBEDDED_BY_SMS }
