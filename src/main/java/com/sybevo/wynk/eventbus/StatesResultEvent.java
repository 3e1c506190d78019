/*
 * Wraps one StateModel so it can travel as a single event object. The getter returns that field
 * and the setter replaces it, so a receiver may swap the model after construction.
 */
package com.sybevo.wynk.eventbus;

import com.sybevo.wynk.model.StateModel;

public class StatesResultEvent {

    private StateModel stateModel;

    public StatesResultEvent(StateModel stateModel) {
        this.stateModel = stateModel;
    }

    public StateModel getStateModel() {
        return stateModel;
    }

    public void setStateModel(StateModel stateModel) {
        this.stateModel = stateModel;
    }
}
