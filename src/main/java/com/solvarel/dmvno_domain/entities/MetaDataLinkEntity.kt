/*
 * Pairs one metadata key with its value; neither can be null.
 */
package com.solvarel.dmvno_domain.entities

data class MetaDataLinkEntity(
    val keyMetadata: String,
    val valueMetadata: String
)
