/*
 * Mutable pair of an integer id and a collect flag.
 */
package com.bradabex.base_library.bean

data class CollectBus(var id: Int, var collect: Boolean)
