/*
 * Read-only detail of one order, filled by deserialisation because every field has only a getter.
 * Status, date, methods and total arrive as strings, time_left as an int, the delivery address as
 * a nested AddressBean and the products as OrderType lines. The outer class, AddressBean and
 * OrderType are all Serializable, so the whole tree can be serialised as one object; a member type
 * without it would make that fail.
 */
package com.jl.rabbos.models.remote.account.order;

import java.io.Serializable;
import java.util.List;

/**
 * Detail of one order: status "0" unpaid, "1" paid, "2" cancelled; balance_sign is needed to cancel.
 */
public class OrderDetail implements Serializable {
    private String status;
    private String addtime;
    private String payment_method;
    private String shipping_method;
    private String total;
    /**
     * Seconds left to pay; as an int it reads 0 when the reply never set it.
     */
    private int time_left;
    private String balance_sign;
    private AddressBean address;
    /**
     * Product lines of the order, each an OrderType with its own status code.
     */
    private List<OrderType> product_list;

    public String getStatus() {
        return status;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public String getShipping_method() {
        return shipping_method;
    }

    public String getTotal() {
        return total;
    }

    public int getTime_left() {
        return time_left;
    }

    public String getBalance_sign() {
        return balance_sign;
    }

    public AddressBean getAddress() {
        return address;
    }

    public List<OrderType> getProduct_list() {
        return product_list;
    }

    /**
     * Delivery address of the order.
     */
    public static class AddressBean implements Serializable {
        /**
         * First and last name are kept apart, so a display has to join them itself.
         */
        private String firstname;
        private String lastname;
        private String phone;
        private String postcode;
        private String address;
        /**
         * Places are given only as names here, unlike Address which also holds country and state
         * ids.
         */
        private String city_name;
        private String state_name;
        private String country_name;

        public String getFirstname() {
            return firstname;
        }

        public String getLastname() {
            return lastname;
        }

        public String getPhone() {
            return phone;
        }

        public String getPostcode() {
            return postcode;
        }

        public String getAddress() {
            return address;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getState_name() {
            return state_name;
        }

        public String getCountry_name() {
            return country_name;
        }
    }
}
