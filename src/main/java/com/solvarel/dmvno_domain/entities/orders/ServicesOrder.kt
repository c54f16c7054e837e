/*
 * Wraps only an order id in a serializable value that compares by that id.
 */
package com.solvarel.dmvno_domain.entities.orders

import java.io.Serializable

data class ServicesOrder(val id: Int) : Serializable
