/*
 * Serializable holder of seven independent String fields for the withdrawal texts: title, total
 * balance, amount, requirement, a prompt to select a type, and prompts for the account number and
 * account name. Each field has a getter and setter that store and return the value unchanged, with
 * no defaults or formatting.
 */
package com.jl.rabbos.models.remote.recharge;

import java.io.Serializable;

public class WithDrawLang implements Serializable {
    private String withdraw;
    /**
     * This shares its name with the balance field in WithDraw, but the two are separate fields
     * that are set independently.
     */
    private String total_withdraw_balance;
    private String withdraw_amount;
    private String withdraw_requirement;
    private String select_withdraw_type;
    /**
     * Any field left unset stays null, so code that displays these texts has to handle null for
     * each of them.
     */
    private String enter_withdraw_account_no;
    private String enter_withdraw_account_name;

    public String getWithdraw() {
        return withdraw;
    }

    public void setWithdraw(String withdraw) {
        this.withdraw = withdraw;
    }

    public String getTotal_withdraw_balance() {
        return total_withdraw_balance;
    }

    public void setTotal_withdraw_balance(String total_withdraw_balance) {
        this.total_withdraw_balance = total_withdraw_balance;
    }

    public String getWithdraw_amount() {
        return withdraw_amount;
    }

    public void setWithdraw_amount(String withdraw_amount) {
        this.withdraw_amount = withdraw_amount;
    }

    public String getWithdraw_requirement() {
        return withdraw_requirement;
    }

    public void setWithdraw_requirement(String withdraw_requirement) {
        this.withdraw_requirement = withdraw_requirement;
    }

    public String getSelect_withdraw_type() {
        return select_withdraw_type;
    }

    public void setSelect_withdraw_type(String select_withdraw_type) {
        this.select_withdraw_type = select_withdraw_type;
    }

    public String getEnter_withdraw_account_no() {
        return enter_withdraw_account_no;
    }

    public void setEnter_withdraw_account_no(String enter_withdraw_account_no) {
        this.enter_withdraw_account_no = enter_withdraw_account_no;
    }

    public String getEnter_withdraw_account_name() {
        return enter_withdraw_account_name;
    }

    public void setEnter_withdraw_account_name(String enter_withdraw_account_name) {
        this.enter_withdraw_account_name = enter_withdraw_account_name;
    }
}
