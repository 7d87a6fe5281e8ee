package app.format

import app.dialog.MoneyFormat

/**
 * Amounts and quantities as shown in lists: two decimals, US grouping, cut (not rounded) like
 * MoneyFormat. Callers add "$", " CR" or the unit.
 */
object AmountFormatter {
    @JvmStatic
    fun format(value: Double): String = MoneyFormat.formatMoney(value)

    @JvmStatic
    fun format(value: String?): String = MoneyFormat.formatMoneyText(value)

    @JvmStatic
    fun formatAmount(value: Double?): String = MoneyFormat.formatMoney(value)

    @JvmStatic
    fun formatAmount(value: String?): String = MoneyFormat.formatMoneyText(value)

    @JvmStatic
    fun formatQuantity(value: Double): String = MoneyFormat.formatMoney(value)
}
