/*
 * Shows a received push message above the lock screen, both as a dialog and as a notification.
 * onCreate picks up the text, and msgChack splits it at the marker "thisisurl" into display text
 * and a link. Dialog and noti then read those fields, so msgChack must run before them. In both
 * the dialog and the notification, OK opens the link with an ACTION_VIEW intent, or starts
 * vsZombie when there is no marker. Cancel only closes the popup.
 */
package com.callerix.game.kr.zombiesbspanish;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.WindowManager;

public class Popup extends Activity 
{  
	public static String GCM_msg="";
	private boolean urlTrue;
	
	private final String chkmsg="thisisurl";
	private String msg;
	private String url;
	
	private static final int NOTI_ID = 1;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);

	  // These window flags turn the screen on and show the popup above the keyguard when a push
	  // arrives while the device is locked.
	  getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);

	  // Each popup shows the message that started it, even when a later push has replaced GCM_msg.
	  if (getIntent().hasExtra("msg")) GCM_msg = getIntent().getStringExtra("msg");
	  msgChack();
	  Dialog();
	  noti();
	}
	
	//msg 확인
	public void msgChack()
	{
		int chk;
		
		urlTrue=false;
		// Only the first occurrence of the marker splits the text. For example, "Hi thisisurlX"
		// gives chk 3, msg "Hi " and url "X", because the marker's nine characters are skipped.
		chk=GCM_msg.indexOf(chkmsg);
		
		if(chk>-1) urlTrue=true;
		
		if(urlTrue)
		{
			msg=GCM_msg.substring(0, chk);					
			url=GCM_msg.substring(chk+chkmsg.length(), GCM_msg.length());
		}
		else
		{
			// Without the marker, url keeps whatever value it had, but it is read only when
			// urlTrue is set.
			msg=GCM_msg;
		}
	}
	
	//dialog
	public void Dialog()
	{
		// The dialog is not cancelable, so Back cannot dismiss it; only the OK or Cancel button
		// closes the activity.
		new AlertDialog.Builder(Popup.this)
			.setIcon(R.drawable.icon)
		    .setTitle("vsZombie")
		    .setMessage(msg)
		    .setPositiveButton("OK", new DialogInterface.OnClickListener() 
		    {
		        public void onClick(DialogInterface dialog, int whichButton) 
		        {
		        	Popup.this.finish();
		        	dialog.dismiss();
		        	
		        	if(urlTrue)
		        	{
		        		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		            	startActivity(i);
		            	Popup.this.finish();
		        	}
		        	else
		        	{	            	
		            	Intent intent = new Intent(Popup.this, vsZombie.class);
		    			startActivity(intent);
		    			Popup.this.finish();
		        	}
	        	}
		    })
		    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() 
		    {
		        public void onClick(DialogInterface dialog, int whichButton) 
		        {
		            Popup.this.finish();
		            dialog.dismiss();
		        }
		    })
		    .setCancelable(false)
		    .show();
	}
	
	//noti
	public void noti()
	{		
		int icon = R.drawable.icon; // 아이콘 이미지
		CharSequence tickerText = "vsZombie";
		CharSequence contentTitle = "vsZombie";
		CharSequence contentText = msg;

		Notification notification = new Notification(icon, tickerText, System.currentTimeMillis());
		Intent notificationIntent;
		
		if(urlTrue)
		{
			notificationIntent= new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		}
		else
		{
			notificationIntent= new Intent(this, vsZombie.class);
		}
		
		PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);

		notification.setLatestEventInfo(this, contentTitle, contentText, contentIntent);
		notification.flags |= Notification.FLAG_AUTO_CANCEL; // 찔렀을때 자동으로 없어지게..
		NotificationManager notiManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
		// Cancelling and then notifying with the fixed NOTI_ID keeps at most one notification, so
		// each new push replaces the previous one.
		notiManager.cancel(NOTI_ID);
		notiManager.notify(NOTI_ID, notification);
	}
	
	//lockscreen unlock
	public void getUnlock()
	{
		// WakeLock Init.
		PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
		// Acquires a wake lock that also wakes the screen, then disables the keyguard through a
		// keyguard lock if restricted input mode is active.
		PowerManager.WakeLock mWakelock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "SimpleTimer");
		mWakelock.acquire();

		// KeyguardLock Init.
		KeyguardManager km = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
		KeyguardManager.KeyguardLock mKeyguardLock = km.newKeyguardLock("key guard");
		if (km.inKeyguardRestrictedInputMode()) 
		{
			mKeyguardLock.disableKeyguard();
		}
	}
	 
}
