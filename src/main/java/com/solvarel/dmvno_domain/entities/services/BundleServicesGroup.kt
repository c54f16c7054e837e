/*
 * Groups a list of bundle services under one Type, which Services compares to find the group.
 */
package com.solvarel.dmvno_domain.entities.services

import com.solvarel.dmvno_domain.entities.Description
import java.io.Serializable

data class BundleServicesGroup(
        val type: Type
) : Serializable {

    var bundleServices: List<BundleService>? = null
    var typeName: Description? = null

    /**
     * Each case is a singleton object, so == between two Type values is true only for the same
     * case.
     */
    sealed class Type : Serializable {
        object Calls : Type() { private fun readResolve(): Any = Calls }
        object SMS : Type() { private fun readResolve(): Any = SMS }
        object Internet : Type() { private fun readResolve(): Any = Internet }
        object FreeInternet : Type() { private fun readResolve(): Any = FreeInternet }
        object Unknown : Type() { private fun readResolve(): Any = Unknown }
    }

}
