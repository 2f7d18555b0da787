/*
 * Navigation screen target carrying the selected story's id.
 */
package arora.multiplatform.utils.navigation

data class StoriesScreen(
    val selectedStoryId:String
) : ICoordinator.Screen
