/*
 * Integer state flags: 0 means disabled, 1 means enabled.
 */
package com.jl.rabbos.common.structure.constant;

public class StateFlags {
    public static final int DISABLED =0;
    public static final int ENABLED = 1;
}
