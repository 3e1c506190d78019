/*
 * Describes one payment option by a string type code plus display fields. Its isType helpers test
 * that code against the class constants, and it can convert itself into an
 * AccreditedPaymentOptionModel. The type must be set before any isType helper is called.
 */
package com.sybevo.wynk.model;

public class ParkingPaymentOptionModel
{
    /**
     * Type codes are strings matched by exact equals, so "4" matches TYPE_WYNKS but "04" or " 4"
     * matches no constant.
     */
    public static final String TYPE_CARD = "1";
    public static final String TYPE_DEAL = "2";
    public static final String TYPE_GIFT = "3";
    public static final String TYPE_WYNKS = "4";
    public static final String TYPE_GIFT_EXCLUSIVE = "6";
    public static final String TYPE_LIVELO = "7";
    public static final String TYPE_CASHBACK_WYNK = "11";

    /**
     * Static accessor that returns TYPE_LIVELO, the same value as reading the constant directly.
     */
    public static String getTypeLivelo()
    {
        return TYPE_LIVELO;
    }

    private String amount;
    private String description;
    private String image;
    private String name;
    /**
     * Typed Object, so it can hold any value; the conversion below passes it on as is.
     */
    private Object option;
    private String type;
    private Boolean isUsed;
    private String value;

    /**
     * Builds a new AccreditedPaymentOptionModel from image, name, description, type, option,
     * amount and isUsed. value is not passed on, so the result does not carry it.
     */
    public AccreditedPaymentOptionModel toAccreditedPaymentOptionModel()
    {
        AccreditedPaymentOptionModel model = new AccreditedPaymentOptionModel();

        model.setImage(image);
        model.setName(name);
        model.setDescription(description);
        model.setType(type);
        model.setOption(option);
        model.setAmount(amount);
        model.setUsed(isUsed);

        return model;
    }

    /**
     * The isType methods call getType().equals, so a null type throws NullPointerException.
     */
    public boolean isTypeDeal()
    {
        // TYPE_CARD has no isType helper of its own. TYPE_CARD.equals(getType()) tests for it and
        // returns false, instead of throwing, when type is null.
        return getType().equals(TYPE_DEAL);
    }

    public boolean isTypeGift()
    {
        return getType().equals(TYPE_GIFT);
    }

    public boolean isTypeGiftExclusive()
    {
        return getType().equals(TYPE_GIFT_EXCLUSIVE);
    }

    public boolean isTypeCashbackWynk()
    {
        return getType().equals(TYPE_CASHBACK_WYNK);
    }

    public boolean isTypeWynks()
    {
        return getType().equals(TYPE_WYNKS);
    }

    public boolean isTypeLivelo()
    {
        return getType().equals(TYPE_LIVELO);
    }

    public String getAmount()
    {
        return amount;
    }

    public String getDescription()
    {
        return description;
    }

    public String getImage()
    {
        return image;
    }

    public String getName()
    {
        return name;
    }

    public Object getOption()
    {
        return option;
    }

    public String getType()
    {
        return type;
    }

    public Boolean getUsed()
    {
        return isUsed;
    }

    public String getValue()
    {
        return value;
    }

    public void setAmount(String amount)
    {
        this.amount = amount;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public void setImage(String image)
    {
        this.image = image;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setOption(Object option)
    {
        this.option = option;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public void setUsed(Boolean used)
    {
        isUsed = used;
    }

    public void setValue(String value)
    {
        this.value = value;
    }
}
