/*
 * Child state holding a created instance, with value equality over its configuration, instance and
 * key. equals and hashCode check the same three fields, so equal objects always hash alike. The
 * hash folds the fields left to right with multiplier 31.
 */
package app.navigation.lifecycle

internal class ChildCreated<out T : Any>(
  override val configuration: Any,
  val instance: T,
  override val key: Any
) : ChildState() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ChildCreated<*>) return false

    if (configuration != other.configuration) return false
    // Instances are compared with their own equals, so plain classes only match the same object.
    if (instance != other.instance) return false
    if (key != other.key) return false

    return true
  }

  override fun hashCode(): Int {
    var result = configuration.hashCode()
    result = 31 * result + instance.hashCode()
    result = 31 * result + key.hashCode()
    return result
  }

  override fun toString(): String {
    return "Created(configuration=$configuration, instance=$instance, key=$key)"
  }
}
