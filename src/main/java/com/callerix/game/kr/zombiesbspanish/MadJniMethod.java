package com.callerix.game.kr.zombiesbspanish;

import android.util.Log;

public class MadJniMethod
{
	/**
	 * These getters return vsZombie static fields as they are, possibly null if not yet set.
	 */
	public static String getDeviceUniqueId()
	{
		return vsZombie.DeviceId;
	}
	
	public static String getAccessToken()
	{
		return vsZombie.pAccessToken;
	}

	public static int getLanguage()
	{
		// Language code is always 2, whatever the device locale.
		return 2;
	}

	public static int getTelecom() {
		return vsZombie.iTelecomType;
	}
	
	public static String getRegID() {
		Log.d("vsZombie", "getRegID");
		return vsZombie._RegID;
	}
	
	/**
	 * @return 보안이 필요한 라이센스 공개키를 반환한다
	 * */
	static native String getPublicKey(int selectIndex);

	/** 아이템 구매 요청알림 **/
	public static native void resultInAppPayment(boolean bWorked, String Data);

	/** 완료 되지 않은 아이템 소비 요청 **/
	public static native void resultYetNotConsumeItem(boolean bWorked, String Data);

	/** 아이템 소비 요청알림 **/
	public static native void resultInAppConsume(boolean bWorked, String Data);

}
