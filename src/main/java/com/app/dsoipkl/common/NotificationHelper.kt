/*
 * Builds and posts the app's notifications through the Android O notification channel API,
 * wrapping a Context. Building an instance runs the init block, which fetches the system
 * NotificationManager and registers two high-importance channels, so each instance can post as
 * soon as it exists. Callers get a Notification.Builder from createBuilder, which is bound to the
 * first channel and opens NotificationActivity when tapped. They then pass it to showNotification,
 * which builds it and posts it through the same manager.
 */
package com.app.dsoipkl.common

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import com.app.dsoipkl.R
import com.app.dsoipkl.views.activities.NotificationActivity

class NotificationHelper(base: Context) : ContextWrapper(base) {
  private val primaryChannelId = "Dsoi100"
  private val secondaryChannelId = "koi101"
  /**
   * Null until init runs, so every !! below depends on the init block having finished first.
   */
  private var notificationManager: NotificationManager? = null
  private val primaryChannelName = "Channel One"
  private val secondaryChannelName = "Channel Two"
  fun createBuilder(title: String, body: String): Notification.Builder {
    val intent = Intent(this, NotificationActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    // Request code 0 and an identical Intent make every notification from this helper share one
    // PendingIntent. FLAG_ONE_SHOT lets it fire only once, and FLAG_IMMUTABLE stops the receiver
    // from changing its Intent.
    val pendingIntent =
      PendingIntent.getActivity(
        this, 0 /* Request code */, intent,
        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
      )
    // Always uses primaryChannelId; the secondary channel is registered but no builder here
    // targets it. setAutoCancel removes the notification when it is tapped.
    val notificationBuilder = Notification.Builder(
      applicationContext,
      primaryChannelId
    )
      .setLargeIcon(BitmapFactory.decodeResource(applicationContext.resources, R.drawable.logo))
      .setContentTitle(title)
      .setContentText(body)
      .setContentIntent(pendingIntent)
      .setSmallIcon(R.drawable.logo)
      .setAutoCancel(true)
    return notificationBuilder
  }

  /*
  *  Creates the two notification channels used by the app
  * */
  private fun createChannels() {
    // Registering a channel id that already exists does not create a duplicate, so building a new
    // helper for every message does not multiply the channels.
    val primaryChannel =
      NotificationChannel(primaryChannelId, primaryChannelName, NotificationManager.IMPORTANCE_HIGH)
    primaryChannel.enableLights(true)
    primaryChannel.lightColor = Color.RED
    primaryChannel.setShowBadge(true)
    primaryChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
    notificationManager!!.createNotificationChannel(primaryChannel)
    val secondaryChannel = NotificationChannel(
      secondaryChannelId, secondaryChannelName,
      NotificationManager.IMPORTANCE_HIGH
    )
    secondaryChannel.enableLights(false)
    secondaryChannel.enableVibration(true)
    secondaryChannel.lightColor = Color.RED
    secondaryChannel.setShowBadge(false)
    notificationManager!!.createNotificationChannel(secondaryChannel)
  }

  /*
 * Posts the built notification under the given id
 * */
  fun showNotification(id: Int, notification: Notification.Builder) {
    notificationManager!!.notify(id, notification.build())
  }

  /**
   * This block sits after the property initializers, so the channel ids and names are already set
   * when createChannels reads them; above those properties they would still be null.
   */
  init {
    notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    createChannels()
  }
}
