package arora.multiplatform.components.launch

/** The launch screen while loading; it is also the model the screen starts with. */
object LaunchLoadingModel : LaunchComponent.Model {
    override fun toString(): String = "Loading"
}

/** The model a launch component starts with. */
val InitialLaunchModel: LaunchComponent.Model = LaunchLoadingModel

typealias LaunchState = LaunchLoadingModel
