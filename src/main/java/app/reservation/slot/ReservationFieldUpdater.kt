/*
 * Turns one edited form field into the next reservation model. Built with a new text and a numeric
 * kind, it acts as a function that copies the given model with that field replaced and
 * enabledButton recomputed. The flag comes from ReservationViewModel.enabledButton, which gets the
 * new text for the edited field and the view model's current state for every other field and for
 * the three required flags. Only the date and time kinds also check their input and set or clear
 * an error text. The other kinds leave both error fields as the given model has them.
 */
package app.reservation.slot

/** Обновление текста в полях ввода; kind выбирает поле */
class ReservationFieldUpdater(
    private val value: String,
    private val viewModel: ReservationViewModel,
    private val kind: Int
) : (ReservationModel) -> ReservationModel {
    /**
     * Reads the view model's state once and returns one copy of the passed model. The passed model
     * is only the base of that copy: enabledButton's inputs, other than the edited field, come
     * from that state and not from the passed model.
     */
    override fun invoke(it: ReservationModel): ReservationModel {
        // Snapshot of the view model's state. Every unedited field and the three Required flags
        // used for the button check are read from here.
        val currentState = viewModel._state.value
        // kind 0 is phone, 1 is date, 2 is comment, 3 is email, 4 is person count and 5 is name.
        // Any other value, such as 6 or -1, goes to the time branch.
        val updatedModelTemp = when (kind) {
            // Example: value "9001234567" sets phone to that text. enabledButton is recomputed as
            // if the phone were that text, with name, email, date, time, comment and person count
            // taken from the current state.
            0 -> { // телефон
                it.copy(
                    phone = value,
                    enabledButton = ReservationViewModel.enabledButton(
                        name = currentState.name,
                        phone = value,
                        email = currentState.email,
                        date = currentState.date,
                        time = currentState.time,
                        comment = currentState.comment,
                        personCount = currentState.personCount,
                        hallsTableReservationCommentRequired = currentState.hallsTableReservationCommentRequired,
                        hallsTableReservationEmailRequired = currentState.hallsTableReservationEmailRequired,
                        hallsTableReservationPersonCountRequired = currentState.hallsTableReservationPersonCountRequired
                    )
                )
            }

            1 -> { // Дата бронирования
                // The date is stored even when it fails the pattern, so the field keeps what was
                // typed. Only dataError reflects the check.
                val dateIsCorrect = value.matches(DateFormatting.dateRegexp)
                it.copy(
                    date = value,
                    enabledButton = ReservationViewModel.enabledButton(
                        name = currentState.name,
                        phone = currentState.phone,
                        email = currentState.email,
                        date = value,
                        time = currentState.time,
                        comment = currentState.comment,
                        personCount = currentState.personCount,
                        hallsTableReservationCommentRequired = currentState.hallsTableReservationCommentRequired,
                        hallsTableReservationEmailRequired = currentState.hallsTableReservationEmailRequired,
                        hallsTableReservationPersonCountRequired = currentState.hallsTableReservationPersonCountRequired
                    ),
                    dataError = if (!dateIsCorrect) {
                        // A date that does not match DateFormatting.dateRegexp gets the configured
                        // error text. enabledButton is still computed from the same text.
                        viewModel.uiConfig.dateErrorText
                    } else {
                        // A matching date clears any earlier error, so the message goes away once
                        // the input is corrected.
                        null
                    }
                )
            }

            2 -> { // Комментарий
                // enabledButton receives the new comment together with the comment-required flag
                // taken from the state, not from the passed model.
                it.copy(
                    comment = value,
                    enabledButton = ReservationViewModel.enabledButton(
                        name = currentState.name,
                        phone = currentState.phone,
                        email = currentState.email,
                        date = currentState.date,
                        time = currentState.time,
                        comment = value,
                        personCount = currentState.personCount,
                        hallsTableReservationCommentRequired = currentState.hallsTableReservationCommentRequired,
                        hallsTableReservationEmailRequired = currentState.hallsTableReservationEmailRequired,
                        hallsTableReservationPersonCountRequired = currentState.hallsTableReservationPersonCountRequired
                    )
                )
            }

            3 -> { // почта
                it.copy(
                    email = value,
                    enabledButton = ReservationViewModel.enabledButton(
                        name = currentState.name,
                        phone = currentState.phone,
                        email = value,
                        date = currentState.date,
                        time = currentState.time,
                        comment = currentState.comment,
                        personCount = currentState.personCount,
                        hallsTableReservationCommentRequired = currentState.hallsTableReservationCommentRequired,
                        hallsTableReservationEmailRequired = currentState.hallsTableReservationEmailRequired,
                        hallsTableReservationPersonCountRequired = currentState.hallsTableReservationPersonCountRequired
                    )
                )
            }

            4 -> { // Количество человек
                // The person count stays text: a value such as "3" is stored and passed on
                // unchanged, with no number parsing here.
                it.copy(
                    personCount = value,
                    enabledButton = ReservationViewModel.enabledButton(
                        name = currentState.name,
                        phone = currentState.phone,
                        email = currentState.email,
                        date = currentState.date,
                        time = currentState.time,
                        comment = currentState.comment,
                        personCount = value,
                        hallsTableReservationCommentRequired = currentState.hallsTableReservationCommentRequired,
                        hallsTableReservationEmailRequired = currentState.hallsTableReservationEmailRequired,
                        hallsTableReservationPersonCountRequired = currentState.hallsTableReservationPersonCountRequired
                    )
                )
            }

            5 -> { // имя
                it.copy(
                    name = value,
                    enabledButton = ReservationViewModel.enabledButton(
                        name = value,
                        phone = currentState.phone,
                        email = currentState.email,
                        date = currentState.date,
                        time = currentState.time,
                        comment = currentState.comment,
                        personCount = currentState.personCount,
                        hallsTableReservationCommentRequired = currentState.hallsTableReservationCommentRequired,
                        hallsTableReservationEmailRequired = currentState.hallsTableReservationEmailRequired,
                        hallsTableReservationPersonCountRequired = currentState.hallsTableReservationPersonCountRequired
                    )
                )
            }

            else -> { // Время бронирования
                // Any kind outside 0 to 5 lands here. Whether the time is valid comes from
                // ReservationViewModel.enabledTime applied to the new text.
                val timeIsCorrect = ReservationViewModel.enabledTime(value)
                it.copy(
                    time = value,
                    enabledButton = ReservationViewModel.enabledButton(
                        name = currentState.name,
                        phone = currentState.phone,
                        email = currentState.email,
                        date = currentState.date,
                        time = value,
                        comment = currentState.comment,
                        personCount = currentState.personCount,
                        hallsTableReservationCommentRequired = currentState.hallsTableReservationCommentRequired,
                        hallsTableReservationEmailRequired = currentState.hallsTableReservationEmailRequired,
                        hallsTableReservationPersonCountRequired = currentState.hallsTableReservationPersonCountRequired
                    ),
                    timeError = if (!timeIsCorrect) {
                        // An invalid time still keeps the typed text in time but sets the
                        // configured time error text.
                        viewModel.uiConfig.timeErrorText
                    } else {
                        // A valid time clears any earlier timeError.
                        null
                    }
                )
            }
        }
        // The result is only the copy. Nothing here writes it back into the view model's state.
        return updatedModelTemp
    }
}
