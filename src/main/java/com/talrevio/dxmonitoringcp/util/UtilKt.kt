/*
 * Constants shared across the app: job status codes, truck state codes, rating values, bundle and
 * intent keys, and activity request codes. JvmName lets Java callers reach them as UtilKt members.
 * Util maps the status codes to icons and filter entries, and maps the rating values to face
 * icons.
 */
@file:JvmName("UtilKt")

package com.talrevio.dxmonitoringcp.util

const val LOGTAG = "DXSTORE"
/**
 * These values are matched in Util.setDrawableFromStatus and Util.getStatusList; changing one
 * changes both the icon and the filter entry.
 */
const val CONS_STATUS_WAITING_DRIVER = 9
const val CONS_STATUS_ARRIVE_AT_ORIGIN = 10
const val CONS_STATUS_ARRIVE_AT_DESTINATION = 11
const val CONS_STATUS_ASSIGN = 5
const val CONS_STATUS_PICK = 6
const val CONS_STATUS_DELIVER = 7
const val CONS_STATUS_COMPLETED = 8
const val CONS_TRUCK_RUNNING = 30
const val CONS_TRUCK_STOP_1 = 31
const val CONS_TRUCK_STOP_2 = 32
const val CONS_TRUCK_PARK = 33
const val CONS_TRUCK_OVER_SPEED = 41

/**
 * Ascending from 1 to 4; setImageViewRate treats 0 or less as no rating.
 */
const val CONS_VALUE_RATE_ANGRY = 1
const val CONS_VALUE_RATE_BAD = 2
const val CONS_VALUE_RATE_NORMAL = 3
const val CONS_VALUE_RATE_WELL = 4

const val CONS_CHANNEL = "android"

const val ARGS_JOB_ITEM = "ARGS_JOB_ITEM"
const val ARGS_JOB_ID = "ARGS_JOB_ID"
const val ARGS_DATE = "ARGS_DATE"
const val ARGS_TIME = "ARGS_TIME"
const val ARGS_ID_LIST = "ARGS_ID_LIST"
const val ARGS_PHOTO_LIST = "ARGS_PHOTO_LIST"
const val ARGS_BUCKET_PHOTO_LIST_PATH = "ARGS_BUCKET_PHOTO_LIST_PATH"
const val ARGS_CN_DATA = "ARGS_CN_DATA"
const val ARGS_BUCKET_DATA = "ARGS_BUCKET_DATA"
const val ARGS_OLD_MENU_SELECT = "ARGS_OLD_MENU_SELECT"
const val ARGS_OLD_MENU_TEXT = "ARGS_OLD_MENU_TEXT"
const val ARGS_REVERSE_DATA = "ARGS_REVERSE_DATA"
const val ARGS_IS_LOAD_MORE = "ARGS_IS_LOAD_MORE"
const val ARGS_SEARCH_MODEL = "ARGS_SEARCH_MODEL"
/**
 * The stored key has no ARGS_ prefix, so the sender and the receiver must both use this constant
 * rather than a literal.
 */
const val ARGS_RELOAD_DATA = "RELOAD_DATA"
const val ARGS_IS_EDIT = "ARGS_IS_EDIT"

/**
 * The two request codes must stay different so that a result handler can tell which screen
 * returned.
 */
const val REQUEST_CODE_CN = 4255
const val REQUEST_CODE_REVERSE_BUCKET = 4253


const val ARG_CURRENT_PAGE = "KEY_CURRENT_PAGE"
const val ARG_JOB_LIST_ITEM = "KEY_JOB_LIST"
