/*
 * Runs one of three chat operations on the session's Webim stream, chosen by the mode fixed at
 * construction. Mode 0 resumes the session, registers a department listener and a message tracker,
 * and starts the chat. Mode 1 sends the string argument as a message. Any other mode uploads the
 * file behind a content Uri. Only mode 0 returns something other than Unit: a CleanupTask for the
 * same session.
 */
package app.ui.departments

import android.net.Uri
import android.provider.OpenableColumns
import app.location.MessagesCallback
import chat.DepartmentListListener
import chat.FileSendCallback
import chat.SessionHolder
import ru.webim.android.sdk.MessageStream
import ru.webim.android.sdk.MessageTracker

internal class ChatAction(private val session: SessionHolder, private val mode: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                // Resuming comes first, so the listener, tracker and startChat below all act on
                // the resumed session's stream.
                session.webimSession().resume()
                val stream: MessageStream = session.webimSession().getStream()
                stream.addDepartmentListChangeListener(DepartmentListListener(session))
                val alone: MessageTracker = stream.newMessageTracker(session)
                // The tracker is built with the session holder and requests the whole message
                // history through MessagesCallback(1, session).
                alone.getAllMessages(MessagesCallback(1, session))
                stream.startChat()

                return CleanupTask(0, session)
            }
            1 -> {
                // p1 must be a String here; any other type throws ClassCastException outside the
                // try.
                val text = p1 as String
                try {
                    session.webimSession().getStream().sendMessage(text)

                }
                catch (e: Exception){
                    // Send failures are only printed, so the caller gets Unit whether or not the
                    // message went out.
                    println(e.message)
                }
            }
            else -> {
                val uri : Uri = p1 as Uri
                val contentResolver = session.context.getContentResolver()
                // The !! throws when the resolver gives no descriptor, and this happens before the
                // try below.
                val parcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r")!!
                val fileDescriptor = parcelFileDescriptor.getFileDescriptor()
                // Types the resolver cannot name fall back to the wildcard MIME type.
                val mime = contentResolver.getType(uri) ?: "*/*"
                val cursor = contentResolver.query(uri, null, null, null, null)
                // use closes the cursor. A null cursor leaves filename null, and sendFile then
                // receives an empty string.
                val filename = cursor?.use { c ->
                    val nameIndex = c.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    c.moveToFirst()
                    c.getString(nameIndex)
                }
                try {
                    session.webimSession().getStream().sendFile(fileDescriptor, filename ?: "", mime, FileSendCallback())
                } catch (e: Exception) {
                    println(e.message)
                }
            }
        }
        return Unit
    }
}
