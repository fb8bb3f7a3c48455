package com.jl.rabbos.models.remote.zoom;

import java.io.Serializable;

/**
 * One entry of the style list of a zone.
 */
public class StyleList implements Serializable {
}
