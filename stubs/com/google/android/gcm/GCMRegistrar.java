/*
 * A small replacement for the GCM client library, which no package registry serves:
 * only the members that this app calls.
 */
package com.google.android.gcm;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/** Asks the push service to register this app; its answer comes back as a REGISTRATION broadcast. */
public final class GCMRegistrar {

	private GCMRegistrar() {}

	public static void register(Context context, String... senderIds) {
		Intent intent = new Intent("com.google.android.c2dm.intent.REGISTER");
		intent.setPackage("com.google.android.gsf");
		intent.putExtra("app", PendingIntent.getBroadcast(context, 0, new Intent(), 0));
		intent.putExtra("sender", TextUtils.join(",", senderIds));
		context.startService(intent);
	}
}
