/*
 * Holds one reply beneath a publication comment as a plain mutable bean, with only the implicit
 * no-argument constructor and a getter and setter per field. No value is checked or derived, and
 * every field stays null until set.
 */
package com.sybevo.wynk.model;

public class PublicationCommentChildModel {

    private String id;
    private String publicationId;
    private String customerId;
    private String comment;
    /**
     * Kept as a plain string; it is not parsed or format-checked here.
     */
    private String register;
    private String customerName;
    private String customerImage;
    /**
     * An Integer here, while PublicationCommentModel stores its parentId as a String, so comparing
     * the two needs a conversion.
     */
    private Integer parentId;

    public String getComment() {
        return comment;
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

    public Integer getParentId() {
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

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public void setPublicationId(String publicationId) {
        this.publicationId = publicationId;
    }

    public void setRegister(String register) {
        this.register = register;
    }
}
