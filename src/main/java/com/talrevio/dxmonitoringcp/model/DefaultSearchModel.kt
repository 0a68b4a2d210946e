/*
 * Groups two mutable integers with data-class equality, hashing and copy.
 */
package com.talrevio.dxmonitoringcp.model

data class DefaultSearchModel(
    var i: Int,
    var i1: Int
)
