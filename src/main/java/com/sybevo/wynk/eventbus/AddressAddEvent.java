/*
 * Carries a hashAddress string; the no-argument constructor leaves it null, and no setter exists.
 */
package com.sybevo.wynk.eventbus;

public class AddressAddEvent {
    private String hashAddress;

    public AddressAddEvent(String hashAddress) {
        this.hashAddress = hashAddress;
    }

    public AddressAddEvent() {
    }

    public String getHashAddress() {
        return hashAddress;
    }
}
