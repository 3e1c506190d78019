package com.sybevo.wynk.eventbus;

import lombok.AllArgsConstructor;

/**
 * Posted when the user saved a new profile image, with that image's link.
 */
@AllArgsConstructor
public class ProfileInfoUpdateEvent {

    private String profileImage;
}
