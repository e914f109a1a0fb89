package unnamed

import java.math.RoundingMode

object DigitFormatter {
    /**
     * value 保留 digits 位小数 (舍去)，如 1.2345f, 2 -> "1.23"
     */
    fun digits(value: Float, digits: Int): String {
        return value.toBigDecimal().setScale(digits, RoundingMode.DOWN).toPlainString()
    }
}
