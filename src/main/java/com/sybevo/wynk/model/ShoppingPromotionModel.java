/*
 * Carries the data of one promotion as a serializable bean: title, subtitle, text, terms and alert
 * strings, an image, start, end and lottery values kept as strings, two countdown numbers, an
 * amount, a status, and the id of the related shopping. Each accessor only stores or returns a
 * field. The countdowns and the date strings are never recomputed here or checked against each
 * other.
 */
package com.sybevo.wynk.model;

import java.io.Serializable;

public class ShoppingPromotionModel implements Serializable {

    private String alert;
    private Integer amount;
    /**
     * The countdowns are boxed Integers that keep whatever value was set; nothing in this class
     * decrements them as time passes or derives them from end or lottery.
     */
    private Integer countDownTimeEnd;
    private Integer countDownTimeLottery;
    private String end;
    private Integer id;
    private String id_hash;
    private String image;
    private String lottery;
    /**
     * A numeric reference to a shopping by id, not a ShoppingModel object, so looking up the
     * matching shopping is left to the caller.
     */
    private Integer shopping;
    private String start;
    private Integer status;
    private String subtitle;
    private String terms;
    private String text;
    private String title;

    public String getAlert() {
        return alert;
    }

    public Integer getAmount() {
        return amount;
    }

    public Integer getCountDownTimeEnd() {
        return countDownTimeEnd;
    }

    public Integer getCountDownTimeLottery() {
        return countDownTimeLottery;
    }

    public String getEnd() {
        return end;
    }

    public Integer getId() {
        return id;
    }

    public String getId_hash() {
        return id_hash;
    }

    public String getImage() {
        return image;
    }

    public String getLottery() {
        return lottery;
    }

    public Integer getShopping() {
        return shopping;
    }

    public String getStart() {
        return start;
    }

    public Integer getStatus() {
        return status;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTerms() {
        return terms;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setCountDownTimeEnd(Integer countDownTimeEnd) {
        this.countDownTimeEnd = countDownTimeEnd;
    }

    public void setCountDownTimeLottery(Integer countDownTimeLottery) {
        this.countDownTimeLottery = countDownTimeLottery;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setId_hash(String id_hash) {
        this.id_hash = id_hash;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLottery(String lottery) {
        this.lottery = lottery;
    }

    public void setShopping(Integer shopping) {
        this.shopping = shopping;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
