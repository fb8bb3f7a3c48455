/*
 * FileProvider subclass that declares nothing and inherits all of FileProvider's behaviour.
 */
package com.jl.rabbos.app.upgrade;

import android.support.v4.content.FileProvider;

public class UpgradeFileProvider extends FileProvider {
}
