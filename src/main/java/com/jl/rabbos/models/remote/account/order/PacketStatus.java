package com.jl.rabbos.models.remote.account.order;

import java.io.Serializable;

/**
 * One entry of the order status list.
 */
public class PacketStatus implements Serializable {
}
