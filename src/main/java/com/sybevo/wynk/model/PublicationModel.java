/*
 * Carries one publication's data as a mutable bean. Every field is private and is reached through
 * a getter and a setter that store or return the value unchanged, so nothing is validated, parsed
 * or derived. Prices, dates, page counters and several flags stay as the Strings they were set
 * with. Counts and switches are boxed Integer or Boolean values that read back as null until set.
 * The follow marker is the exception: it is stored as a nullable Integer and exposed as a Boolean
 * through getIsfollow and two setIsfollow overloads. No serialVersionUID is declared, so Java
 * derives the serialized form's version from the class shape, and adding or removing a field
 * changes it.
 */
package com.sybevo.wynk.model;

import java.io.Serializable;

public class PublicationModel implements Serializable {

    private String publicationId;
    private String status;
    private String text;
    private String actionId;
    /**
     * Kept as a String beside priceFormat; the two are set independently, so nothing keeps the
     * formatted text in step with this value.
     */
    private String price;
    private String priceFormat;
    private String promotionalPrice;
    private String promotionalPriceFormat;
    private String comments;
    private String init;
    private String end;
    private String endFormat;
    private String bannerActionId;
    private String bannerImage;
    private String buttonActionId;
    private String buttonActionUrl;
    private String buttonActionDescripton;
    private Integer percentage;
    private String customer;
    /**
     * Held by reference: setOptions stores the caller's array and getOptions hands back that same
     * array, so element edits made through either side show up in this model.
     */
    private PublicationOptionModel[] options;
    private String id_hash;
    private String follow;
    private String accreditedLogo;
    private String accreditedId_hash;
    private PublicationImageModel[] images;
    private String pageSize;
    private String accreditedName;
    private Integer likes;
    private Integer mylikes;
    private String id;
    private String pageNumber;
	private String specialOfferImage;
    private String specialOfferEnable;
    /**
     * commentEnable, likeEnable and shareEnable are boxed, so each getter returns null until its
     * setter runs; testing one directly in an if unboxes it and throws NullPointerException on
     * null.
     */
    private Boolean commentEnable;
    private Boolean likeEnable;
    private Boolean shareEnable;
    private String shareLink;
    /**
     * Stored as an Integer rather than a Boolean, and only getIsfollow turns it into a yes/no
     * answer; it is separate from the String field follow.
     */
    private Integer isfollow;
    private String shareCount;

    /**
     * Null until setVisualizedInMemory is called; no code here sets it from any other field.
     */
    private Boolean visualizedInMemory;

    /**
     * Treats only the value 1 as followed. Null gives false without an exception, 1 gives true,
     * and 0 or any other number such as 2 gives false. The Integer is unboxed for the comparison,
     * so values are compared rather than object identity.
     */
    public Boolean getIsfollow() {

        return isfollow != null && isfollow == 1;
    }

    public String getAccreditedId_hash() {
        return accreditedId_hash;
    }

    public String getAccreditedLogo() {
        return accreditedLogo;
    }

    public String getAccreditedName() {
        return accreditedName;
    }

    public String getActionId() {
        return actionId;
    }

    public String getBannerActionId() {
        return bannerActionId;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public String getButtonActionDescripton() {
        return buttonActionDescripton;
    }

    public String getButtonActionId() {
        return buttonActionId;
    }

    public String getButtonActionUrl() {
        return buttonActionUrl;
    }

    public Boolean getCommentEnable() {
        return commentEnable;
    }
   
    public String getComments() {
        return comments;
    }

    public String getCustomer() {
        return customer;
    }

    public String getEnd() {
        return end;
    }

    public String getEndFormat() {
        return endFormat;
    }

    public String getFollow() {
        return follow;
    }

    public String getId() {
        return id;
    }

    public String getId_hash() {
        return id_hash;
    }

    /**
     * Returns the stored array itself rather than a copy, so it is null if setImages never ran or
     * was given null.
     */
    public PublicationImageModel[] getImages() {
        return images;
    }

    public String getInit() {
        return init;
    }

    public Boolean getLikeEnable() {
        return likeEnable;
    }

    public Integer getLikes() {
        return likes;
    }

    public Integer getMylikes() {
        return mylikes;
    }

    public PublicationOptionModel[] getOptions() {
        return options;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public String getPageSize() {
        return pageSize;
    }

    public Integer getPercentage() {
        return percentage;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceFormat() {
        return priceFormat;
    }

    public String getPromotionalPrice() {
        return promotionalPrice;
    }

    public String getPromotionalPriceFormat() {
        return promotionalPriceFormat;
    }

    public String getPublicationId() {
        return publicationId;
    }

    public String getShareCount() {
        return shareCount;
    }

    public Boolean getShareEnable() {
        return shareEnable;
    }

    public String getShareLink() {
        return shareLink;
    }

    public String getSpecialOfferEnable() {
        return specialOfferEnable;
    }

    public String getSpecialOfferImage() {
        return specialOfferImage;
    }

    public String getStatus() {
        return status;
    }

    public String getText() {
        return text;
    }

    public Boolean getVisualizedInMemory() {
        return visualizedInMemory;
    }

	public void setAccreditedId_hash(String accreditedId_hash) {
		this.accreditedId_hash = accreditedId_hash;
	}

	public void setAccreditedLogo(String accreditedLogo) {
		this.accreditedLogo = accreditedLogo;
	}

	public void setAccreditedName(String accreditedName) {
		this.accreditedName = accreditedName;
	}

	public void setActionId(String actionId) {
		this.actionId = actionId;
	}

	public void setBannerActionId(String bannerActionId) {
		this.bannerActionId = bannerActionId;
	}

	public void setBannerImage(String bannerImage) {
		this.bannerImage = bannerImage;
	}

	public void setButtonActionDescripton(String buttonActionDescripton) {
		this.buttonActionDescripton = buttonActionDescripton;
	}

	public void setButtonActionId(String buttonActionId) {
		this.buttonActionId = buttonActionId;
	}

	public void setButtonActionUrl(String buttonActionUrl) {
		this.buttonActionUrl = buttonActionUrl;
	}

	public void setCommentEnable(Boolean commentEnable) {
		this.commentEnable = commentEnable;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public void setCustomer(String customer) {
		this.customer = customer;
	}

	public void setEnd(String end) {
		this.end = end;
	}

	public void setEndFormat(String endFormat) {
		this.endFormat = endFormat;
	}

	public void setFollow(String follow) {
		this.follow = follow;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setId_hash(String id_hash) {
		this.id_hash = id_hash;
	}

	public void setImages(PublicationImageModel[] images) {
		this.images = images;
	}

	public void setInit(String init) {
		this.init = init;
	}

	public void setLikeEnable(Boolean likeEnable) {
		this.likeEnable = likeEnable;
	}

	public void setLikes(Integer likes) {
		this.likes = likes;
	}

	public void setMylikes(Integer mylikes) {
		this.mylikes = mylikes;
	}

	public void setOptions(PublicationOptionModel[] options) {
		this.options = options;
	}

	public void setPageNumber(String pageNumber) {
		this.pageNumber = pageNumber;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public void setPercentage(Integer percentage) {
		this.percentage = percentage;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setPriceFormat(String priceFormat) {
		this.priceFormat = priceFormat;
	}

	public void setPromotionalPrice(String promotionalPrice) {
		this.promotionalPrice = promotionalPrice;
	}

	public void setPromotionalPriceFormat(String promotionalPriceFormat) {
		this.promotionalPriceFormat = promotionalPriceFormat;
	}

	public void setPublicationId(String publicationId) {
		this.publicationId = publicationId;
	}

	public void setShareCount(String shareCount) {
		this.shareCount = shareCount;
	}

	public void setShareEnable(Boolean shareEnable) {
		this.shareEnable = shareEnable;
	}

	public void setShareLink(String shareLink) {
		this.shareLink = shareLink;
	}

	public void setSpecialOfferEnable(String specialOfferEnable) {
		this.specialOfferEnable = specialOfferEnable;
	}

	public void setSpecialOfferImage(String specialOfferImage) {
		this.specialOfferImage = specialOfferImage;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setVisualizedInMemory(Boolean visualizedInMemory) {
		this.visualizedInMemory = visualizedInMemory;
	}

	/**
	 * Maps true to 1 and false to 0. The parameter is named follow, but only isfollow is written
	 * and the String field follow is untouched. A literal null argument does not compile, because
	 * both overloads accept it and neither is more specific.
	 */
	public void setIsfollow(Boolean follow) {
		// Unboxing the argument means a null Boolean throws NullPointerException here.
		this.isfollow = (follow ? 1 : 0);
	}

	/**
	 * Stores the value as given with no range check, so setIsfollow(2) is kept as 2 and then reads
	 * back as false from getIsfollow.
	 */
	public void setIsfollow(Integer isfollow) {
		this.isfollow = isfollow;
	}


}
