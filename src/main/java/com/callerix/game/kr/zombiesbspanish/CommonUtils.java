/*
 * Treats a string as empty only when it is null, so a zero-length string returns false.
 */
package com.callerix.game.kr.zombiesbspanish;

public class CommonUtils {
	public CommonUtils() {}
	
	public static boolean isEmpty(String str) {
    	boolean bRet = false;
    	
    	if(str == null) {
    		bRet = true;
    	}
    	
		return bRet;
	}
}
