package cabinet

/**
 * Base type whose subclasses each return their own text from describe(). Sealed (as the tabs'
 * label `when` in app.cabinet.ui2 reads it): the tabs are the four in this package.
 */
sealed class AbstractDescriptor {
    abstract fun describe(): String
}
