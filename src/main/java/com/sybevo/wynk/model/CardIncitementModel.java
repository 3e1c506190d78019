/*
 * Read-only card content: a title, a subtitle and an array of items, each with its own image,
 * title and subtitle.
 */
package com.sybevo.wynk.model;

public class CardIncitementModel {
    /**
     * getItems returns the array itself, so changes made through it alter this model; it is null
     * when absent.
     */
    private CardIncitementItemModel[] items;
    private String subtitle;
    private String title;

    public CardIncitementItemModel[] getItems() {
        return items;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Static nested, so items can be created without an outer instance, as reflective mapping
     * needs.
     */
    public static class CardIncitementItemModel {
        private String image;
        private String subtitle;
        private String title;

        public String getImage() {
            return image;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTitle() {
            return title;
        }
    }
}
