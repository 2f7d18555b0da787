package localization

/** The discount aggregator's texts: its replace dialog's title, question and answers. */
data class DiscountSettings(
    val replaceDialogTitle: String,
    val replaceDialogDescription: String,
    val replaceDialogYesText: String,
    val replaceDialogNoText: String,
)

/** The discount aggregator's texts, from the menu's. */
val app.localization.Localization.discountAggregator: DiscountSettings
    get() = DiscountSettings(menu.discountAggregatorDialogTitle, menu.dialogInfo, menu.confirmBtn, menu.cancelBtn)
