package app.auth.model

import arora.multiplatform.components.application.authV2.base.AuthLoginComponent

// The password login's models under the names its screen uses.
typealias LoginIdleState = AuthLoginComponent.Model.Idle
typealias LoginLoadingState = AuthLoginComponent.Model.Loading
typealias LoginFormState = AuthLoginComponent.Model.Data
