/*
 * Empty class with no members; BatteryModule provides its instances.
 */
package com.lanritec.mobile.battery;

class JSONObjectCreator {
}
