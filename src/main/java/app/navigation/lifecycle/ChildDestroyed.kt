/*
 * Child state for a destroyed child, keeping only configuration and key. Equality and hashing use
 * both fields.
 */
package app.navigation.lifecycle

internal class ChildDestroyed(
  override val configuration: Any,
  override val key: Any
) : ChildState() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // A ChildCreated with the same configuration and key is never equal, because the type check
    // fails first.
    if (other !is ChildDestroyed) return false

    if (configuration != other.configuration) return false
    if (key != other.key) return false

    return true
  }

  override fun hashCode(): Int {
    var result = configuration.hashCode()
    result = 31 * result + key.hashCode()
    return result
  }

  override fun toString(): String {
    return "Destroyed(configuration=$configuration, key=$key)"
  }
}
