/*
 * Collects the fields of one parking payment request, fixing eight of them through the constructor
 * and leaving the rest to setters. Declaring this constructor removes Java's implicit no-argument
 * constructor, so every instance is built from these eight values. Fields the constructor does not
 * set keep their defaults: null for the Strings and 0 for installments.
 */
package com.sybevo.wynk.model;

public class ParkingPaymentRequestModelV2
{
    private String parkingPaymentId;
    private String partner;
    private String moneyValue;
    private String ticket;
    private String currency;
    private String numeroTicket;
    private String idGaragem;
    private String paymentLivelo;
    /**
     * paymentLivelo, token and currencyInstallments are filled only through their setters and stay
     * null otherwise.
     */
    private String token;
    private String currencyInstallments;

    private ParkingPaymentTicketOptionModel paymentOption;
    private CreditCardModel creditCard;
    private Boolean isSale;

    /**
     * A primitive int, so it reads 0 rather than null until setInstallments is called.
     */
    private int installments;

    public ParkingPaymentRequestModelV2(String partner, String moneyValue, String ticketNumber, String currency, String idGaragem, ParkingPaymentTicketOptionModel paymentOption, CreditCardModel creditCard, Boolean isSale)
    {
        // Starts as an empty string rather than null, so getParkingPaymentId returns null only
        // after setParkingPaymentId is given null.
        parkingPaymentId = "";
        this.partner = partner;
        this.moneyValue = moneyValue;
        // The single ticketNumber argument fills both ticket and numeroTicket, but after
        // construction the two are independent. setTicket leaves numeroTicket unchanged, and
        // setNumeroTicket leaves ticket unchanged, so a caller that changes the ticket must call
        // both setters to keep them equal.
        ticket = ticketNumber;
        this.currency = currency;
        numeroTicket = ticketNumber;
        this.idGaragem = idGaragem;
        this.paymentOption = paymentOption;
        this.creditCard = creditCard;
        // isSale is a Boolean and may be passed as null, in which case getSale returns null.
        this.isSale = isSale;
    }

    public CreditCardModel getCreditCard()
    {
        return creditCard;
    }

    public String getCurrency()
    {
        return currency;
    }

    public String getCurrencyInstallments()
    {
        return currencyInstallments;
    }

    public String getIdGaragem()
    {
        return idGaragem;
    }

    public int getInstallments()
    {
        return installments;
    }

    public String getMoneyValue()
    {
        return moneyValue;
    }

    public String getNumeroTicket()
    {
        return numeroTicket;
    }

    public String getParkingPaymentId()
    {
        return parkingPaymentId;
    }

    public String getPartner()
    {
        return partner;
    }

    public String getPaymentLivelo()
    {
        return paymentLivelo;
    }

    public ParkingPaymentTicketOptionModel getPaymentOption()
    {
        return paymentOption;
    }

    public Boolean getSale()
    {
        return isSale;
    }

    public String getTicket()
    {
        return ticket;
    }

    public String getToken()
    {
        return token;
    }

    public void setCreditCard(CreditCardModel creditCard)
    {
        this.creditCard = creditCard;
    }

    public void setCurrency(String currency)
    {
        this.currency = currency;
    }

    public void setCurrencyInstallments(String currencyInstallments)
    {
        this.currencyInstallments = currencyInstallments;
    }

    public void setIdGaragem(String idGaragem)
    {
        this.idGaragem = idGaragem;
    }

    public void setInstallments(int installments)
    {
        this.installments = installments;
    }

    public void setMoneyValue(String moneyValue)
    {
        this.moneyValue = moneyValue;
    }

    public void setNumeroTicket(String numeroTicket)
    {
        this.numeroTicket = numeroTicket;
    }

    public void setParkingPaymentId(String parkingPaymentId)
    {
        this.parkingPaymentId = parkingPaymentId;
    }

    public void setPartner(String partner)
    {
        this.partner = partner;
    }

    public void setPaymentLivelo(String paymentLivelo)
    {
        this.paymentLivelo = paymentLivelo;
    }

    public void setPaymentOption(ParkingPaymentTicketOptionModel paymentOption)
    {
        this.paymentOption = paymentOption;
    }

    public void setSale(Boolean sale)
    {
        isSale = sale;
    }

    public void setTicket(String ticket)
    {
        this.ticket = ticket;
    }

    public void setToken(String token)
    {
        this.token = token;
    }
}
