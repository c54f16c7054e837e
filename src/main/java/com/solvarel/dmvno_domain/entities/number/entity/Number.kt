/*
 * Declares an empty class with no properties and no behaviour.
 */
package com.solvarel.dmvno_domain.entities.number.entity

class Number
