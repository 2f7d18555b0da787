package chat

import ru.webim.android.sdk.Department
import ru.webim.android.sdk.MessageStream

/** Puts the departments the chat service lists into the session's state. */
class DepartmentListListener(private val session: SessionHolder) : MessageStream.DepartmentListChangeListener {
    override fun receivedDepartmentList(departments: List<Department>) {
        session.state.value = session.state.value.copy(departments = departments)
    }
}
