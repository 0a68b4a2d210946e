package com.talrevio.dxmonitoringcp.fragment

const val CONST_CN_CDC = 2

/**
 * This is the intent extra key that carries JobDetailModel data into the activities.
 */
const val ARGS_JOB_DATA = "ARGS_JOB_DATA"

const val ARGS_PHOTO_ITEM = "ARGS_PHOTO_ITEM"
/**
 * The stored key text differs from the constant name, so always use the constant.
 */
const val ARGS_RETURN_DATA = "ARGS_PRODUCT_RETURN_DATA"
const val ARGS_RATE_DATA = "ARGS_RATE_DATA"
const val ARGS_DIRECTION_DATA = "ARGS_DIRECTION_DATA"
const val ARGS_HIDE_BTN_DELETE = "ARGS_HIDE_BTN_DELETE"
const val ARGS_STATUS_JOB_LIST = "ARGS_STATUS_JOB_LIST"
