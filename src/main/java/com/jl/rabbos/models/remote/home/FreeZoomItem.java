package com.jl.rabbos.models.remote.home;

import java.io.Serializable;

/**
 * An entry of HomeItem's free-zone list.
 */
public class FreeZoomItem implements Serializable {
}
