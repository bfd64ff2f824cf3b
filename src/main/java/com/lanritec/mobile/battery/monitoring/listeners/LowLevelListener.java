package com.lanritec.mobile.battery.monitoring.listeners;

/**
 * Told when the battery becomes low or okay again, with the battery level in percent (-1 when
 * unknown).
 */
public interface LowLevelListener {

    /**
     * levelPercent may be -1, so check it before showing or comparing it.
     */
    void onLevelLow(int levelPercent);

    void onLevelOkay(int levelPercent);
}
