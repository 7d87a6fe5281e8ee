/*
 * Renders amounts as US-style text with a thousands separator and exactly two decimals, truncating
 * extra digits rather than rounding. Null input or any failure yields "0.00".
 */
package app.dialog

import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

object MoneyFormat {
    fun formatMoney(money: Double?): String {
        val moneyFormat = "0.00"
        if (money == null) {
            return moneyFormat
        }
        try {
            val formatter = NumberFormat.getInstance(Locale.US)
            // DOWN truncates toward zero: 12.349 gives "12.34", -1.999 gives "-1.99" and 1234.5
            // gives "1,234.50".
            formatter.roundingMode = RoundingMode.DOWN
            formatter.maximumFractionDigits = 2
            formatter.minimumFractionDigits = 2
            return formatter.format(money)
        } catch (e: Exception) {
        }
        return moneyFormat
    }

    fun formatMoneyText(moneyStr: String?): String {
        val moneyFormat = "0.00"
        if (moneyStr == null) {
            return moneyFormat
        }
        try {
            val moneyTmp = moneyStr.toDouble()
            val formatter = NumberFormat.getInstance(Locale.US)
            formatter.roundingMode = RoundingMode.DOWN
            formatter.maximumFractionDigits = 2
            formatter.minimumFractionDigits = 2
            return formatter.format(moneyTmp)
        } catch (e: Exception) {
        }
        return moneyFormat
    }
}
