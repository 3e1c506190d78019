/*
 * One ticket: title and titleDesc, info text, dataInicio and dataFim as date strings, and price
 * and tax as boxed Doubles. All are read-only here; price and tax are null when absent, so adding
 * them needs a null check first.
 */
package com.sybevo.wynk.model;

public class Ticket {
    private String dataFim;
    private String dataInicio;
    private String info;
    private Double price;
    private Double tax;
    private String title;
    private String titleDesc;

    public String getDataFim() {
        return dataFim;
    }

    public String getDataInicio() {
        return dataInicio;
    }

    public String getInfo() {
        return info;
    }

    public Double getPrice() {
        return price;
    }

    public Double getTax() {
        return tax;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleDesc() {
        return titleDesc;
    }
}
