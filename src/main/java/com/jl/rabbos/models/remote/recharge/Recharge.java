package com.jl.rabbos.models.remote.recharge;

import java.io.Serializable;

/**
 * A top-up option.
 */
public class Recharge implements Serializable {
}
