/*
 * Groups two nested serializable models: a Lang holding three text strings, and a RollorText
 * holding two string lists named time and text. The outer object only stores and returns them.
 * Both nested types are non-static inner classes, so each instance keeps a hidden reference to a
 * CountDrawTotal. Creating one needs an existing outer object, for example outer.new Lang(), and
 * serializing one also serializes its outer object.
 */
package com.jl.rabbos.models.remote.account;

import java.io.Serializable;
import java.util.List;

public class CountDrawTotal implements Serializable {

    private Lang lang;
    private RollorText roll_text;


    public Lang getLang() {
        return lang;
    }

    public void setLang(Lang lang) {
        this.lang = lang;
    }

    public RollorText getRoll_text() {
        return roll_text;
    }

    public void setRoll_text(RollorText roll_text) {
        this.roll_text = roll_text;
    }

    /**
     * time and text are separate lists. Nothing here keeps their lengths equal or pairs entry i of
     * one with entry i of the other, so a caller that walks them together must check both sizes.
     */
    public class RollorText implements Serializable {
        List<String> time;
        List<String> text;

        public List<String> getTime() {
            return time;
        }

        public void setTime(List<String> time) {
            this.time = time;
        }

        public List<String> getText() {
            return text;
        }

        public void setText(List<String> text) {
            this.text = text;
        }
    }

    /**
     * Its three strings are stored as given, with no formatting or substitution done in this
     * class.
     */
    public class Lang implements Serializable {

        private String referring_notice;
        private String current_total_withdrawal;
        private String current_now_data;

        public String getReferring_notice() {
            return referring_notice;
        }

        public void setReferring_notice(String referring_notice) {
            this.referring_notice = referring_notice;
        }

        public String getCurrent_total_withdrawal() {
            return current_total_withdrawal;
        }

        public void setCurrent_total_withdrawal(String current_total_withdrawal) {
            this.current_total_withdrawal = current_total_withdrawal;
        }

        public String getCurrent_now_data() {
            return current_now_data;
        }

        public void setCurrent_now_data(String current_now_data) {
            this.current_now_data = current_now_data;
        }
    }

}
