/*
 * Looks up the telephony system service from the given context and returns the device identifier
 * it reports.
 */
package com.callerix.game.kr.zombiesbspanish;

import android.content.Context;
import android.telephony.TelephonyManager;

public class AndroidID {
	public AndroidID()
	{
		
	}
	
	// 단말기 고유 번호(device ID) 구하기
	public String getPhoneID(Context context)
	{
		TelephonyManager tManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		return tManager.getDeviceId();
	}
}
