/*
 * Receives the transaction and source filter values chosen in the filter sheet.
 */
package dialogs

interface FilterListener {
    fun onFilterSelected(transactionFilter: String, fromFilter: String)
}
