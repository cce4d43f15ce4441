package com.callerix.game.kr.zombiesbspanish;

/**
 * Holds the GCM sender ID passed by the GCMIntentService default constructor.
 */
public class Constants {
    /*
     * GCM Sender ID (Project number).
     */
    public static final String PROJECT_ID = "000000000000";
    

}
