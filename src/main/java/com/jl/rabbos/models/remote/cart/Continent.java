package com.jl.rabbos.models.remote.cart;

import java.io.Serializable;

/**
 * One entry of the delivery country list.
 */
public class Continent implements Serializable {
}
