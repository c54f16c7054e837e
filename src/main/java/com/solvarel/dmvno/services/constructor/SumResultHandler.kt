/*
 * Writes the three sums into view model state in order: the bundle total to badgeCount, the
 * subscription total to selectedPosition and the overall sum to pageIndex.
 */
package com.solvarel.dmvno.services.constructor

internal class SumResultHandler(private val viewModel: ServicesConstructorViewModel) : (Triple<Int, Int, Int>) -> Unit {
    private fun onSumCalculated(sum: Triple<Int, Int, Int>) {
        viewModel.badgeCount.value = sum.first
        viewModel.selectedPosition.value = sum.second
        viewModel.pageIndex.value = sum.third
    }

    override fun invoke(p1: Triple<Int, Int, Int>) = onSumCalculated(p1)
}
