/*
 * Splits an establishment list into a prioritized section and a regular section. sectionsCounter
 * decides whether one or two sections exist, sectionSize gives each section's row count and
 * getTitles gives the headers. The logic expects prioritized items first, since it compares only
 * the first and last items.
 */
package com.sybevo.wynk.utils;

import com.sybevo.wynk.model.EstablishmentModel;

import java.util.List;

public class EstablishmentSectionUtil {

    public static final int ONE_SECTION = 1;
    public static final int TWO_SECTION = 2;
    public static final int NON_ELEMENTS = 0;

    public static final String TITLE_PRIORIZED = "Destaques";
    public static final String TITLE_ESTABLISHMENT = "Estabelecimentos";

    /**
     * COntabiliza as sessões da lista de estabelecimentos
     */
    public static int sectionsCounter(List<EstablishmentModel> items) {
        // An empty list still reports one section, though sectionSize gives that section zero
        // rows.
        if (WynkListUtil.isEmpty(items)) {
            return ONE_SECTION;
        }
        // A non-prioritized model is passed to WynkListUtil as the fallback element.
        final EstablishmentModel model = new EstablishmentModel(false);
        final EstablishmentModel prioritizedFirstItem = WynkListUtil.getFirst(items, model);
        final EstablishmentModel prioritizedLastItem = WynkListUtil.getLast(items, model);
        // Equal flags on the first and last items mean one section; for example, flags true, true,
        // false give two.
        if (prioritizedFirstItem.getPrioritized().equals(prioritizedLastItem.getPrioritized())) {
            return ONE_SECTION;
        }
        return TWO_SECTION;
    }

    /**
     * Ccontabiliza o tamnho de cada seção
     */
    public static int sectionSize(List<EstablishmentModel> items, int sections, int current) {
        if (WynkListUtil.isEmpty(items)) {
            return NON_ELEMENTS;
        }
        if (sections == ONE_SECTION) {
            return WynkListUtil.getSize(items);
        }
        // Section 0 of two holds the prioritized items and any other index holds the rest: 5 items
        // with 2 prioritized give sizes 2 and 3.
        if (sections == TWO_SECTION && current == NON_ELEMENTS) {
            return prioritizedSize(items);
        }
        return items.size() - prioritizedSize(items);
    }

    public static int prioritizedSize(List<EstablishmentModel> items) {
        int quantity = NON_ELEMENTS;
        for (EstablishmentModel model : items) {
            if (model.getPrioritized()) {
                quantity++;
            }
        }
        return quantity;
    }

    /**
     * Obtem o titulo das sessões de estabelecimento
     */
    public static String[] getTitles(List<EstablishmentModel> items, int sections) {
        final EstablishmentModel model = new EstablishmentModel(false);
        final EstablishmentModel first = WynkListUtil.getFirst(items, model);
        // With one section, the title follows the first item's prioritized flag.
        if (sections == ONE_SECTION && first.getPrioritized()) {
            return (new String[]{TITLE_PRIORIZED}) ;
        }
        if (sections == ONE_SECTION) {
            return (new String[]{TITLE_ESTABLISHMENT}) ;
        }
        return (new String[]{TITLE_PRIORIZED, TITLE_ESTABLISHMENT}) ;
    }
}
