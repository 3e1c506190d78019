/*
 * Carries five strings and one Double through plain getters and setters, with no checks.
 */
package com.sybevo.wynk.model;

import java.io.Serializable;

public class NfePromotionModel implements Serializable
{
    private String accreditedName;
    /**
     * date is kept as a String; nothing here parses it or checks its format.
     */
    private String date;
    private String number;
    private String register;
    private String serie;
    /**
     * value is a Double wrapper and stays null until setValue is called, so assigning getValue()
     * to a primitive double before then throws NullPointerException.
     */
    private Double value;

    public String getAccreditedName()
    {
        return accreditedName;
    }

    public String getDate()
    {
        return date;
    }

    public String getNumber()
    {
        return number;
    }

    public String getRegister()
    {
        return register;
    }

    public String getSerie()
    {
        return serie;
    }

    public Double getValue()
    {
        return value;
    }

    public void setAccreditedName(String accreditedName)
    {
        this.accreditedName = accreditedName;
    }

    public void setDate(String date)
    {
        this.date = date;
    }

    public void setNumber(String number)
    {
        this.number = number;
    }

    public void setRegister(String register)
    {
        this.register = register;
    }

    public void setSerie(String serie)
    {
        this.serie = serie;
    }

    public void setValue(Double value)
    {
        this.value = value;
    }
}
