package com.sybevo.wynk.eventbus;

import lombok.AllArgsConstructor;

/**
 * Asks to show the statement: 1 in Wynks mode, 2 in cashback mode.
 */
@AllArgsConstructor
public class ShowExtractEvent {

    private int type;
}
