/*
 * Pairs two int values, event and screen, with plain accessors and no logic.
 */
package com.sybevo.wynk.model;

public class LotteryAudienceModel {
    private int event;
    private int screen;

    public LotteryAudienceModel(int event, int screen) {
        this.event = event;
        this.screen = screen;
    }

    /**
     * Leaves both values at 0, the int default.
     */
    public LotteryAudienceModel() {
    }

    public int getEvent() {
        return event;
    }

    public int getScreen() {
        return screen;
    }

    public void setEvent(int event) {
        this.event = event;
    }

    public void setScreen(int screen) {
        this.screen = screen;
    }
}
