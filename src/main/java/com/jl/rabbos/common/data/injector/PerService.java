package com.jl.rabbos.common.data.injector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * 描述：与Service生命周期一致的作用域
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerService {
}
