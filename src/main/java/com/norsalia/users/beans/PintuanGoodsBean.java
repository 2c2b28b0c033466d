/*
 * Carries one group-buy goods entry as fourteen strings with plain getters and setters, and does
 * no parsing or checking of its own. Prices, counts, times and the is-flags all stay text, so
 * callers convert them before any arithmetic or comparison. A field stays null when nothing has
 * set it.
 */
package com.norsalia.users.beans;

/**
 * A group-buy goods row: sums, counts and flags as the backend sends them, as strings;
 * distance in metres, remainTime in seconds.
 */
public class PintuanGoodsBean {
    /**
     * The accessors follow bean naming, so a bean-based JSON mapper such as fastjson, which
     * OkHttpUtils uses, matches each field by property name; renaming a getter/setter pair changes
     * the key it fills.
     */
    private String shareAmount;
    private String goodPicture;
    private String goodId;
    private String goodName;
    private String quantity;
    private String groupNumber;
    /**
     * Metres as text, for example "1500" for one and a half kilometres; parse it before dividing
     * by 1000 for display.
     */
    private String distance;
    private String groupPrice;
    private String singlePrice;
    /**
     * These four flags are Strings with getIs... accessors, so the property name keeps its "is"
     * prefix (isIntegral), unlike a boolean isX getter; compare their values as text.
     */
    private String isIntegral;
    private String isSelect;
    private String isCoupon;
    private String isPickup;
    /**
     * Seconds as text; for example "90" means one minute thirty.
     */
    private String remainTime;

    public String getShareAmount() {
        return shareAmount;
    }

    public void setShareAmount(String shareAmount) {
        this.shareAmount = shareAmount;
    }

    public String getGoodPicture() {
        return goodPicture;
    }

    public void setGoodPicture(String goodPicture) {
        this.goodPicture = goodPicture;
    }

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getGroupNumber() {
        return groupNumber;
    }

    public void setGroupNumber(String groupNumber) {
        this.groupNumber = groupNumber;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getGroupPrice() {
        return groupPrice;
    }

    public void setGroupPrice(String groupPrice) {
        this.groupPrice = groupPrice;
    }

    public String getSinglePrice() {
        return singlePrice;
    }

    public void setSinglePrice(String singlePrice) {
        this.singlePrice = singlePrice;
    }

    public String getIsIntegral() {
        return isIntegral;
    }

    public void setIsIntegral(String isIntegral) {
        this.isIntegral = isIntegral;
    }

    public String getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }

    public String getIsCoupon() {
        return isCoupon;
    }

    public void setIsCoupon(String isCoupon) {
        this.isCoupon = isCoupon;
    }

    public String getIsPickup() {
        return isPickup;
    }

    public void setIsPickup(String isPickup) {
        this.isPickup = isPickup;
    }

    public String getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(String remainTime) {
        this.remainTime = remainTime;
    }
}
