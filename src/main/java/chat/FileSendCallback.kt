package chat

import ru.webim.android.sdk.MessageStream

/** The answer to a sent file: a sent file shows up as a message; a refused one is only logged. */
class FileSendCallback : MessageStream.SendFileCallback {
    override fun onSuccess() = Unit

    override fun onFailure(error: Exception) {
        println(error.message)
    }
}
