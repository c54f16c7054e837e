/*
 * Gives a relation's response text as its target in the stored language.
 */
package com.solvarel.dmvno.model.family

import app.help.content.Relation
import com.solvarel.dmvno.model.getLocal

fun Relation.getResponseMessage(): String? {
    return target?.getLocal()
}
