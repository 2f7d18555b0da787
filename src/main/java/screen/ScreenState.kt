package screen

/** The halves product screen's state as CommonUtils.ScreenContent takes it (ComposableContentLambda(25) hands it the halves). */
typealias ScreenState = app.random2.ProductHeaderState

/** The halves product screen's component as CommonUtils.ScreenContent takes it (its callbacks). */
typealias ScreenActions = app.random2.HalvesProductState
