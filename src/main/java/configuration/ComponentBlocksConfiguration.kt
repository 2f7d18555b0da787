/*
 * Wraps the ordered list of content blocks as one configuration value.
 */
package configuration

data class ComponentBlocksConfiguration(
    val componentBlocks: List<ComponentBlock>,
)
