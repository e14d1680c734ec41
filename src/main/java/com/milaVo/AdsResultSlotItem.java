/*
 * No setter exists, so adc is null unless filled reflectively.
 */
package com.milaVo;

/**
 * One ad of a slot: adc is the ad platform's position id.
 */
public class AdsResultSlotItem {
    private String adc;

    public String getAdc() {
        return adc;
    }
}
