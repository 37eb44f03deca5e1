/*
 * Receives Firebase Cloud Messaging pushes and turns each one into a system notification that
 * opens NotificationActivity. onMessageReceived copies the title and body into the messageTitle
 * and messageBody fields and then calls showNotification. That method reads the title back from
 * the field and the body from its argument. On Android O and later, posting goes through
 * NotificationHelper, which owns the channels; on older versions a NotificationCompat notification
 * with the default sound is built and posted here directly.
 */
package com.app.dsoipkl.firebase

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.app.dsoipkl.R
import com.app.dsoipkl.common.NotificationHelper
import com.app.dsoipkl.views.activities.NotificationActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {
  /**
   * Holds the last received message only; each call to onMessageReceived overwrites both fields
   * before showNotification reads them.
   */
  var messageBody: String? = null
  var messageTitle: String? = null
  private var notificationHelper: NotificationHelper? = null
  override fun onMessageReceived(message: RemoteMessage) {
    // Prefer the notification payload; otherwise read title and message from the data payload.
    if (message.notification == null) {
      // A data-only message with an empty map posts nothing and leaves the previous title and body
      // in the fields.
      if (message.data.isEmpty()) return
      // Absent keys leave these null, and the notification then shows that part empty.
      messageBody = message.data["message"]
      messageTitle = message.data["title"]
    } else {
      messageBody = message.notification!!.body
      messageTitle = message.notification!!.title
    }
    showNotification(messageBody)
  }

  override fun onDeletedMessages() {
  }

  override fun onNewToken(token: String) {
    Log.d(TAG, "Refreshed token: $token")
    Log.e(TAG, "Refreshed token: $token")
  }

  /*
* Show Notification according to device sdk
* */
  @SuppressLint("UnspecifiedImmutableFlag")
  fun showNotification(body: String?) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // A new helper is created for every message, which re-registers its channels each time.
      notificationHelper = NotificationHelper(this)
      // orEmpty turns a null title or body into "", because createBuilder takes non-null Strings;
      // the older branch passes the nullable values straight through.
      val notificationBuilder = notificationHelper!!.createBuilder(messageTitle.orEmpty(), body.orEmpty())
      // The fixed id 101 makes each new message replace the one already shown instead of stacking;
      // the older branch does the same with id 0.
      notificationHelper!!.showNotification(101, notificationBuilder)
    } else {
      val intent = Intent(this, NotificationActivity::class.java)
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
      val pendingIntent =
        PendingIntent.getActivity(this, 0 /* Request code */, intent, PendingIntent.FLAG_ONE_SHOT)
      val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
      val notificationBuilder = NotificationCompat.Builder(this)
      notificationBuilder.setSmallIcon(R.drawable.logo)
      notificationBuilder.setLargeIcon(
        BitmapFactory.decodeResource(
          applicationContext.resources, R.drawable.logo
        )
      )
      notificationBuilder.setColor(resources.getColor(R.color.mix))
      notificationBuilder.setContentTitle(messageTitle)
      notificationBuilder.setContentText(body)
      notificationBuilder.setAutoCancel(true)
      notificationBuilder.setSound(defaultSoundUri)
      notificationBuilder.setContentIntent(pendingIntent)
      val notificationManager =
        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
      notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
    }
  }

  companion object {
    private const val TAG = "MyFirebaseMsgService"
  }
}
