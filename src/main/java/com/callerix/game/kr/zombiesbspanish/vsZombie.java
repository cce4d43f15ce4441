package com.callerix.game.kr.zombiesbspanish;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gcm.GCMRegistrar;

/**
 * The launcher activity. The game's native engine, not in this repo, draws the game and reads
 * these fields through MadJniMethod.
 */
public class vsZombie extends Activity
{
	public static String DeviceId;
	public static String pAccessToken;
	public static int iTelecomType;
	public static String _RegID;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		DeviceId = new AndroidID().getPhoneID(this);
		GCMRegistrar.register(this, Constants.PROJECT_ID);
	}
}
