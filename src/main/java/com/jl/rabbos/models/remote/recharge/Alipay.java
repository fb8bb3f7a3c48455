package com.jl.rabbos.models.remote.recharge;

import java.io.Serializable;

/**
 * Answer of an Alipay top-up request.
 */
public class Alipay implements Serializable {
}
