/*
 * Sends a broadcast to LocalNotificationReceiver carrying title, message and id extras, then
 * checks that a notification was posted under that id with the title and a tap intent that opens
 * UnityActivity with the same id.
 */
package com.elbelor.player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import com.androidnative.features.notifications.LocalNotificationsController;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LocalNotificationReceiverTest {
	@Test
	public void postsNotificationThatOpensUnityActivityWithId() {
		Context app = RuntimeEnvironment.getApplication();
		// The id 7 serves both as the key for looking up the posted notification and as the extra
		// expected back on the open intent.
		app.sendBroadcast(new Intent(app, LocalNotificationReceiver.class)
				.putExtra(LocalNotificationsController.TITILE_KEY, "Title")
				.putExtra(LocalNotificationsController.MESSAGE_KEY, "Message")
				.putExtra(LocalNotificationsController.ID_KEY, 7));
		// Robolectric queues the broadcast on the main looper, so without idling it the receiver
		// has not run and getNotification(7) finds nothing.
		ShadowLooper.idleMainLooper();
		Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(7);
		assertEquals("Title", notification.extras.getString(Notification.EXTRA_TITLE));
		// getSavedIntent gives the intent the PendingIntent was built from, so its target and
		// extras can be read without firing it.
		Intent open = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(UnityActivity.class.getName(), open.getComponent().getClassName());
		// The default 0 differs from 7, so a missing id extra fails the check.
		assertEquals(7, open.getIntExtra(LocalNotificationsController.ID_KEY, 0));
	}
}
