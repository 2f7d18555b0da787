/*
 * Turns an image layer's action into an in-app action, runs it with the given completion and
 * returns the result. A redirect action takes the URL and payload, and a push permission action
 * takes only the payload. Both are built with 1 as their last argument.
 */
package inapp.action

import cloud.galvenor.mobile_sdk.inapp.domain.models.Layer
import cloud.galvenor.mobile_sdk.inapp.presentation.actions.InAppAction
import completion.InAppCompletion
import push.PushPermissionAction
import redirect.RedirectAction

/**
 * Превращает действие слоя-картинки в [InAppAction] и выполняет его,
 * возвращая [InAppActionResult].
 */
internal class ImageLayerActionLambda(
    private val action: Layer.ImageLayer.Action,
    private val completion: InAppCompletion,
) : () -> InAppActionResult {

    override fun invoke(): InAppActionResult {
        // This when is an expression with no else branch, so it must cover every Action subtype,
        // and a new subtype will not compile until it gets a branch here.
        val inAppAction: InAppAction = when (action) {
            is Layer.ImageLayer.Action.RedirectUrlAction ->
                RedirectAction(action.url, action.payload, 1)
            is Layer.ImageLayer.Action.PushPermissionAction ->
                PushPermissionAction(action.payload, 1)
        }
        return inAppAction.a(completion)
    }
}
