/*
 * Data model for a configuration response: a top-level message plus a Data object with string
 * lists, an integer exchange rate, a status string and a list of redeemable items. The getters and
 * setters only copy values, with no validation or defaults. Fields never set keep Java defaults:
 * null for lists and strings, 0 for ints and false for booleans.
 */
package com.github.brisarex.bean;

import java.util.List;

public class VipConfig {
    private Data data;
    private String message;

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    /**
     * Data is a non-static inner class, so creating one with new needs an enclosing VipConfig
     * instance.
     */
    public class Data{
        private List<String> ad_sdk_order;
        /**
         * Held as an int, so the value cannot exceed 2,147,483,647.
         */
        private int AUTO_GENERATED_CONFIG_TIMESTAMP;
        private List<String> check_vpn;
        /**
         * Integer only; a fractional rate cannot be held here.
         */
        private int exchage_rate;
        private String status;
        private List<String> cards;
        /**
         * Element type is the inner Redeem_items class below.
         */
        private List<Redeem_items> redeem_items;

        public List<String> getAd_sdk_order() {
            return ad_sdk_order;
        }

        public int getAUTO_GENERATED_CONFIG_TIMESTAMP() {
            return AUTO_GENERATED_CONFIG_TIMESTAMP;
        }

        public List<String> getCheck_vpn() {
            return check_vpn;
        }

        public int getExchage_rate() {
            return exchage_rate;
        }

        public String getStatus() {
            return status;
        }

        public List<String> getCards() {
            return cards;
        }

        public List<Redeem_items> getRedeem_items() {
            return redeem_items;
        }

        public void setAd_sdk_order(List<String> ad_sdk_order) {
            this.ad_sdk_order = ad_sdk_order;
        }

        public void setAUTO_GENERATED_CONFIG_TIMESTAMP(int AUTO_GENERATED_CONFIG_TIMESTAMP) {
            this.AUTO_GENERATED_CONFIG_TIMESTAMP = AUTO_GENERATED_CONFIG_TIMESTAMP;
        }

        public void setCheck_vpn(List<String> check_vpn) {
            this.check_vpn = check_vpn;
        }

        public void setExchage_rate(int exchage_rate) {
            this.exchage_rate = exchage_rate;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setCards(List<String> cards) {
            this.cards = cards;
        }

        public void setRedeem_items(List<Redeem_items> redeem_items) {
            this.redeem_items = redeem_items;
        }
    }

    /**
     * Also a non-static inner class, so each instance is tied to an enclosing VipConfig.
     */
    public class Redeem_items{
        /**
         * cashValue and coins are whole numbers; no rounding or currency conversion happens in
         * this class.
         */
        private int cashValue;
        private String cardType;
        private String redeemType;
        private String itemType;
        private int duration;
        private String display;
        private int coins;
        private String info;
        private String currencyCode;
        /**
         * Primitive boolean, so it reads false when never set, and getShow then returns false.
         */
        private boolean show;

        public int getCashValue() {
            return cashValue;
        }

        public String getCardType() {
            return cardType;
        }

        public String getRedeemType() {
            return redeemType;
        }

        public String getItemType() {
            return itemType;
        }

        public int getDuration() {
            return duration;
        }

        public String getDisplay() {
            return display;
        }

        public int getCoins() {
            return coins;
        }

        public String getInfo() {
            return info;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }

        public boolean getShow() {
            return show;
        }

        public void setCashValue(int cashValue) {
            this.cashValue = cashValue;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public void setRedeemType(String redeemType) {
            this.redeemType = redeemType;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setDisplay(String display) {
            this.display = display;
        }

        public void setCoins(int coins) {
            this.coins = coins;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
        }

        public void setShow(boolean show) {
            this.show = show;
        }
    }
}
