/*
 * Carries device, network and package fields for one request as a mutable bean: the caller fills
 * it through setters and reads each value back through a getter. Nothing is validated or derived.
 * sign is only stored, and no field is recomputed when another changes, so any value in sign must
 * be built by the caller from the final field values before setSign is called.
 */
package com.oppo.mobad.biz.tasks.fetch;

import com.oppo.mobad.biz.tasks.TaskEntity;

public final class FetchPkgChannelRequest extends BaseEntity implements TaskEntity {
    private String downloadPkgName;
    private String srcPkgName;
    /**
     * Stays 0 until resetSdkVer sets 221; no method here stores any other value.
     */
    private int sdkVer;
    private String imei;
    private String model;
    private String brand;
    /**
     * A String, unlike the int screen sizes in FetchAdRequest, so its format is whatever text the
     * caller passes.
     */
    private String screenSize;
    private String ua;
    private String anVerName;
    private int anVerCode;
    private int netType;
    private int operator;
    /**
     * Stored as given. Nothing here computes it or ties it to the other fields, so changing a
     * field after setSign leaves it unchanged.
     */
    private String sign;


    public final String getDownloadPkgName() {
        return downloadPkgName;
    }

    public final void setAnVerCode(int anVerCode) {
        this.anVerCode = anVerCode;
    }

    public final void setDownloadPkgName(String downloadPkgName) {
        this.downloadPkgName = downloadPkgName;
    }

    public final String getSrcPkgName() {
        return srcPkgName;
    }

    public final void setNetType(int netType) {
        this.netType = netType;
    }

    public final void setSrcPkgName(String srcPkgName) {
        this.srcPkgName = srcPkgName;
    }

    public final int getSdkVer() {
        return sdkVer;
    }

    public final void setOperator(int operator) {
        this.operator = operator;
    }

    public final void setImei(String imei) {
        this.imei = imei;
    }

    /**
     * Writes the fixed 221 and discards any earlier value.
     */
    public final void resetSdkVer() {
        this.sdkVer = 221;
    }

    public final void setModel(String model) {
        this.model = model;
    }

    public final String getImei() {
        return imei;
    }

    public final void setBrand(String brand) {
        this.brand = brand;
    }

    public final String getModel() {
        return model;
    }

    public final void setScreenSize(String screenSize) {
        this.screenSize = screenSize;
    }

    public final String getBrand() {
        return brand;
    }


    public final void setUa(String ua) {
        this.ua = ua;
    }

    public final String getScreenSize() {
        return screenSize;
    }

    public final void setAnVerName(String anVerName) {
        this.anVerName = anVerName;
    }

    public final String getUa() {
        return ua;
    }

    public final void setSign(String sign) {
        this.sign = sign;
    }

    public final String getAnVerName() {
        return anVerName;
    }

    public final int getAnVerCode() {
        return anVerCode;
    }

    public final int getNetType() {
        return netType;
    }

    public final int getOperator() {
        return operator;
    }

    public final String getSign() {
        return sign;
    }

    @Override
    public final String toString() {
        // Includes imei and sign verbatim, so the whole string carries both into any log it is
        // written to.
        return "FetchPkgChannelRequest{" +
                "downloadPkgName='" + downloadPkgName + '\'' +
                ", srcPkgName='" + srcPkgName + '\'' +
                ", sdkVer=" + sdkVer +
                ", imei='" + imei + '\'' +
                ", model='" + model + '\'' +
                ", brand='" + brand + '\'' +
                ", screenSize='" + screenSize + '\'' +
                ", ua='" + ua + '\'' +
                ", anVerName='" + anVerName + '\'' +
                ", anVerCode=" + anVerCode +
                ", netType=" + netType +
                ", operator=" + operator +
                ", sign='" + sign + '\'' +
                '}';
    }
}
