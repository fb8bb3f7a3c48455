package com.jl.rabbos.common.data.injector;

import com.tbruyelle.rxpermissions.RxPermissions;

/**
 * Interface for classes that expose a permission helper.
 */

public interface HasPermission {
  /**
   * Lets callers reach the RxPermissions held by the implementing class.
   */
  RxPermissions getPermission();
}
