/*
 * Converts one decoded AdInfo wire message into an ad record that callers read through public
 * getters, while the private fields and private setters keep all writes inside the class. The
 * constructor replaces each absent string with "" and each absent scalar with the matching AdInfo
 * default. It turns every non-null MaterialInfo into a MaterialEntity and the logo MaterialFile
 * into a FileEntity. FetchAdResponse calls this constructor once for each non-null AdInfo in a
 * response, so an AdEntity normally sits inside that response's ad list.
 */
package com.oppo.mobad.biz.tasks.fetch;

import com.oppo.mobad.biz.proto.AdInfo;
import com.oppo.mobad.biz.proto.MaterialFile;
import com.oppo.mobad.biz.proto.MaterialInfo;
import com.oppo.mobad.biz.tasks.TaskEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告实体
 */
public final class AdEntity extends BaseEntity implements TaskEntity {

    private String adId;
    private String posId;
    private String planId;
    private String ext;

    public static final int CLOSE_BN_STYLE_0 = 0;
    public static final int CLOSE_BN_STYLE_1 = 1;
    public static final int CLOSE_BN_STYLE_2 = 2;
    /**
     * Holds MaterialEntity objects in wire order. It stays null when the message has no material
     * list or an empty one, but becomes an empty ArrayList when every wire entry is null.
     */
    private List materialList;
    private boolean showAdLogo;
    private int closeBnStyle;
    private FileEntity logoFile;
    private int refreshTime;

    public AdEntity() {
    }

    /**
     * A null adInfo returns at once and leaves every field at its Java default (strings and lists
     * null, ints 0, showAdLogo false), not the "" and AdInfo defaults that a real message gets.
     */
    public AdEntity(AdInfo adInfo) {
        if (adInfo == null) {
            return;
        }
        this.adId = adInfo.adId != null ? adInfo.adId : "";
        this.posId = adInfo.posId != null ? adInfo.posId : "";
        this.planId = adInfo.planId != null ? adInfo.planId : "";
        this.ext = adInfo.ext != null ? adInfo.ext : "";

        List<MaterialInfo> wireList = adInfo.materialList;
        if (wireList != null && wireList.size() > 0) {
            List domainList = new ArrayList();
            for (MaterialInfo wireInfo : wireList) {
                if (wireInfo != null) {
                    domainList.add(new MaterialEntity(wireInfo));
                }
            }
            this.materialList = domainList;
        }

        // Each boxed wire value is unboxed only after its null check, so an absent closeBnStyle,
        // showAdLogo or refreshTime takes the AdInfo default instead of throwing
        // NullPointerException.
        this.closeBnStyle = adInfo.closeBnStyle != null ? adInfo.closeBnStyle : AdInfo.DEFAULT_CLOSEBNSTYLE;
        MaterialFile materialFile = adInfo.logoFile;
        if (materialFile != null) {
            this.logoFile = new FileEntity(materialFile);
        }
        this.showAdLogo = adInfo.showAdLogo != null ? adInfo.showAdLogo : AdInfo.DEFAULT_SHOWADLOGO;
        this.refreshTime = adInfo.refreshTime != null ? adInfo.refreshTime : AdInfo.DEFAULT_REFRESHTIME;
    }

    private void setCloseBnStyle(int closeBnStyle) {
        this.closeBnStyle = closeBnStyle;
    }

    private void setLogoFile(FileEntity logoFile) {
        this.logoFile = logoFile;
    }

    private void setAdId(String adId) {
        this.adId = adId;
    }

    private void setMaterialList(List materialList) {
        this.materialList = materialList;
    }
    private void setShowAdLogo(boolean showAdLogo) {
        this.showAdLogo = showAdLogo;
    }

    private void setRefreshTime(int refreshTime) {
        this.refreshTime = refreshTime;
    }

    private void setPosId(String posId) {
        this.posId = posId;
    }

    private void setPlanId(String planId) {
        this.planId = planId;
    }

    private void setExt(String ext) {
        this.ext = ext;
    }

    public final String getAdId() {
        return adId;
    }

    public final String getPosId() {
        return posId;
    }

    public final String getPlanId() {
        return planId;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it shows up in this entity
     * and in later toString output.
     */
    public final List getMaterialList() {
        return materialList;
    }

    public final String getExt() {
        return ext;
    }

    public final boolean getShowAdLogo() {
        return showAdLogo;
    }

    public final int getCloseBnStyle() {
        return closeBnStyle;
    }

    public final FileEntity getLogoFile() {
        return logoFile;
    }

    public final int getRefreshTime() {
        return refreshTime;
    }

    @Override
    public final String toString() {
        // Prints materialList as materialEntityList, showAdLogo as showLogo and logoFile as
        // logoFileEntity, so log searches must use these labels rather than the field names.
        return "AdEntity{" +
                "adId='" + adId + '\'' +
                ", posId='" + posId + '\'' +
                ", planId='" + planId + '\'' +
                ", materialEntityList=" + materialList +
                ", showLogo=" + showAdLogo +
                ", closeBnStyle=" + closeBnStyle +
                ", logoFileEntity=" + logoFile +
                ", refreshTime=" + refreshTime +
                ", ext='" + ext + '\'' +
                '}';
    }
}
