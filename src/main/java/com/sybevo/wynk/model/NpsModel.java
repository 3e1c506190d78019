/*
 * Holds one record of text, numeric and date-as-string fields plus an array of AnswerModel
 * entries, exposed through plain getters and setters with no logic. Unlike the Nfe models, it does
 * not implement Serializable.
 */
package com.sybevo.wynk.model;

public class NpsModel
{
    private String accreditedAddressResume;
    private String accreditedName;
    /**
     * The array is stored and returned by reference, so editing the returned array changes this
     * model; it is null until setAnswers is called.
     */
    private AnswerModel[] answers;
    private String expirationDate;
    private Integer id;
    /**
     * The underscored name carries into getId_hash and setId_hash, so renaming the field means
     * renaming both accessors.
     */
    private String id_hash;
    private String image;
    private String message;
    private String subtitle;
    private String text;
    /**
     * id and vote are Integer wrappers that stay null until set, and unboxing them before that
     * throws NullPointerException.
     */
    private Integer vote;
    private String voteDate;
    /**
     * Typed as Number, so any numeric subclass fits; reading it through intValue or longValue
     * truncates a fractional value.
     */
    private Number wynks;

    public String getAccreditedAddressResume()
    {
        return accreditedAddressResume;
    }

    public String getAccreditedName()
    {
        return accreditedName;
    }

    public AnswerModel[] getAnswers()
    {
        return answers;
    }

    public String getExpirationDate()
    {
        return expirationDate;
    }

    public Integer getId()
    {
        return id;
    }

    public String getId_hash()
    {
        return id_hash;
    }

    public String getImage()
    {
        return image;
    }

    public String getMessage()
    {
        return message;
    }

    public String getSubtitle()
    {
        return subtitle;
    }

    public String getText()
    {
        return text;
    }

    public Integer getVote()
    {
        return vote;
    }

    public String getVoteDate()
    {
        return voteDate;
    }

    public Number getWynks()
    {
        return wynks;
    }

    public void setAccreditedAddressResume(String accreditedAddressResume)
    {
        this.accreditedAddressResume = accreditedAddressResume;
    }

    public void setAccreditedName(String accreditedName)
    {
        this.accreditedName = accreditedName;
    }

    public void setAnswers(AnswerModel[] answers)
    {
        this.answers = answers;
    }

    public void setExpirationDate(String expirationDate)
    {
        this.expirationDate = expirationDate;
    }

    public void setId(Integer id)
    {
        this.id = id;
    }

    public void setId_hash(String id_hash)
    {
        this.id_hash = id_hash;
    }

    public void setImage(String image)
    {
        this.image = image;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public void setSubtitle(String subtitle)
    {
        this.subtitle = subtitle;
    }

    public void setText(String text)
    {
        this.text = text;
    }

    public void setVote(Integer vote)
    {
        this.vote = vote;
    }

    public void setVoteDate(String voteDate)
    {
        this.voteDate = voteDate;
    }

    public void setWynks(Number wynks)
    {
        this.wynks = wynks;
    }
}
