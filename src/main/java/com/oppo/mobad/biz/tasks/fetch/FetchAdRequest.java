/*
 * Holds the fields of one ad fetch request as a mutable bean. A caller creates it with the default
 * constructor, fills it through the setters and reset methods, and reads it back through the
 * getters. Nothing is checked or derived here, so a field that was never set keeps its Java
 * default (null for strings, 0 for numbers) and is passed on that way. The int constant groups sit
 * beside netType, operator and ori, but the setters store whatever int they receive without
 * comparing it to those constants.
 */
package com.oppo.mobad.biz.tasks.fetch;

import com.oppo.mobad.biz.tasks.TaskEntity;

/**
 * 获取广告Request
 */
public final class FetchAdRequest extends BaseEntity implements TaskEntity {

    /**
     * Stays 0 until resetApiVer sets it to 100; no method in this class stores any other value.
     */
    private int apiVer;

    private String appId;
    private String appPkgName;
    private String appVerName;

    /**
     * Stays 0 until resetSdkVerCode assigns 221. sdkVerName is set separately, so the two can
     * disagree.
     */
    private int sdkVerCode;
    private String sdkVerName;

    private String posId;
    private int posType;
    private int posHeight;
    private int posWidth;

    private String model;
    private String imei;
    private String anId;
    private String mac;

    private String osVerName;
    private String romVerName;
    private String anVerName;

    private int netType;
    /**
     * Reference values for netType; setNetType accepts any int, including values outside 0 to 3.
     */
    public static final int NET_TYPE_0 = 0;
    public static final int NET_TYPE_1 = 1;
    public static final int NET_TYPE_2 = 2;
    public static final int NET_TYPE_3 = 3;

    private int operator;
    /**
     * Declared next to operator, but setOperator stores any int without checking it against these
     * constants.
     */
    public static final int DEVICE_TYPE_0 = 0;
    public static final int DEVICE_TYPE_1 = 1;
    public static final int DEVICE_TYPE_2 = 2;
    public static final int DEVICE_TYPE_3 = 3;
    public static final int DEVICE_TYPE_4 = 4;
    private int ori;
    /**
     * Declared next to ori, which setOri stores with no range check against 0 to 5.
     */
    public static final int ORIENTATION_0 = 0;
    public static final int ORIENTATION_1 = 1;
    public static final int ORIENTATION_2 = 2;
    public static final int ORIENTATION_3 = 3;
    public static final int ORIENTATION_4 = 4;
    public static final int ORIENTATION_5 = 5;

    /**
     * Both coordinates start at 0.0 and the reset methods return them to 0.0, so a reader cannot
     * tell an unset position from one at 0,0.
     */
    private double longitude;
    private double latitude;
    /**
     * Stored exactly as setTimestamp receives it. This class reads no clock, so the caller chooses
     * both the time and its unit.
     */
    private long timestamp;
    private int screenHeight;
    private int screenWidth;
    /**
     * Stored as set; nothing in this class combines it with screenHeight or screenWidth.
     */
    private float density;
    private String ext;

    public final String getImei() {
        return imei;
    }

    public final String getAnId() {
        return anId;
    }

    public final String getMac() {
        return mac;
    }

    public final String getOsVerName() {
        return osVerName;
    }

    public final String getRomVerName() {
        return romVerName;
    }

    public final String getAnVerName() {
        return anVerName;
    }

    public final int getNetType() {
        return netType;
    }

    public final int getOperator() {
        return operator;
    }

    public final int getOri() {
        return ori;
    }

    public final double getLongitude() {
        return longitude;
    }

    /**
     * Sets longitude to 0, the value a new instance starts with. latitude has its own reset and is
     * not touched here.
     */
    public final void resetLongitude() {
        this.longitude = 0;
    }

    public final double getLatitude() {
        return latitude;
    }

    public final void resetLatitude() {
        this.latitude = 0;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final int getScreenHeight() {
        return screenHeight;
    }

    public final int getScreenWidth() {
        return screenWidth;
    }

    public final float getDensity() {
        return density;
    }

    public final String getExt() {
        return ext;
    }

    public final int getApiVer() {
        return apiVer;
    }

    public final void setDensity(float density) {
        this.density = density;
    }

    public final void setPosType(int posType) {
        this.posType = posType;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * Overwrites any earlier apiVer with the fixed 100, so calling it twice has the same effect as
     * calling it once.
     */
    public final void resetApiVer() {
        this.apiVer = 100;
    }

    public final void setPosHeight(int posHeight) {
        this.posHeight = posHeight;
    }

    public final void setAppPkgName(String appPkgName) {
        this.appPkgName = appPkgName;
    }

    public final String getAppId() {
        return appId;
    }

    public final void setPosWidth(int posWidth) {
        this.posWidth = posWidth;
    }

    public final void setAppVerName(String appVerName) {
        this.appVerName = appVerName;
    }

    public final String getAppPkgName() {
        return appPkgName;
    }

    public final void setNetType(int netType) {
        this.netType = netType;
    }

    public final void setSdkVerName(String sdkVerName) {
        this.sdkVerName = sdkVerName;
    }

    public final String getAppVerName() {
        return appVerName;
    }

    public final void setOperator(int operator) {
        this.operator = operator;
    }

    public final void setPosId(String posId) {
        this.posId = posId;
    }

    public final int getSdkVerCode() {
        return sdkVerCode;
    }

    public final void setOri(int ori) {
        this.ori = ori;
    }

    public final void setModel(String model) {
        this.model = model;
    }

    /**
     * Assigns the fixed 221, the same literal that FetchPkgChannelRequest.resetSdkVer writes into
     * its sdkVer.
     */
    public final void resetSdkVerCode() {
        this.sdkVerCode = 221;
    }

    public final void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public final void setImei(String imei) {
        this.imei = imei;
    }

    public final String getSdkVerName() {
        return sdkVerName;
    }

    public final void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public final void setAnId(String anId) {
        this.anId = anId;
    }

    public final String getPosId() {
        return posId;
    }

    public final void setMac(String mac) {
        this.mac = mac;
    }

    public final int getPosType() {
        return posType;
    }

    public final void setOsVerName(String osVerName) {
        this.osVerName = osVerName;
    }

    public final int getPosHeight() {
        return posHeight;
    }

    public final void setRomVerName(String romVerName) {
        this.romVerName = romVerName;
    }

    public final int getPosWidth() {
        return posWidth;
    }

    public final void setAnVerName(String anVerName) {
        this.anVerName = anVerName;
    }

    public final String getModel() {
        return model;
    }

    public final void setExt(String ext) {
        this.ext = ext;
    }

    @Override
    public final String toString() {
        // Prints every field, including imei, anId, mac and both coordinates, exactly as stored,
        // so any log or sink that receives this string receives those values. Null fields appear
        // as the text null.
        return "FetchAdRequest{" +
                "apiVer=" + apiVer +
                ", appId='" + appId + '\'' +
                ", appPkgName='" + appPkgName + '\'' +
                ", appVerName='" + appVerName + '\'' +
                ", sdkVerCode=" + sdkVerCode +
                ", sdkVerName='" + sdkVerName + '\'' +
                ", posId='" + posId + '\'' +
                ", posType=" + posType +
                ", posHeight=" + posHeight +
                ", posWidth=" + posWidth +
                ", model='" + model + '\'' +
                ", imei='" + imei + '\'' +
                ", anId='" + anId + '\'' +
                ", mac='" + mac + '\'' +
                ", osVerName='" + osVerName + '\'' +
                ", romVerName='" + romVerName + '\'' +
                ", anVerName='" + anVerName + '\'' +
                ", netType=" + netType +
                ", operator=" + operator +
                ", ori=" + ori +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", timestamp=" + timestamp +
                ", screenHeight=" + screenHeight +
                ", screenWidth=" + screenWidth +
                ", density=" + density +
                ", ext='" + ext + '\'' +
                '}';
    }
}
