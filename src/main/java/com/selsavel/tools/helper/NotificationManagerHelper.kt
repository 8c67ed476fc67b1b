/*
 * Manages Android notifications: it opens the app's notification settings, makes sure channels
 * exist, and posts message or system notifications. Each show method first ensures its fixed
 * channel exists. It then builds a NotificationCompat notification on that channel with the
 * caller's icon and PendingIntent, and posts it. The channel calls use NotificationChannel APIs,
 * which exist only from API level 26.
 */
package com.selsavel.tools.helper

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color

import androidx.core.app.NotificationCompat

import com.selsavel.core.bean.BaseToolResponse

object NotificationManagerHelper {

    /**
     * 打开通知设置
     * @param activity
     */
    fun openNotification(activity: Activity){
        val intent = Intent()
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"

        // Passes the package under the app_package and app_uid keys, as well as the
        // android.provider APP_PACKAGE key.
        intent.putExtra("app_package", activity.packageName)
        intent.putExtra("app_uid", activity.applicationInfo.uid)

        intent.putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)

        // startActivity throws ActivityNotFoundException if no activity handles this settings
        // action.
        activity.startActivity(intent)
    }


    /**
     * 注册通知
     * @param context
     * @param channelId
     * @param channelName
     */
    fun registerNotification(
        context: Application,
        channelId: String,
        channelName: String
    ){
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creates the channel only when none exists with this id. Later calls with a different
        // name therefore leave an existing channel as it is.
        val channel = notificationManager.getNotificationChannel(channelId)
        if (channel == null){
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    channelId,
                    channelName,
                    NotificationManager.IMPORTANCE_HIGH
                )
            )
        }

    }

    /**
     * 发送消息通知
     * @param context
     * @param title
     * @param content
     * @param resId
     */
    fun showMessageNotification(
        context: Application,
        title: String,
        content: String,
        resId: Int,
        pendingIntent: PendingIntent
    ){
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Looks up the fixed message channel and creates it with high importance if it is missing,
        // so the channel exists before the builder below posts to it.
        val channel = notificationManager.getNotificationChannel("febore_message")
        if (channel != null){
            notificationManager.createNotificationChannel(channel)
        }else{
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    "febore_message",
                    "新消息通知",
                    NotificationManager.IMPORTANCE_HIGH
                )
            )
        }

        val notification = NotificationCompat.Builder(context,"febore_message")
            .setContentTitle(title)
            .setContentText(content)
            .setSmallIcon(resId)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, resId))
            .setColor(Color.parseColor("#FFFFFF"))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        // Id 1 is shared with showSystemNotification, so a new notification from either method
        // replaces the one currently shown instead of stacking.
        notificationManager.notify(1, notification)
    }

    /**
     * 发送系统消息 动态...
     * @param context
     * @param message
     * @param resId
     * @param bitmap
     * @param pendingIntent
     */
    fun showSystemNotification(
        context: Application,
        message: BaseToolResponse.NotificationMsg,
        resId: Int,
        bitmap: Bitmap,
        pendingIntent: PendingIntent
    ){
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = notificationManager.getNotificationChannel("febore_system_message")
        if (channel != null){
            notificationManager.createNotificationChannel(channel)
        }else{
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    "febore_system_message",
                    "动态通知",
                    NotificationManager.IMPORTANCE_HIGH
                )
            )
        }
        // The title and text come from the message's targetName and content. The large icon is the
        // caller's bitmap rather than one decoded from resId.
        val notification = NotificationCompat.Builder(context,"febore_system_message")
            .setContentTitle(message.targetName)
            .setContentText(message.content)
            .setSmallIcon(resId)
            .setLargeIcon(bitmap)
            .setColor(Color.parseColor("#FFFFFF"))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        notificationManager.notify(1, notification)

    }


}
