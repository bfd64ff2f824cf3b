/*
 * Lists every battery property the API reports. Each constant carries its output name, value type
 * and source. INTENT_FILTER constants carry the extra key read from the battery-changed Intent and
 * keep id 0. BATTERY_MANAGER constants carry the integer id passed to BatteryManager's property
 * getters and a minimum API level, and keep extraID null. Availability is computed once, when the
 * enum is initialized, by comparing that level with the device's SDK_INT.
 */
package com.lanritec.mobile.battery.gettingproperties.properties;

/**
 * PropertyEnum
 * Enum representing Property.
 * Represents a static list of propositions included in the queried Battery properties supports(obtainable via public api).
 * Its used later ( after data collection ) as an identifier in key-value fashion.
 */
public enum PropertyEnum implements Property{

    /**
     * Uses the extra-key constructor: the first string is the output name and the second is the
     * Intent extra key, so for ICON the value is read from the icon-small extra.
     */
    HEALTH("health", "health", Type.INT, PropertiesSource.INTENT_FILTER),
    SOURCE("powerSource", "plugged", Type.INT, PropertiesSource.INTENT_FILTER),
    CHARGING_STATUS("chargingStatus", "status", Type.INT, PropertiesSource.INTENT_FILTER),
    NOT_SCALED_LEVEL("level", "level", Type.INT, PropertiesSource.INTENT_FILTER),
    TEMPERATURE("temperature", "temperature",Type.INT, PropertiesSource.INTENT_FILTER),
    VOLTAGE("voltage", "voltage",Type.INT, PropertiesSource.INTENT_FILTER),
    SCALE("scale", "scale", Type.INT, PropertiesSource.INTENT_FILTER),
    ICON("icon", "icon-small", Type.INT, PropertiesSource.INTENT_FILTER),

    /**
     * The ids are read from the static fields of NativeValuesForPropertiesWithHigherAPI while the
     * enum initializes. LOLLIPOP is the minimum level that decides availability.
     */
    CAPACITY_PERCENT("percentCapacity", NativeValuesForPropertiesWithHigherAPI.BATTERY_PROPERTY_CAPACITY, Type.INT, PropertiesSource.BATTERY_MANAGER, android.os.Build.VERSION_CODES.LOLLIPOP),
    CAPACITY("capacity", NativeValuesForPropertiesWithHigherAPI.BATTERY_PROPERTY_CHARGE_COUNTER,  Type.INT, PropertiesSource.BATTERY_MANAGER, android.os.Build.VERSION_CODES.LOLLIPOP),
    CURRENT_AVERAGE("currentAverage", NativeValuesForPropertiesWithHigherAPI.BATTERY_PROPERTY_CURRENT_AVERAGE,  Type.INT, PropertiesSource.BATTERY_MANAGER, android.os.Build.VERSION_CODES.LOLLIPOP),
    CURRENT_NOW("currentNow", NativeValuesForPropertiesWithHigherAPI.BATTERY_PROPERTY_CURRENT_NOW,  Type.INT, PropertiesSource.BATTERY_MANAGER, android.os.Build.VERSION_CODES.LOLLIPOP),
    /**
     * The only LONG property; the rest of the manager-backed ones are INT.
     */
    REMAINING_ENERGY("remainingEnergy", NativeValuesForPropertiesWithHigherAPI.BATTERY_PROPERTY_ENERGY_COUNTER,  Type.LONG, PropertiesSource.BATTERY_MANAGER, android.os.Build.VERSION_CODES.LOLLIPOP),

    PRESENT("present", "present",Type.BOOLEAN, PropertiesSource.INTENT_FILTER),
    TECHNOLOGY("technology", "technology",Type.STRING, PropertiesSource.INTENT_FILTER);

    /**
     * Not final because the apiLevel constructor assigns it after delegating to the shared
     * constructor.
     */
    private int id;
    /**
     * Defaults to true and is lowered only by the apiLevel constructor, so every intent-backed
     * constant reports available.
     */
    private boolean available = true;
    private final String name;
    private final Type type;
    private final PropertiesSource source;
    /**
     * Set only by the extra-key constructor, so it stays null for BATTERY_MANAGER constants.
     */
    private String extraID;

    /**
     * Constructor used internally; marks the property unavailable
     * when the device API level is below apiLevel
     */
    PropertyEnum(String name, int id, Type type, PropertiesSource source, int apiLevel){
        this(name, type, source);
        this.id = id;
        // With apiLevel 21 on an API 19 device, 21 > 19 marks the property unavailable. On an API
        // 21 device the values are equal and it stays available.
        if(apiLevel > android.os.Build.VERSION.SDK_INT) {
            this.available = false;
        }
    }

    /**
     * Constructor used internally
     */
    PropertyEnum(String name, Type type, PropertiesSource source) {
        this.name = name;
        this.type = type;
        this.source = source;
    }

    /**
     * Constructor used internally
     */
    PropertyEnum(String name, String extraID, Type type, PropertiesSource source){
        // The extra key is what the property is read by from the battery-changed Intent.
        this(name, type, source);
        this.extraID = extraID;
    }

    public String getExtraID(){
        return extraID;
    }

    /**
     * Returns 0 for INTENT_FILTER constants, so callers should check getSource before using the id
     * as a BatteryManager property id.
     */
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public PropertiesSource getSource() {
        return source;
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public boolean isAvailable() {
        // Fixed at enum initialization; later SDK checks do not change it.
        return available;
    }
}
