package com.jl.rabbos.models.remote.recharge;

import com.jl.rabbos.models.remote.account.order.PayMethod;

/**
 * A top-up option: a pay channel, listed and chosen on the pay screen like an order's pay method.
 */
public class Recharge extends PayMethod {
}
