/*
 * Wraps a list of daily amounts as a single object.
 */
package com.solvarel.dmvno.model.detailing

data class GroupedAmountPerDay(var amountPerDay: List<AmountPerDay>)
