/*
 * Carries the category set, page size, offset and optional text filter for loading phone numbers.
 */
package com.solvarel.dmvno_domain.entities.number.usecase.params

class LoadPhoneNumbersParams(val categoryId: Set<Int>, val limit: Int, val offset: Int, val filter: String? = null)
