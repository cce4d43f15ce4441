/*
 * A small replacement for the GCM client library, which no package registry serves:
 * only the members that this app calls.
 */
package com.google.android.gcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

/** Hands the push service's intents to the app's callbacks. */
public abstract class GCMBaseIntentService extends IntentService {

	protected GCMBaseIntentService(String senderId) {
		super("GCMIntentService-" + senderId);
	}

	@Override
	protected final void onHandleIntent(Intent intent) {
		Context context = getApplicationContext();
		if (!"com.google.android.c2dm.intent.REGISTRATION".equals(intent.getAction())) {
			onMessage(context, intent);
		} else if (intent.getStringExtra("registration_id") != null) {
			onRegistered(context, intent.getStringExtra("registration_id"));
		} else if (intent.getStringExtra("unregistered") != null) {
			onUnregistered(context, intent.getStringExtra("unregistered"));
		} else if (intent.getStringExtra("error") != null) {
			onError(context, intent.getStringExtra("error"));
		}
	}

	protected abstract void onMessage(Context context, Intent intent);

	protected abstract void onRegistered(Context context, String regId);

	protected abstract void onUnregistered(Context context, String regId);

	protected abstract void onError(Context context, String errorId);
}
