package com.jl.rabbos.models.remote.home;

import java.io.Serializable;

/**
 * One home headline.
 */
public class Notice implements Serializable {
}
