/*
 * Pairs an item with a mutable selection flag, unselected by default.
 */
package com.stfalcon.chatkit.commons.models

data class Wrapper<T>(@JvmField var item: T, @JvmField var isSelected: Boolean = false)
