/*
 * Holds four text fields for one item entry, with getters and setters and no checks.
 */
package com.sybevo.wynk.model;

public class ExtractPromotionNfItemDetailModel {
    /**
     * All values, including the amount and the date, are Strings, so no number or date parsing
     * happens here.
     */
    private String itemAmount;
    private String date;
    private String nfNumber;
    private String accredited;

    public String getAccredited() {
        return accredited;
    }

    public String getDate() {
        return date;
    }

    public String getItemAmount() {
        return itemAmount;
    }

    public String getNfNumber() {
        return nfNumber;
    }

    public void setAccredited(String accredited) {
        this.accredited = accredited;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setItemAmount(String itemAmount) {
        this.itemAmount = itemAmount;
    }

    public void setNfNumber(String nfNumber) {
        this.nfNumber = nfNumber;
    }

}
