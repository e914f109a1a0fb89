/*
 * Picks one of several weighted options at random. add records each positive weight on its Option
 * and sums it into totalWeight. find draws below that total, so an option's chance is its weight
 * over the total. Options must be added before find is called.
 */
package com.tz.gg.appproxy

import android.content.res.Resources
import java.util.ArrayList
import java.util.Random

class ProbabilityFinder<T> {

    private val opts = ArrayList<Option<T>>(8)
    private var totalWeight = 0
    val random: Random by lazy { Random(System.currentTimeMillis()) }

    data class Option<T> internal constructor(
        val obj: T
    ) {
        var weight: Int = 0
            internal set
    }

    fun add(opt: Option<T>, weight: Int): ProbabilityFinder<T> = apply {
        // Non-positive weights are skipped, which keeps totalWeight above zero whenever opts is
        // non-empty, as nextInt requires.
        if (weight <= 0) return@apply
        opt.weight = weight
        totalWeight += weight
        opts.add(opt)
    }

    // Weighted random pick: walks the options from the last one, subtracting each weight from the roll.
    fun find(): Option<T> {
        if (opts.isEmpty()) {
            throw Resources.NotFoundException("no option found with a empty pool.")
        }
        var nextInt = random.nextInt(totalWeight)
        opts.indices.reversed().forEach {
            val opt = opts[it]
            // With weights 1 then 3, a draw of 2 hits the last option (2 < 3), while a draw of 3
            // drops to 0 and hits the first.
            if (nextInt < opt.weight) {
                return opt
            }
            nextInt -= opt.weight
        }
        return opts.first()
    }

    fun findObj(): T = find().obj

    companion object {
        @JvmStatic
        fun newInts(): ProbabilityFinder<Int> = ProbabilityFinder<Int>()
        @JvmStatic
        fun newStrings(): ProbabilityFinder<String> = ProbabilityFinder<String>()

        @Deprecated("move to out scope", ReplaceWith("opt"))
        fun <T> ProbabilityFinder<T>.opt(obj: T, weight: Int) {
            this.add(Option(obj), weight)
        }
    }
}
