package stories

/** A story of the player: its stock's id, the preview picture and whether it plays a video. */
data class StoryUi(val id: String, val preview: String?, val type: StoryMedia)

sealed interface StoryMedia

data object ImageMedia : StoryMedia

data object VideoMedia : StoryMedia
