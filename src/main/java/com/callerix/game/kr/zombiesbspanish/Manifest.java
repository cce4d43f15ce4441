/*
 * Holds the permission name this package uses for cloud-to-device messages.
 */
package com.callerix.game.kr.zombiesbspanish;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE="com.callerix.game.kr.zombiesbspanish.permission.C2D_MESSAGE";
    }

}
