/*
 * Drives push intents through the manifest's receiver into GCMIntentService and checks where each
 * ends up: a registration ID becomes readable on the native side, and a message starts Popup.
 * Robolectric records started services without running them, so the service is built by hand.
 */
package com.callerix.game.kr.zombiesbspanish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/** Sends what the push server would send, and runs the service that the manifest's receiver starts. */
	private void push(Intent broadcast) {
		app.sendBroadcast(broadcast);
		// Delivers the broadcast; the receiver redirects it to the package's GCMIntentService.
		shadowOf(Looper.getMainLooper()).idle();
		run(shadowOf(app).getNextStartedService());
	}

	private void run(Intent intent) {
		// Hands the intent to IntentService's worker thread; idling every looper lets
		// onHandleIntent and what it posts run.
		Robolectric.buildService(GCMIntentService.class, intent).create().startCommand(0, 1);
		for (Looper looper : ShadowLooper.getAllLoopers()) shadowOf(looper).idle();
	}

	@Test
	public void registrationIdReachesTheNativeSide() {
		push(new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("registration_id", "APA91b-reg"));
		assertEquals("APA91b-reg", MadJniMethod.getRegID());
	}

	@Test
	public void messageStartsPopupAsNewTask() {
		push(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("msg", "New stage"));
		assertEquals("New stage", Popup.GCM_msg);
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(Popup.class.getName(), started.getComponent().getClassName());
		// An activity started from a service context needs NEW_TASK.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
	}

	@Test
	public void messageWithoutTextStillShowsPopup() {
		// No "msg" extra; passes if Popup sets up without text.
		push(new Intent("com.google.android.c2dm.intent.RECEIVE"));
		Robolectric.buildActivity(Popup.class, shadowOf(app).getNextStartedActivity()).setup();
	}

	@Test
	public void otherActionStartsNothing() {
		// The base service sends every action but REGISTRATION to onMessage, so this checks
		// onMessage ignores other actions.
		run(new Intent("com.google.android.c2dm.intent.OTHER").setClass(app, GCMIntentService.class));
		assertNull(shadowOf(app).getNextStartedActivity());
	}
}
