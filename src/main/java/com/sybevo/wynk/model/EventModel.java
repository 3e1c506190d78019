/*
 * Carries one event's full description as a mutable bean. It holds dates, place, title and images,
 * classification, policies, ticket sale channels with their button titles and urls, the tickets
 * array and price figures. There is no declared constructor, so every field starts null and is
 * filled through setters. Each getter returns its field as stored. Nothing converts the text
 * dates, checks prices or keeps related fields in step.
 */
package com.sybevo.wynk.model;

public class EventModel {

	/**
	 * Dates are plain strings. This class keeps startDate and finalDate apart from
	 * dataInicioEvento, dataFimEvento and dataFormatada, and never syncs or parses any of them.
	 */
	private String startDate;
	private String finalDate;
	private String address;
	private String title;
	/**
	 * Images are held as given, and each image's eventId is not checked against this event's id.
	 */
	private EventImageModel[] images;
	private Boolean published;
	

	private String accreditedId;
	private String classificacao;
	private String classificationId;
	private String description;
	private String acquisitionLocationDescription;
	private String horariosSessao;
	
	private String dataFimEvento;
	private String dataInicioEvento;
	private String dataFormatada;
	
	private String imageCover;
	private String local;
	private String localEvento;
	
	private String localSales;
	private String localTicketLocalSales;
	/**
	 * Each sales channel has its own Boolean: local, app, external and online. They are
	 * independent, so any number of them may be true, and each stays null until set.
	 */
	private Boolean localTicketSales;
	private Boolean appTicketSales;
	private String externalTicketUrl;
	private String externalTicketTitleButton;
	private String appTicketTitleButton;
	private String onlineTitleButton;
	private Boolean externalTicketSales;
	/**
	 * Kept separately from externalTicketUrl, and nothing here chooses between the two.
	 */
	private String saleUrl;
	private Boolean subscriptionDisable;
	private Boolean onlineTicketSales;
	
	private Ticket[] tickets;
	private String cancellationPolicy;
	private String urlCancellationPolicy;
	
	
	/**
	 * These prices are text, while minPrice and maxPrice below are Double; no method derives one
	 * from the other.
	 */
	private String ticketLocalPrice;
	private String ticketOnlinePrice;
	
	private String participantEditPolicy;
	private String urlParticipantEditPolicy;
	private Boolean appPaymentEnable;
	
	/**
	 * typeId is text, while id below is an Integer.
	 */
	private String typeId;
	private Integer id;
	
	
	
	private String numberTicket;
	/**
	 * Nothing relates minPrice to maxPrice. For example, calling setMinPrice(50.0) after
	 * setMaxPrice(20.0) stores both values as given.
	 */
	private Double minPrice;
	private Double maxPrice;
	
	
	
	public String getAccreditedId() {
		return accreditedId;
	}
	public String getAcquisitionLocationDescription() {
		return acquisitionLocationDescription;
	}
	public String getAddress() {
		return address;
	}
	public Boolean getAppPaymentEnable() {
		return appPaymentEnable;
	}

	public Boolean getAppTicketSales() {
		return appTicketSales;
	}
	public String getAppTicketTitleButton() {
		return appTicketTitleButton;
	}
	public String getCancellationPolicy() {
		return cancellationPolicy;
	}

	public String getClassificacao() {
		return classificacao;
	}
	
	public String getClassificationId() {
		return classificationId;
	}
	
	public String getDataFimEvento() {
		return dataFimEvento;
	}
	
	public String getDataFormatada() {
		return dataFormatada;
	}
	
	public String getDataInicioEvento() {
		return dataInicioEvento;
	}
	
	public String getDescription() {
		return description;
	}
	
	public Boolean getExternalTicketSales() {
		return externalTicketSales;
	}
	
	public String getExternalTicketTitleButton() {
		return externalTicketTitleButton;
	}
	
	public String getExternalTicketUrl() {
		return externalTicketUrl;
	}
	
	public String getFinalDate() {
		return finalDate;
	}
	
	public String getHorariosSessao() {
		return horariosSessao;
	}
	
	public Integer getId() {
		return id;
	}
	
	public String getImageCover() {
		return imageCover;
	}
	
	/**
	 * Returns the stored array itself, so changing its elements changes this event; getTickets
	 * works the same way.
	 */
	public EventImageModel[] getImages() {
		return images;
	}

	public String getLocal() {
		return local;
	}
	
	public String getLocalEvento() {
		return localEvento;
	}
	
	public String getLocalSales() {
		return localSales;
	}
	
	public String getLocalTicketLocalSales() {
		return localTicketLocalSales;
	}
	
	public Boolean getLocalTicketSales() {
		return localTicketSales;
	}
	
	public Double getMaxPrice() {
		return maxPrice;
	}
	
	public Double getMinPrice() {
		return minPrice;
	}
	
	public String getNumberTicket() {
		return numberTicket;
	}
	
	public Boolean getOnlineTicketSales() {
		return onlineTicketSales;
	}
	
	public String getOnlineTitleButton() {
		return onlineTitleButton;
	}
	
	public String getParticipantEditPolicy() {
		return participantEditPolicy;
	}
	
	/**
	 * Returns a Boolean that is null until setPublished runs, and unboxing that null to boolean
	 * throws NullPointerException.
	 */
	public Boolean getPublished() {
		return published;
	}
	
	public String getSaleUrl() {
		return saleUrl;
	}
	
	public String getStartDate() {
		return startDate;
	}
	
	public Boolean getSubscriptionDisable() {
		return subscriptionDisable;
	}
	
	public String getTicketLocalPrice() {
		return ticketLocalPrice;
	}
	
	public String getTicketOnlinePrice() {
		return ticketOnlinePrice;
	}
	
	public Ticket[] getTickets() {
		return tickets;
	}

	public String getTitle() {
		return title;
	}
	public String getTypeId() {
		return typeId;
	}
	public String getUrlCancellationPolicy() {
		return urlCancellationPolicy;
	}
	public String getUrlParticipantEditPolicy() {
		return urlParticipantEditPolicy;
	}
		
	public void setAccreditedId(String accreditedId) {
		this.accreditedId = accreditedId;
	}

	public void setAcquisitionLocationDescription(
			String acquisitionLocationDescription) {
		this.acquisitionLocationDescription = acquisitionLocationDescription;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAppPaymentEnable(Boolean appPaymentEnable) {
		this.appPaymentEnable = appPaymentEnable;
	}

	public void setAppTicketSales(Boolean appTicketSales) {
		this.appTicketSales = appTicketSales;
	}
	public void setAppTicketTitleButton(String appTicketTitleButton) {
		this.appTicketTitleButton = appTicketTitleButton;
	}

	public void setCancellationPolicy(String cancellationPolicy) {
		this.cancellationPolicy = cancellationPolicy;
	}

	public void setClassificacao(String classificacao) {
		this.classificacao = classificacao;
	}

	public void setClassificationId(String classificationId) {
		this.classificationId = classificationId;
	}

	public void setDataFimEvento(String dataFimEvento) {
		this.dataFimEvento = dataFimEvento;
	}
	
	public void setDataFormatada(String dataFormatada) {
		this.dataFormatada = dataFormatada;
	}
	
	public void setDataInicioEvento(String dataInicioEvento) {
		this.dataInicioEvento = dataInicioEvento;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setExternalTicketSales(Boolean externalTicketSales) {
		this.externalTicketSales = externalTicketSales;
	}
	
	public void setExternalTicketTitleButton(String externalTicketTitleButton) {
		this.externalTicketTitleButton = externalTicketTitleButton;
	}

	public void setExternalTicketUrl(String externalTicketUrl) {
		this.externalTicketUrl = externalTicketUrl;
	}

	public void setFinalDate(String finalDate) {
		this.finalDate = finalDate;
	}
	
	public void setHorariosSessao(String horariosSessao) {
		this.horariosSessao = horariosSessao;
	}
	
	public void setId(Integer id) {
		this.id = id;
	}
	
	public void setImageCover(String imageCover) {
		this.imageCover = imageCover;
	}
	
	public void setImages(EventImageModel[] images) {
		this.images = images;
	}

	public void setLocal(String local) {
		this.local = local;
	}
	public void setLocalEvento(String localEvento) {
		this.localEvento = localEvento;
	}
	public void setLocalSales(String localSales) {
		this.localSales = localSales;
	}
	public void setLocalTicketLocalSales(String localTicketLocalSales) {
		this.localTicketLocalSales = localTicketLocalSales;
	}

	public void setLocalTicketSales(Boolean localTicketSales) {
		this.localTicketSales = localTicketSales;
	}
	public void setMaxPrice(Double maxPrice) {
		this.maxPrice = maxPrice;
	}

	public void setMinPrice(Double minPrice) {
		this.minPrice = minPrice;
	}

	/**
	 * The ticket count is stored as text, so any arithmetic on it needs parsing first.
	 */
	public void setNumberTicket(String numberTicket) {
		this.numberTicket = numberTicket;
	}

	public void setOnlineTicketSales(Boolean onlineTicketSales) {
		this.onlineTicketSales = onlineTicketSales;
	}
	public void setOnlineTitleButton(String onlineTitleButton) {
		this.onlineTitleButton = onlineTitleButton;
	}
	public void setParticipantEditPolicy(String participantEditPolicy) {
		this.participantEditPolicy = participantEditPolicy;
	}

	/**
	 * Accepts null as well as true or false, and getPublished then returns exactly what was given.
	 */
	public void setPublished(Boolean published) {
		this.published = published;
	}
	public void setSaleUrl(String saleUrl) {
		this.saleUrl = saleUrl;
	}
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public void setSubscriptionDisable(Boolean subscriptionDisable) {
		this.subscriptionDisable = subscriptionDisable;
	}
	
	public void setTicketLocalPrice(String ticketLocalPrice) {
		this.ticketLocalPrice = ticketLocalPrice;
	}
	
	public void setTicketOnlinePrice(String ticketOnlinePrice) {
		this.ticketOnlinePrice = ticketOnlinePrice;
	}
	/**
	 * Keeps the given array reference, so later writes into that array show through getTickets.
	 */
	public void setTickets(Ticket[] tickets) {
		this.tickets = tickets;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTypeId(String typeId) {
		this.typeId = typeId;
	}
	public void setUrlCancellationPolicy(String urlCancellationPolicy) {
		this.urlCancellationPolicy = urlCancellationPolicy;
	}
	/**
	 * Like the other policy fields, stored without checking that it holds a url.
	 */
	public void setUrlParticipantEditPolicy(String urlParticipantEditPolicy) {
		this.urlParticipantEditPolicy = urlParticipantEditPolicy;
	}
}
