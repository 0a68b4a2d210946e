/*
 * Chooses the runtime permission set for the device's Android version, checks whether all of it is
 * granted, and requests it through Dexter. Callers typically pass permissions() to
 * isPermissionGranted, call onRequestPermission when it returns false, and then use
 * hasDeniedPermission on the report their listener receives.
 */
package com.talrevio.dxmonitoringcp.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

object UtilsPermissions {

    /**
     * Used below API 33; declared with var, so any caller can replace the array for everyone.
     */
    var storge_permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA,
    )

    /**
     * From API 33 the media read permissions replace the broad storage ones; the camera permission
     * is kept in both sets.
     */
    var storge_permissions_33 = arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_AUDIO,
        Manifest.permission.READ_MEDIA_VIDEO,
        Manifest.permission.CAMERA,
    )

    /**
     * Returns true only if every listed permission is granted; an empty array returns true. Once
     * one check fails, the flag stays false for the rest of the loop.
     */
    fun isPermissionGranted(context: Context, permissions: Array<String>): Boolean {
        var isPermission = true
        for (permission in permissions) {
            val result = ContextCompat.checkSelfPermission(context, permission)
            isPermission =
                if (result == PackageManager.PERMISSION_GRANTED) isPermission else false
        }
        return isPermission
    }

    fun onRequestPermission(
        context: Context,
        multiPermissionListener: MultiplePermissionsListener,
        permissions: Array<String>
    ) {
        // The result arrives later in the listener, not as a return value.
        Dexter.withContext(context)
            .withPermissions(*permissions)
            .withListener(multiPermissionListener).check()
    }


    /**
     * A null or empty denied list counts as nothing denied.
     */
    fun hasDeniedPermission(report: MultiplePermissionsReport): Boolean {
        val deniedResponseList = report.deniedPermissionResponses
        return (deniedResponseList != null && !deniedResponseList.isEmpty())
    }

    fun permissions(): Array<String> {
        // TIRAMISU is API level 33.
        return when (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            true -> {
                storge_permissions_33
            }
            else -> {
                storge_permissions
            }
        }
    }

}
