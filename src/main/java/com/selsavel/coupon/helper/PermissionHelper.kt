/*
 * Checks a list of runtime permissions with XXPermissions and reports the result through
 * OnPermissionListener. If every permission is already granted, onGetSuccess runs at once and no
 * request is shown. Otherwise the library asks the user and its callback chooses the listener
 * method.
 */
package com.selsavel.coupon.helper

import android.app.Activity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

object PermissionHelper {

    interface OnPermissionListener {
        fun onGetSuccess()
        fun onGetFail()
    }

    fun request(activity: Activity, permission: ArrayList<String>, listener: OnPermissionListener) {
        when (XXPermissions.isGranted(activity, permission)) {
            true -> listener.onGetSuccess()
            else -> {
                XXPermissions.with(activity)
                    .permission(permission)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                            // A partial grant, where allGranted is false, calls neither listener
                            // method. Only a full grant counts as success.
                            if (allGranted) listener.onGetSuccess()
                        }

                        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                            // Any denial reports failure, whether or not the user chose not to be
                            // asked again.
                            listener.onGetFail()
                        }
                    })
            }
        }
    }
}
