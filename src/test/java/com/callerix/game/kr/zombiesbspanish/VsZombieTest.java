/*
 * Starts vsZombie and checks both start-up effects: the telephony device ID becomes readable
 * through MadJniMethod, and a push registration request is sent.
 */
package com.callerix.game.kr.zombiesbspanish;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VsZombieTest {

	@Test
	public void startRecordsDeviceIdAndAsksForPushRegistration() {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("353918051234567");

		Robolectric.buildActivity(vsZombie.class).setup();

		assertEquals("353918051234567", MadJniMethod.getDeviceUniqueId());
		// GCMRegistrar sends the request as a started service; with one sender ID the comma-joined
		// "sender" extra equals the project ID.
		Intent request = shadowOf(app).getNextStartedService();
		assertEquals("com.google.android.c2dm.intent.REGISTER", request.getAction());
		assertEquals(Constants.PROJECT_ID, request.getStringExtra("sender"));
	}
}
