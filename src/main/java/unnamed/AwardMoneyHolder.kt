/*
 * Draws three formatted award amounts from BankProxy, sorts them from largest to smallest and
 * keeps them for later reads.
 */
package unnamed

import com.mc.cpyr.lib_common.game.bank.BankProxy

object AwardMoneyHolder {

    private var awardList: ArrayList<String> = ArrayList(3)

    /**
     * Returns the largest amount from the last draw; until sortAwardMoney has run once, the list
     * is empty and this throws IndexOutOfBoundsException.
     */
    val awardMoney: String
        get() = awardList[0]

    /**
     * Draws three award amounts and sorts them in descending order.
     */
    fun sortAwardMoney(): ArrayList<String> {
        val tempList = ArrayList<String>(3)
        if (awardList.isNotEmpty()) {
            awardList.clear()
        }
        tempList.add(DigitFormatter.digits(BankProxy.instance.drawMoney(), 2))
        tempList.add(DigitFormatter.digits(BankProxy.instance.drawMoney(), 2))
        tempList.add(DigitFormatter.digits(BankProxy.instance.drawMoney(), 2))
        if (tempList.size > 1) {
            tempList.sortWith(AwardComparator())
        }
        awardList = tempList
        return tempList
    }

    class AwardComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            // The arguments are compared swapped, as floats, so "3.50", "12.00" and "7.25" sort to
            // 12.00, 7.25, 3.50.
            return (o2 as String).toFloat().compareTo((o1 as String).toFloat())
        }
    }

}
