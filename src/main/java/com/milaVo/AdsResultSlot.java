/*
 * getSlotItems never returns null. A missing list yields a new empty list that is not stored, so
 * adding to it leaves the slot unchanged.
 */
package com.milaVo;

import java.util.ArrayList;
import java.util.List;

/**
 * The ads the maker's server configured for one slot kind ("KP" splash, "CP" interstitial, "JL"
 * reward video); no items = nothing to show.
 */
public class AdsResultSlot {
    private String slotType;
    private List<AdsResultSlotItem> slotItems;

    public String getSlotType() {
        return slotType;
    }

    public List<AdsResultSlotItem> getSlotItems() {
        return slotItems == null ? new ArrayList<>() : slotItems;
    }
}
