/*
 * Turns a broadcast carrying a title, message and numeric id into a posted notification with
 * expandable text, lights, sound and vibration. Tapping it opens UnityActivity with the same id
 * passed back as an extra.
 */
package com.elbelor.player;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.Gangstar_Crime_Vice.R;
import com.androidnative.features.notifications.LocalNotificationsController;

public class LocalNotificationReceiver extends BroadcastReceiver {
	@SuppressLint("NewApi")
	@Override
	public void onReceive(Context context, Intent intent) {

		Bundle bundle = intent.getExtras();
		String title = bundle.getString(LocalNotificationsController.TITILE_KEY);
		String message = bundle.getString(LocalNotificationsController.MESSAGE_KEY);
		// Bundle.getInt yields 0 when the id extra is absent, so such broadcasts all share id 0.
		int id = bundle.getInt(LocalNotificationsController.ID_KEY);
		
		
		NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		
		Intent launchIntent = new Intent(context, UnityActivity.class);
		launchIntent.putExtra(LocalNotificationsController.ID_KEY, id);
		// The id doubles as request code, so each id keeps its own PendingIntent.
		// FLAG_CANCEL_CURRENT replaces an older one for that id, and FLAG_ONE_SHOT lets it fire
		// only once.
		PendingIntent contentIntent =  PendingIntent.getActivity(context, id,
				 															launchIntent,
				 															PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_ONE_SHOT
				 															);
		Log.d("AndroidNative", "Notification recived");

													NotificationCompat.Builder mBuilder;
													mBuilder =  new NotificationCompat.Builder(context)
					        .setSmallIcon(R.drawable.app_icon)
					        .setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS | Notification.DEFAULT_SOUND)
													        .setContentTitle(title)
													        .setStyle(new NotificationCompat.BigTextStyle()
													                .bigText(message))
													        .setContentText(message);
													        // Auto-cancel removes the notification when the user
													        // taps it.
													        mBuilder.setContentIntent(contentIntent).setAutoCancel(true);
													        // Posting again with an id already shown, e.g. 5,
													        // replaces that notification instead of adding a
													        // second.
													        mNotificationManager.notify(id, mBuilder.build());

	}

}
