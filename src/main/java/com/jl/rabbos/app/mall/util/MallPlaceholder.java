/*
 * Empty class with no fields or methods, so it holds no state.
 */
package com.jl.rabbos.app.mall.util;

public class MallPlaceholder {

}
