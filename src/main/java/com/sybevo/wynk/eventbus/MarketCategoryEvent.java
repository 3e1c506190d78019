package com.sybevo.wynk.eventbus;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * The category picked in the dropdown: its id and its name.
 */
@AllArgsConstructor
@Getter
public class MarketCategoryEvent {

    private Integer idCategory;
    private String name;
}
