/*
 * Holds one publication comment together with its replies, as a plain mutable bean with a getter
 * and setter per field and only the implicit no-argument constructor. Replies sit in an array of
 * PublicationCommentChildModel, and pageNumber is kept alongside them. Nothing here fills, sorts
 * or checks either one.
 */
package com.sybevo.wynk.model;

public class PublicationCommentModel {

    private String id;
    private String publicationId;
    private String customerId;
    private String register;
    /**
     * A String here, unlike the Integer parentId of PublicationCommentChildModel, so converting
     * between the two is left to callers.
     */
    private String parentId;
    private String customerName;
    private String customerImage;
    private String comment;
    /**
     * The getter returns, and the setter stores, this array reference itself, so element changes
     * made on either side show up on both. It is null when no replies were set.
     */
    private PublicationCommentChildModel[] comments;
    /**
     * An Integer wrapper, so it reads as null rather than 0 until set.
     */
    private Integer pageNumber;

    public String getComment() {
        return comment;
    }

    public PublicationCommentChildModel[] getComments() {
        return comments;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerImage() {
        return customerImage;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getId() {
        return id;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPublicationId() {
        return publicationId;
    }

    public String getRegister() {
        return register;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setComments(PublicationCommentChildModel[] comments) {
        this.comments = comments;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerImage(String customerImage) {
        this.customerImage = customerImage;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPublicationId(String publicationId) {
        this.publicationId = publicationId;
    }

    public void setRegister(String register) {
        this.register = register;
    }

}
