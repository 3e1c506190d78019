/*
 * Pairs an option id with a publication id, plus a description and an optional text, and lets
 * setters change them afterwards. There is no no-argument constructor, so every instance is built
 * through one of the two constructors.
 */
package com.sybevo.wynk.model;

public class PublicationOptionRegisterModel {

    private String optionId;
    private String publicationId;
    private String description;
    private String text;

    public PublicationOptionRegisterModel(String option, String publication_id, String description, String text) {
		super();
		this.optionId = option;
		this.publicationId = publication_id;
		this.description = description;
		this.text = text;
	}

    /**
     * Same as the four-argument constructor, but text stays null until setText is called.
     */
    public PublicationOptionRegisterModel(String option, String publication_id, String description) {
        super();
        this.optionId = option;
        this.publicationId = publication_id;
        this.description = description;
    }
	public String getDescription() {
        return description;
    }

    public String getOptionId() {
        return optionId;
    }

    public String getPublicationId() {
        return publicationId;
    }

    public String getText() {
        return text;
    }

	public void setDescription(String description) {
		this.description = description;
	}

	public void setOptionId(String optionId) {
		this.optionId = optionId;
	}

	public void setPublicationId(String publicationId) {
		this.publicationId = publicationId;
	}

	public void setText(String text) {
		this.text = text;
	} 

   
}
