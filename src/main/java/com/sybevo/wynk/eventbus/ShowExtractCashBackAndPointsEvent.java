package com.sybevo.wynk.eventbus;

import lombok.Getter;

/**
 * Which statement tab to show: 1 points (Wynks), 2 cashback.
 */
@Getter
public class ShowExtractCashBackAndPointsEvent {

    private int type;
}
