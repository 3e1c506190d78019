/*
 * Bundles a byte array, an Integer and a String, with plain accessors.
 */
package com.sybevo.wynk.model;

public class NfeRequestModel
{
    private byte[] nfe;
    private Integer type;
    private String url;

    public byte[] getNfe()
    {
        // Returns the stored array itself, so edits made through it change this model.
        return nfe;
    }

    public Integer getType()
    {
        return type;
    }

    public String getUrl()
    {
        return url;
    }

    public void setNfe(byte[] nfe)
    {
        this.nfe = nfe;
    }

    public void setType(Integer type)
    {
        this.type = type;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }
}
