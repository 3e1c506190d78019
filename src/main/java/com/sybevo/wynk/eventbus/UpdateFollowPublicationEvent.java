/*
 * Bundles a hash string and a Boolean follow flag as one event object. Both are set by the
 * constructor and can be replaced later through the setters. The fields are declared below the
 * constructor, which Java permits, so the constructor still assigns them.
 */
package com.sybevo.wynk.eventbus;

public class UpdateFollowPublicationEvent {

    public UpdateFollowPublicationEvent(String accreditedId_hash, Boolean isfollow) {
        this.accreditedId_hash = accreditedId_hash;
        this.isfollow = isfollow;
    }

    private String accreditedId_hash;
    private Boolean isfollow;

    public String getAccreditedId_hash() {
        return accreditedId_hash;
    }

    public Boolean getIsfollow() {
        return isfollow;
    }

    public void setAccreditedId_hash(String accreditedId_hash) {
        this.accreditedId_hash = accreditedId_hash;
    }

    public void setIsfollow(Boolean isfollow) {
        this.isfollow = isfollow;
    }
}
