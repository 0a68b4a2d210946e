package com.talrevio.dxmonitoringcp.fragment

/**
 * Package-level request code. The place that sends a request and the place that matches its result
 * must use this same value.
 */
const val mRequestCode = 2222
