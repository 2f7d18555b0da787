/*
 * Identifies one story by id, with an optional URL, and its toString output is labelled Story.
 */
package story.model

data class StoryItem(
    val id: String,
    val url: String?,
    val type: StoryType,
) {
    override fun toString(): String = "Story(id=$id, url=$url, type=$type)"
}
