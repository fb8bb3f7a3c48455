package com.jl.rabbos.models.remote.recharge;

import java.io.Serializable;

/**
 * Answer of a WeChat top-up request: the WeChat pay parameters.
 */
public class Weixin extends ReponseWeixin implements Serializable {
}
