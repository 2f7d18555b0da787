package arora.multiplatform.utils.uiMessenger

/** What the app hands the screens to show the user ([Message]: a snackbar's text, see uimessages.TextMessage). */
interface UIMessenger {
    interface Message
}
