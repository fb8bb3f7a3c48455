package com.jl.rabbos.models.remote.recharge;

import java.io.Serializable;

/**
 * Answer of a WeChat top-up request.
 */
public class Weixin implements Serializable {
}
