package model;

/** Plain stand-in for an internal type of the User Messaging Platform, named by code that no job reaches. */
public class DeviceInfo {
    public int osType;

    public Object model;

    public Object apiLevel;
}
