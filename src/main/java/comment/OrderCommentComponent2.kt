package comment

import address.AddressModel
import arora.multiplatform.components.application.order.createOrder.comment.OrderCommentComponent
import base.BaseComponent
import com.arkivanov.decompose.ComponentContext
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.launch
import mvi.store.clientState.ClientOrderInfo
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.SetOrderNoteIntent
import org.koin.core.component.get

/** The comment field's texts. */
data class CommentLabels(val title: String, val placeholder: String)

/** What the comment section shows: the comment, its texts, whether it can be edited, and its length limit. */
data class CommentModel(val comment: String, val labels: CommentLabels, val isDisabled: Boolean, val maxLength: Int)

/**
 * The checkout's comment to the order: it shows the order's saved comment and saves each edit
 * (at most [MAX_LENGTH] characters) to the order. [addressStrings] is the delivery address the
 * checkout was opened with, if any.
 */
class OrderCommentComponent2(
    componentContext: ComponentContext,
    val addressStrings: AddressModel?,
) : BaseComponent(componentContext, Unit), OrderCommentComponent {

    private val clientStateStore: ClientStateStore = get()

    init {
        val strings = get<LocalizationProvider>().strings.comment
        updateModel { CommentModel("", CommentLabels(strings.title, strings.commentPlaceholder), false, MAX_LENGTH) }
        scope.launch {
            clientStateStore.state.collect { client ->
                val saved = (client as? ClientOrderInfo)?.order?.details?.comment ?: return@collect
                updateModel { (it as CommentModel).copy(comment = saved) }
            }
        }
    }

    override fun setComment(comment: String) {
        if (comment.length > MAX_LENGTH) return
        updateModel { (it as CommentModel).copy(comment = comment) }
        clientStateStore.dispatch(SetOrderNoteIntent(comment))
    }

    /** The screen's name for [setComment]. */
    fun onCommentChanged(comment: String) = setComment(comment)

    companion object {
        const val MAX_LENGTH = 300
    }
}
