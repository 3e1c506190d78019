/*
 * Holds the values of one exchange calculation: amount strings and their formatted forms, a
 * CreditCardModel, a Boolean flag and three Number bounds. It only stores and returns what it is
 * given. No method here computes, formats or checks any value.
 */
package com.sybevo.wynk.model;

public class ParkingCalcExchangeModel
{
    private String confirmMessage;
    private CreditCardModel creditCard;
    private String currency;
    /**
     * Raw and formatted forms are separate fields, such as currency and currencyFormated or
     * discount and discountFormated. Setting one never updates the other, so a caller that changes
     * a raw value must also set its formatted twin.
     */
    private String currencyFormated;
    private String discount;
    private String discountFormated;
    private String idGaragem;
    private String moneyValue;
    private String numeroTicket;
    private String taxFormatted;
    /**
     * wynks is a String, while minWynks, maxWynks and suggestion are Number, so comparing them
     * needs a conversion by the caller.
     */
    private String wynks;

    /**
     * Read and written through getCalcManual and setCalcManual; it is null until set, and unboxing
     * it before then throws NullPointerException.
     */
    private Boolean isCalcManual;

    /**
     * Nothing here keeps suggestion between minWynks and maxWynks; each setter stores its value
     * independently.
     */
    private Number maxWynks;
    private Number minWynks;
    private Number suggestion;

    public Boolean getCalcManual()
    {
        return isCalcManual;
    }

    public String getConfirmMessage()
    {
        return confirmMessage;
    }

    public CreditCardModel getCreditCard()
    {
        return creditCard;
    }

    public String getCurrency()
    {
        return currency;
    }

    public String getCurrencyFormated()
    {
        return currencyFormated;
    }

    public Number getMaxWynks()
    {
        return maxWynks;
    }

    public Number getMinWynks()
    {
        return minWynks;
    }

    public String getDiscount()
    {
        return discount;
    }

    public String getDiscountFormated()
    {
        return discountFormated;
    }

    public String getIdGaragem()
    {
        return idGaragem;
    }

    public String getMoneyValue()
    {
        return moneyValue;
    }

    public String getNumeroTicket()
    {
        return numeroTicket;
    }

    public Number getSuggestion()
    {
        return suggestion;
    }

    public String getTaxFormatted()
    {
        return taxFormatted;
    }

    public String getWynks()
    {
        return wynks;
    }

    public void setCalcManual(Boolean calcManual)
    {
        isCalcManual = calcManual;
    }

    public void setConfirmMessage(String confirmMessage)
    {
        this.confirmMessage = confirmMessage;
    }

    public void setCreditCard(CreditCardModel creditCard)
    {
        this.creditCard = creditCard;
    }

    public void setCurrency(String currency)
    {
        this.currency = currency;
    }

    public void setCurrencyFormated(String currencyFormated)
    {
        this.currencyFormated = currencyFormated;
    }

    public void setDiscount(String discount)
    {
        this.discount = discount;
    }

    public void setDiscountFormated(String discountFormated)
    {
        this.discountFormated = discountFormated;
    }

    public void setIdGaragem(String idGaragem)
    {
        this.idGaragem = idGaragem;
    }

    public void setMaxWynks(Number maxWynks)
    {
        this.maxWynks = maxWynks;
    }

    public void setMinWynks(Number minWynks)
    {
        this.minWynks = minWynks;
    }

    public void setMoneyValue(String moneyValue)
    {
        this.moneyValue = moneyValue;
    }

    public void setNumeroTicket(String numeroTicket)
    {
        this.numeroTicket = numeroTicket;
    }

    public void setSuggestion(Number suggestion)
    {
        this.suggestion = suggestion;
    }

    public void setTaxFormatted(String taxFormatted)
    {
        this.taxFormatted = taxFormatted;
    }

    public void setWynks(String wynks)
    {
        this.wynks = wynks;
    }
}
