/*
 * One-off events the view model emits; BuyTicket carries the clicked session.
 */
package com.sybevo.wynk.views.movies.details

import com.sybevo.wynk.domain.models.Session

sealed class DetailsAction {
    data class BuyTicket(val session: Session) : DetailsAction()
}
