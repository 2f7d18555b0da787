package localization

/** The discount aggregator's texts: its replace dialog's title, question and answers. */
data class DiscountSettings(
    val replaceDialogTitle: String,
    val replaceDialogDescription: String,
    val replaceDialogYesText: String,
    val replaceDialogNoText: String,
)
