/*
 * Plain holder for a redeem result: an expiry as a long, a code string and an untyped raw payload,
 * each with a getter and setter that copy the value as given.
 */
package com.github.brisarex.bean;

public class RedeemBean {
    private long expire_at;
    private String redeem_code;
    private Object redeem_raw;

    public long getExpire_at() {
        return expire_at;
    }

    public String getRedeem_code() {
        return redeem_code;
    }

    public Object getRedeem_raw() {
        return redeem_raw;
    }

    public void setExpire_at(long expire_at) {
        this.expire_at = expire_at;
    }

    public void setRedeem_code(String redeem_code) {
        this.redeem_code = redeem_code;
    }

    public void setRedeem_raw(Object redeem_raw) {
        this.redeem_raw = redeem_raw;
    }
}
