package com.solvarel.dmvno.adapter

/**
 * A suggestion adapter whose picks leave an InstantAutoCompleteView's text as it is: the field
 * keeps what the user typed when one of its rows is chosen.
 */
interface RadioDao
