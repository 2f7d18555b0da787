/*
 * Navigation config for the stories player, keyed by selectedStoryId; equal ids give equal
 * configs.
 */
package app.navigation

import arora.multiplatform.components.application.ApplicationNavigationComponent.Config

data class StoriesPlayerScreen(val selectedStoryId: String) : Config
