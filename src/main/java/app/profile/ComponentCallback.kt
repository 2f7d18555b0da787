package app.profile

/** A component's callback without arguments (dismiss, back), as a sheet's owner hands it on. */
typealias ComponentCallback = () -> Unit
