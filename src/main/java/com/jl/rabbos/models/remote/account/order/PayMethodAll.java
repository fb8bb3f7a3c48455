/*
 * Read-only payment page of one order, filled by deserialisation. It carries the order number,
 * user id, the amount and pay_sign to pay with, the currency symbol, the saving shown, seconds
 * left to pay and the list of methods. The page texts sit in Lang, which groups a PayMethodOther
 * block, tariff lines and a PayMethodFeedback block. Every nested class is Serializable, so the
 * whole page can be serialised as one object.
 */
package com.jl.rabbos.models.remote.account.order;

import java.io.Serializable;
import java.util.List;

/**
 * Payment page of an order: the methods, the amount and signature to pay with, and the page texts.
 */
public class PayMethodAll implements Serializable {
    private String order_sn;
    private String uid;
    /**
     * Amount is a string as sent, so any arithmetic on it needs parsing first.
     */
    private String amount;
    private String pay_sign;
    private String currency_symbol;
    private String money_saved;
    /**
     * Seconds left to pay; reads 0 when the reply never set it.
     */
    private int time_left;
    private List<PayMethod> pay_method_list;
    private Lang lang;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getUid() {
        return uid;
    }

    public String getAmount() {
        return amount;
    }

    public String getPay_sign() {
        return pay_sign;
    }

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public String getMoney_saved() {
        return money_saved;
    }

    public int getTime_left() {
        return time_left;
    }

    public List<PayMethod> getPay_method_list() {
        return pay_method_list;
    }

    public Lang getLang() {
        return lang;
    }

    /**
     * Texts of the payment page.
     */
    public static class Lang implements Serializable {
        private PayMethodOther pay_method_other;
        /**
         * Tariff notes as separate lines of text, each shown as given.
         */
        private List<String> tariff;
        private PayMethodFeedback pay_method_feedback;

        public PayMethodOther getPay_method_other() {
            return pay_method_other;
        }

        public List<String> getTariff() {
            return tariff;
        }

        public PayMethodFeedback getPay_method_feedback() {
            return pay_method_feedback;
        }
    }

    /**
     * Title and two description texts of the other-payment block.
     */
    public static class PayMethodOther implements Serializable {
        private String title;
        private String desc;
        private String desc2;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getDesc2() {
            return desc2;
        }
    }

    /**
     * Title, description and button label of the payment feedback block.
     */
    public static class PayMethodFeedback implements Serializable {
        private String title;
        private String desc;
        private String button;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getButton() {
            return button;
        }
    }
}
