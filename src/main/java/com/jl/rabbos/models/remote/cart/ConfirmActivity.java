/*
 * Carries one double, first_order_jiuzhe, whose setter never stores a value above 1.
 */
package com.jl.rabbos.models.remote.cart;

import java.io.Serializable;

public class ConfirmActivity implements Serializable {
    private double first_order_jiuzhe;

    public double getFirst_order_jiuzhe() {
        return first_order_jiuzhe;
    }

    public void setFirst_order_jiuzhe(double first_order_jiuzhe) {
        // Clamps the value: 1.5 or 1 become 1, while 0.9, negatives and NaN are stored unchanged.
        if (first_order_jiuzhe >= 1) {

            first_order_jiuzhe = 1;
        }
        this.first_order_jiuzhe = first_order_jiuzhe;
    }
}
