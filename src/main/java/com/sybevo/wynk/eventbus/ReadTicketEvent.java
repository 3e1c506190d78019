/*
 * Carries a ticket number string through the generated constructor and Lombok accessors.
 */
package com.sybevo.wynk.eventbus;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@AllArgsConstructor
public class ReadTicketEvent {

    @Getter
    @Setter
    private String numberTicket;
}
