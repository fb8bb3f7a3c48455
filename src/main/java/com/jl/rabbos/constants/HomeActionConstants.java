/*
 * Holds the extra key for a home action and its integer codes: -1 means none, and 0 through 3 are
 * the others.
 */
package com.jl.rabbos.constants;

public class HomeActionConstants {

	public static final String HOME_ACTION_KEY = "key_home_action";
	public static final int HOME_ACTION_NONE = -1;
	public static final int HOME_ACTION_ZERO = 0;

	public static final int HOME_ACTION_ONE = 1;
	public static final int HOME_ACTION_TWO = 2;
	public static final int HOME_ACTION_THREE = 3;
}
