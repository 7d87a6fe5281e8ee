package app.format

import app.dialog.MoneyFormat

/**
 * Number text for amounts, quantities and power, with MoneyFormat's rules: US grouping and two
 * decimals, cut rather than rounded (1234.567 gives "1,234.56"); null or text that is not a
 * number gives "0.00".
 */
object AmountFormatter {
    @JvmStatic
    fun format(value: Double): String = MoneyFormat.formatMoney(value)

    // Through the float's own text, so 0.29f gives "0.29" rather than the cut of 0.2899999.
    @JvmStatic
    fun format(value: Float): String = MoneyFormat.formatMoneyText(value.toString())

    @JvmStatic
    fun format(value: String?): String = MoneyFormat.formatMoneyText(value)

    /**
     * A null amount gives "0.00", following MoneyFormat.
     */
    @JvmStatic
    fun formatAmount(value: Double?): String = MoneyFormat.formatMoney(value)

    @JvmStatic
    fun formatAmount(value: String?): String = MoneyFormat.formatMoneyText(value)

    /**
     * Quantities and power use the money rules; no unit is added.
     */
    @JvmStatic
    fun formatQuantity(value: Double): String = format(value)

    @JvmStatic
    fun formatPower(value: String?): String = format(value)

    @JvmStatic
    fun formatFloat(value: Float): String = format(value)

    @JvmStatic
    fun formatDouble(value: Double): String = format(value)
}
