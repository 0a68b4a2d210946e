/*
 * Lets a list fragment handle the filter button; JobFragment2 opens FilterActivity from it.
 */
package com.talrevio.dxmonitoringcp.fragment

interface OnListFragmentInteractionListener {
        fun onBtnFilterInteraction()
}
