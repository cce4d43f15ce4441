/*
 * Checks how Popup shows a push message: the dialog text, where each button leads, the
 * notification it posts and how it treats the lock screen. Each test sets the message, builds
 * Popup through its lifecycle, clicks a button and runs the main looper before reading the
 * shadows.
 */
package com.callerix.game.kr.zombiesbspanish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class PopupTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

	/** Starts Popup as GCMIntentService does, and clicks the dialog's button. */
	private Popup show(String message, int button) {
		// Popup reads its text from this static field, not from its start intent, so it must be
		// set before the activity is built.
		Popup.GCM_msg = message;
		Popup popup = Robolectric.buildActivity(Popup.class).setup().get();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// A button of 0 clicks nothing and leaves the dialog open.
		if (button != 0) dialog.getButton(button).performClick();
		// Runs work the click posted to the main thread, such as starting an activity, before the
		// caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
		return popup;
	}

	@Test
	public void messageWithUrlOpensTheUrl() {
		show("New stagethisisurlhttp://example.com/event", DialogInterface.BUTTON_POSITIVE);
		ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("vsZombie", dialog.getTitle());
		assertEquals("New stage", dialog.getMessage());
		Intent opened = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals("http://example.com/event", opened.getDataString());

		Notification notification = shadowOf(notifications).getNotification(1);
		assertEquals("vsZombie", notification.extras.getCharSequence(Notification.EXTRA_TITLE));
		assertEquals("New stage", notification.extras.getCharSequence(Notification.EXTRA_TEXT));
		assertEquals("http://example.com/event", shadowOf(notification.contentIntent).getSavedIntent().getDataString());
		assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
	}

	@Test
	public void messageWithoutUrlOpensTheGame() {
		show("Hello", DialogInterface.BUTTON_POSITIVE);
		assertEquals(vsZombie.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

		Popup popup = show("Bye", DialogInterface.BUTTON_NEGATIVE);
		assertTrue(popup.isFinishing());
		assertNull(shadowOf(app).getNextStartedActivity());
		// After two popups only one notification is held, and it reopens vsZombie.
		assertEquals(1, shadowOf(notifications).size());
		assertEquals(vsZombie.class.getName(), shadowOf(shadowOf(notifications).getNotification(1).contentIntent).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void unlockDisablesTheKeyguardOnlyWhileItShows() {
		KeyguardManager keyguard = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);
		Popup popup = show("x", 0);
		popup.getUnlock();
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		// The shadow returns one shared lock for any tag, so this is the lock Popup used; it stays
		// enabled while the keyguard is not restricting input.
		assertTrue(shadowOf(keyguard.newKeyguardLock("test")).isEnabled());

		// Makes the keyguard report that it is showing, so the next call has to disable the lock.
		shadowOf(keyguard).setinRestrictedInputMode(true);
		popup.getUnlock();
		assertFalse(shadowOf(keyguard.newKeyguardLock("test")).isEnabled());
	}
}
