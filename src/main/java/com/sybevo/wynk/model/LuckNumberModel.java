/*
 * Holds one number entry: its id and numero, the optional balde, giftId and status, and a selected
 * flag that starts false. The only constructor requires id and numero.
 */
package com.sybevo.wynk.model;

public class LuckNumberModel {
    /**
     * balde, giftId and status are Integer and stay null unless their setters run.
     */
    private Integer balde;
    /**
     * A primitive boolean, so it is never null and reads false until setSelected(true) is called.
     */
    private boolean selected = false;
    private String numero;
    private Integer id;
    private Integer giftId;
    private Integer status;

    public LuckNumberModel(Integer id, String numero) {
        this.id = id;
        this.numero = numero;
    }

    public Integer getBalde() {
        return balde;
    }

    public Integer getGiftId() {
        return giftId;
    }

    public Integer getId() {
        return id;
    }

    public String getNumero() {
        return numero;
    }

    public Integer getStatus() {
        return status;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setBalde(Integer balde) {
        this.balde = balde;
    }

    public void setGiftId(Integer giftId) {
        this.giftId = giftId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
