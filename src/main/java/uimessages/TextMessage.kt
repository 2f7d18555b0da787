package uimessages

import arora.multiplatform.utils.uiMessenger.UIMessenger

/** A message shown as a snackbar with its [text]. */
data class TextMessage(val text: String) : UIMessenger.Message
