/*
 * Handles push callbacks. A new registration ID is stored in vsZombie's static _RegID field. Each
 * received message is written to Popup.GCM_msg and also passed as an extra when a fresh Popup
 * activity is started.
 */
package com.callerix.game.kr.zombiesbspanish;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gcm.GCMBaseIntentService;

public class GCMIntentService extends GCMBaseIntentService {

	public GCMIntentService()
	{
		super(Constants.PROJECT_ID); // Sender ID(Project ID)
	}

	public GCMIntentService(String project_id)
	{
		super(project_id);
	}

	@Override
	protected void onMessage(Context context, Intent intent) {
		if(intent.getAction().equals("com.google.android.c2dm.intent.RECEIVE"))
		{
			String msg = intent.getStringExtra("msg");
			// A missing msg extra becomes an empty string, so Popup's indexOf and substring calls
			// never get null.
			if (msg == null) msg = "";
			Popup.GCM_msg = msg;
			
			Intent i = new Intent(context,Popup.class);
			i.putExtra("msg", msg);
			// NEW_TASK is required because the activity is launched from a service context rather
			// than from an activity.
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(i);
		}
				
	}

	@Override
	protected void onRegistered(Context context, String regId) {
		Log.e("키를 등록합니다.(GCM INTENTSERVICE)", regId);
		vsZombie._RegID = regId;
	}

	@Override
	protected void onUnregistered(Context context, String regId) {
		Log.e("키를 제거합니다.(GCM INTENTSERVICE)", "제거되었습니다.");
	}

	@Override
	protected void onError(Context context, String errorId) {
	}

	
	
}
