package stocks

/** What the stocks screen's slot shows: the filter sheet, or nothing. */
sealed interface StocksComponentParcelable {
    class FilterBottomSheet : StocksComponentParcelable
    object None : StocksComponentParcelable
}
