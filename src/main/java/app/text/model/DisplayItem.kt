package app.text.model

/**
 * Pairs the value stored in a row with its displayed text.
 */
data class DisplayItem (
    /**
     * Значение, которое находится в строке для этого элемента
     */
    val rowValue: String,
    /**
     * Отображаемый текст
     */
    val displayText: String
)
