package cloud.galvenor.mobile_sdk.models

// Stand-in for the Galvenor push SDK's in-app event (shrunk name n_2): app start (l) or an operation (m_2).
sealed class n_2(val name: String)

// Stand-in for the app start in-app event (shrunk name l).
object l : n_2("AppStartup")

// Stand-in for the operation in-app event (shrunk name m_2), with its event type.
class m_2(name: String, val eventType: EventType) : n_2(name)

// Stand-in for the Galvenor push SDK's event types: i_2 and g_2 are the operation kinds.
sealed class EventType

// Stand-in for the asynchronous operation event type (shrunk name i_2).
object i_2 : EventType()

// Stand-in for the synchronous operation event type (shrunk name g_2).
object g_2 : EventType()
