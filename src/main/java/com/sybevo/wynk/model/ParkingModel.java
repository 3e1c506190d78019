/*
 * Holds the data of one parking record: names, dates and durations as strings, a Boolean
 * availability flag, value fields in raw and formatted form, and a linked PartnerModel. Every
 * accessor is a plain read or write, with nothing derived from another field.
 */
package com.sybevo.wynk.model;

public class ParkingModel
{
    private String accreditedName;
    /**
     * dateIn, dateOut and timeUse are plain strings; nothing here parses them or derives timeUse
     * from the two dates.
     */
    private String dateIn;
    private String dateOut;
    private String idGaragem;
    private String imageUrl;
    private String partner;
    private String ticket;
    private String timeUse;

    /**
     * Accessed as getGarageAvailable and setGarageAvailable; it is null until set, so unboxing it
     * before then throws NullPointerException.
     */
    private Boolean isGarageAvailable;

    /**
     * value, valueFormated, parkingValueFormated and the Double parkingValue are independent; none
     * is computed from another, so the caller must set each one.
     */
    private String value;
    private String valueFormated;
    private String parkingValueFormated;

    private Double parkingValue;
    /**
     * partnerModel sits beside the partner string with no link between them, so setting one leaves
     * the other unchanged.
     */
    private PartnerModel partnerModel;

    public String getAccreditedName()
    {
        return accreditedName;
    }

    public String getDateIn()
    {
        return dateIn;
    }

    public String getDateOut()
    {
        return dateOut;
    }

    public Boolean getGarageAvailable()
    {
        return isGarageAvailable;
    }

    public String getIdGaragem()
    {
        return idGaragem;
    }

    public String getImageUrl()
    {
        return imageUrl;
    }

    public Double getParkingValue()
    {
        return parkingValue;
    }

    public String getParkingValueFormated()
    {
        return parkingValueFormated;
    }

    public String getPartner()
    {
        return partner;
    }

    public PartnerModel getPartnerModel()
    {
        return partnerModel;
    }

    public String getTicket()
    {
        return ticket;
    }

    public String getTimeUse()
    {
        return timeUse;
    }

    public String getValue()
    {
        return value;
    }

    public String getValueFormated()
    {
        return valueFormated;
    }

    public void setAccreditedName(String accreditedName)
    {
        this.accreditedName = accreditedName;
    }

    public void setDateIn(String dateIn)
    {
        this.dateIn = dateIn;
    }

    public void setDateOut(String dateOut)
    {
        this.dateOut = dateOut;
    }

    public void setGarageAvailable(Boolean garageAvailable)
    {
        isGarageAvailable = garageAvailable;
    }

    public void setIdGaragem(String idGaragem)
    {
        this.idGaragem = idGaragem;
    }

    public void setImageUrl(String imageUrl)
    {
        this.imageUrl = imageUrl;
    }

    public void setParkingValue(Double parkingValue)
    {
        this.parkingValue = parkingValue;
    }

    public void setParkingValueFormated(String parkingValueFormated)
    {
        this.parkingValueFormated = parkingValueFormated;
    }

    public void setPartner(String partner)
    {
        this.partner = partner;
    }

    public void setPartnerModel(PartnerModel partnerModel)
    {
        this.partnerModel = partnerModel;
    }

    public void setTicket(String ticket)
    {
        this.ticket = ticket;
    }

    public void setTimeUse(String timeUse)
    {
        this.timeUse = timeUse;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    public void setValueFormated(String valueFormated)
    {
        this.valueFormated = valueFormated;
    }
}
