package com.jl.rabbos.models.remote.zoom;

import java.io.Serializable;

/**
 * A store of a ZoomList / StyleStore group.
 */
public class StyleItem implements Serializable {
}
