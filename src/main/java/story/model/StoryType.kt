package story.model

/** How a story's media plays: an image on a timer, or a video. */
enum class StoryType { Image, Video }
