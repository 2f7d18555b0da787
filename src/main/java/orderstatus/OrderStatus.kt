package orderstatus

/**
 * An order's status as the server reports it. [code] follows the order of processing: a higher
 * code is a later stage (up to PAYMENT_PROCESSING the order waits for payment, from ARRIVED on the
 * restaurant has it).
 */
enum class OrderStatus {
    UNDEFINED,
    SAVED_LOCALLY,
    SAVED,
    PAYMENT_READY_FOR_PROCESSING,
    PAYMENT_PROCESSING,
    PAID,
    READY_TO_SEND,
    SENDING,
    SENT,
    PAYMENT_FAILED,
    SEND_FAILED,
    CANCELLED,
    ARRIVED,
    ACCEPT,
    VIEWED,
    EDITED,
    RECEIPT,
    COOKING,
    DELIVERING,
    READY,
    COMPLETED,
    EXECUTED,
    FINISHED,
    DELETED_BY_USER,
    DELETED_AUTOMATICALLY,
    DOUBLE,
    TEST,
    DELETED,
    NOT_FOUND_IN_DB,
    ERROR_SAVING,
    NOT_ENOUGH_POINTS,
    DELIVERED;

    val code: Int get() = ordinal

    /**
     * The statuses as the orders list's badge groups them (SwitchLambda): ONE to THREE, the order
     * taken and on its way (active); FOUR to TEN, the order done or removed (finished).
     */
    companion object {
        val ONE = ACCEPT
        val TWO = COOKING
        val THREE = DELIVERING
        val FOUR = COMPLETED
        val FIVE = EXECUTED
        val SIX = FINISHED
        val SEVEN = DELIVERED
        val EIGHT = CANCELLED
        val NINE = DELETED_BY_USER
        val TEN = DELETED_AUTOMATICALLY
    }
}
