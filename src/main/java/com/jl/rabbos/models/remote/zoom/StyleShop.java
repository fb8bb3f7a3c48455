package com.jl.rabbos.models.remote.zoom;

import java.io.Serializable;

/**
 * A store of a StylePointShop group.
 */
public class StyleShop implements Serializable {
}
