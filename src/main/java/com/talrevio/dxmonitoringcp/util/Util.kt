/*
 * Stateless UI and session helpers shared across screens. They Base64-encode a file, log the user
 * out to the login screen, map job status codes to coloured dot icons, map rating values to face
 * icons, and render a drawable into a bitmap. They also build the status and date-type filter
 * lists. The status and rating codes come from the constants in UtilKt, so setDrawableFromStatus
 * and getStatusList must stay in step with those values.
 */
package com.talrevio.dxmonitoringcp.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.Base64
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.talrevio.dxmonitoringcp.R
import com.talrevio.dxmonitoringcp.activity.LoginActivity
import com.talrevio.dxmonitoringcp.model.DateTypeModel
import com.talrevio.dxmonitoringcp.model.JobStatusModel
import com.orhanobut.hawk.Hawk
import java.io.File

class Util {

    companion object {
        /**
         * Reads the whole file into memory. Base64.DEFAULT inserts line breaks in the output. An
         * empty path returns an empty string without touching the disk, and a path to a missing
         * file makes readBytes throw.
         */
        fun encoder(filePath: String): String {
            if (filePath.isEmpty())
                return ""
            return Base64.encodeToString(File(filePath).readBytes(), Base64.DEFAULT)
        }

        /**
         * Hawk.deleteAll wipes every stored key before navigating, so all saved session data is
         * gone. NEW_TASK together with CLEAR_TASK removes every activity in the task, so Back
         * cannot return to the logged-in screens.
         */
        fun toLoginPage(activity: Activity) {

            Hawk.deleteAll()
            val intent = Intent(activity, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(intent)
            activity.finish()
        }

        /**
         * The when has no else branch, so a status outside these seven codes leaves whatever
         * drawable the TextView already had. Each icon is placed on the left side only.
         */
        fun setDrawableFromStatus(tv: TextView, status: Int) {
            when (status) {
                CONS_STATUS_ASSIGN -> tv.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.circle_indigo,
                    0,
                    0,
                    0
                )
                CONS_STATUS_DELIVER -> tv.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.circle_red,
                    0,
                    0,
                    0
                )
                CONS_STATUS_COMPLETED -> tv.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.circle_teal,
                    0,
                    0,
                    0
                )
                CONS_STATUS_WAITING_DRIVER -> tv.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.circle_violet,
                    0,
                    0,
                    0
                )
                CONS_STATUS_PICK -> tv.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.circle_orange,
                    0,
                    0,
                    0
                )
                CONS_STATUS_ARRIVE_AT_ORIGIN -> tv.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.circle_blue,
                    0,
                    0,
                    0
                )
                CONS_STATUS_ARRIVE_AT_DESTINATION -> tv.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.circle_yellow,
                    0,
                    0,
                    0
                )
            }
        }

        /**
         * Parses the rating text. Non-numeric text or a value of 0 or less clears the image.
         * Values 1 to 4 pick a face icon, and any larger number leaves the previous image in
         * place. Example: "3" shows the neutral face, "x" clears the image, and "7" changes
         * nothing.
         */
        fun setImageViewRate(context: Context, transporterRate: String, ivRate: ImageView) {
            val value: Int? = transporterRate.toIntOrNull()
            value?.let {
                if (it > 0) {
                    when (it) {
                        CONS_VALUE_RATE_ANGRY -> ivRate.setImageDrawable(
                            AppCompatResources.getDrawable(
                                context,
                                R.drawable.dx_emo_bad_36dp
                            )
                        )
                        CONS_VALUE_RATE_BAD -> ivRate.setImageDrawable(
                            AppCompatResources.getDrawable(
                                context,
                                R.drawable.dx_emo_dissatisfied_36dp
                            )
                        )
                        CONS_VALUE_RATE_NORMAL -> ivRate.setImageDrawable(
                            AppCompatResources.getDrawable(
                                context,
                                R.drawable.dx_emo_neutral_36dp
                            )
                        )
                        CONS_VALUE_RATE_WELL -> ivRate.setImageDrawable(
                            AppCompatResources.getDrawable(
                                context,
                                R.drawable.dx_emo_satisfied_36dp
                            )
                        )
                    }
                } else {
                    ivRate.setImageResource(0)
                }
            } ?: run {
                ivRate.setImageResource(0)
            }

        }


        /**
         * The bitmap takes the drawable's intrinsic size. Drawables with no intrinsic size report
         * -1, which makes createBitmap throw.
         */
        fun drawableToBitmap(drawable: Drawable): Bitmap {
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // A drawable paints only inside its bounds, so they are stretched to cover the whole
            // bitmap before drawing.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }

        /**
         * Returns a new list on each call, in display order rather than numeric order: 9, 5, 10,
         * 6, 11, 7, 8, then 99. Only the last entry (id 99, not one of the status constants)
         * starts selected.
         */
        fun getStatusList(): ArrayList<JobStatusModel> {
            val list = ArrayList<JobStatusModel>()
            list.add(
                JobStatusModel(
                    title = "จ่ายสายงาน",
                    id = CONS_STATUS_WAITING_DRIVER,
                    isSelect = false,
                    isEnabled = true
                )
            )
            list.add(
                JobStatusModel(
                    title = "รับสายงาน",
                    id = CONS_STATUS_ASSIGN,
                    isSelect = false,
                    isEnabled = true
                )
            )
            list.add(
                JobStatusModel(
                    title = "อยู่ในคลัง",
                    id = CONS_STATUS_ARRIVE_AT_ORIGIN,
                    isSelect = false,
                    isEnabled = true
                )
            )

            list.add(
                JobStatusModel(
                    title = "รับสินค้า",
                    id = CONS_STATUS_PICK,
                    isSelect = false,
                    isEnabled = true
                )
            )
            list.add(
                JobStatusModel(
                    title = "ถึงที่ส่ง",
                    id = CONS_STATUS_ARRIVE_AT_DESTINATION,
                    isSelect = false,
                    isEnabled = true
                )
            )
            list.add(
                JobStatusModel(
                    title = "ส่งเสร็จ",
                    id = CONS_STATUS_DELIVER,
                    isSelect = false,
                    isEnabled = true
                )
            )
            list.add(
                JobStatusModel(
                    title = "ปิดงาน",
                    id = CONS_STATUS_COMPLETED,
                    isSelect = false,
                    isEnabled = true
                )
            )
            list.add(
                JobStatusModel(
                    title = "ทั้งหมด",
                    id = 99,
                    isSelect = true,
                    isEnabled = true
                )
            )
            return list
        }

        /**
         * Each id equals its position in the list, 0 to 8, so an index picked from the list can be
         * used directly as the date-type id.
         */
        fun getDateTypeList(): ArrayList<DateTypeModel> {
            val list = ArrayList<DateTypeModel>()
            list.add(DateTypeModel("วันที่สร้าง", 0))
            list.add(DateTypeModel("วันที่รับสินค้า", 1))
            list.add(DateTypeModel("วันที่ส่งสินค้า", 2))
            list.add(DateTypeModel("วันที่ยกเลิก", 3))
            list.add(DateTypeModel("วันที่วางแผน", 4))
            list.add(DateTypeModel("วันที่รับสายงาน", 5))
            list.add(DateTypeModel("วันที่รับสินค้า (จริง)", 6))
            list.add(DateTypeModel("วันที่ส่งสินค้า (จริง)", 7))
            list.add(DateTypeModel("วันที่ปิดงาน", 8))
            return list
        }


    }
}
