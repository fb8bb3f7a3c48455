package com.jl.rabbos.common.data.injector;

import com.permission.helper.PermissionHelper;

/**
 * Interface for classes that expose a permission helper.
 */

public interface HasPermission {
  /**
   * Lets callers reach the PermissionHelper held by the implementing class.
   */
  PermissionHelper getPermission();
}
