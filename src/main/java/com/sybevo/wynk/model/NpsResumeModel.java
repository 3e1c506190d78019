/*
 * Holds a pending count, a detail string and a Number-typed wynks value, each null until set.
 * Because countPending is an Integer wrapper, unboxing it while unset throws NullPointerException.
 */
package com.sybevo.wynk.model;

public class NpsResumeModel
{
    private Integer countPending;
    private String detail;

    private Number wynks;

    public Integer getCountPending()
    {
        return countPending;
    }

    public String getDetail()
    {
        return detail;
    }

    public Number getWynks()
    {
        return wynks;
    }

    public void setCountPending(Integer countPending)
    {
        this.countPending = countPending;
    }

    public void setDetail(String detail)
    {
        this.detail = detail;
    }

    public void setWynks(Number wynks)
    {
        this.wynks = wynks;
    }
}
