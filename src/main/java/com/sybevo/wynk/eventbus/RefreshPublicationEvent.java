/*
 * Pairs a PublicationModel with an int position, and the generated constructor takes them in that
 * declaration order.
 */
package com.sybevo.wynk.eventbus;

import com.sybevo.wynk.model.PublicationModel;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@AllArgsConstructor
public class RefreshPublicationEvent {

    @Getter
    @Setter
    private PublicationModel publicationModel;

    @Getter
    @Setter
    private int position;

}
