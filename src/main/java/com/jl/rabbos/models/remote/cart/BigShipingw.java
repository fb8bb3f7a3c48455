/*
 * Holds the list of ShippingWay options kept in the field transport; the list stays null until
 * setTransport is called.
 */
package com.jl.rabbos.models.remote.cart;

import java.io.Serializable;
import java.util.List;

public class BigShipingw implements Serializable {
    private List<ShippingWay> transport;

    public List<ShippingWay> getTransport() {
        return transport;
    }

    public void setTransport(List<ShippingWay> transport) {
        this.transport = transport;
    }
}
