package arora.multiplatform.components.application.cabinet.components.notifications

interface NotificationsComponent {

    /**
     * Implemented by NotificationsError; code that uses data must first know the model holds data.
     */
    interface Model {
        // Only the data model carries data; any other model fails this cast.
        val data: NotificationsData
            get() = this as NotificationsData
    }

    fun onBack()
    fun openLink(link: String)
    fun onClose()
}
