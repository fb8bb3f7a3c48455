/*
 * Holds only int constants: NOTICE, BANNER and MENU take 0 to 2, a second group takes 1 to 6 and
 * so reuses 1 and 2, and NEW_COPOUS is -1.
 */
package com.jl.rabbos.models.remote.home.Contacts;

public class HomeConstant {
    public static final int NOTICE = 0;
    public static final int BANNER = 1;
    public static final int MENU = 2;
    public static final int OUR_DESNIGER_ZOOM = 1;
    public static final int OUR_DESNIGER_SHOP = 2;
    public static final int THE_ZONE = 3;
    public static final int TYPE_GOOD = 4;
    public static final int TYPE_BALL_SHOP = 5;
    public static final int THE_VP = 6;




    public static final int NEW_COPOUS = -1;//优惠劵
}
