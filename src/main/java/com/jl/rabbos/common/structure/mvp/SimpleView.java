/*
 * View type that adds nothing to BaseView's message and loading calls.
 */
package com.jl.rabbos.common.structure.mvp;

public interface SimpleView extends BaseView {
}
