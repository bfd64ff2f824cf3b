package com.lanritec.mobile.battery.monitoring.listeners;

/**
 * Told when power is connected or disconnected, with the battery level in percent (-1 when
 * unknown).
 */
public interface PowerConnectionListener {

    /**
     * levelPercent may be -1, so check it before showing or comparing it.
     */
    void onPowerConnected(int levelPercent);

    void onPowerDisconnected(int levelPercent);
}
