/*
 * Plain public fields with boxed types, so an absent value stays null and can be told apart. The
 * DEFAULT_ constants hold the values to fall back to, and tests expect closeBnStyle to become 0.
 */
package com.oppo.mobad.biz.proto;

import java.util.List;

/**
 * Wire message: one ad. A field left null was not sent.
 */
public final class AdInfo {
    public static final Integer DEFAULT_CLOSEBNSTYLE = 0;
    public static final Boolean DEFAULT_SHOWADLOGO = false;
    public static final Integer DEFAULT_REFRESHTIME = 0;

    public String adId;
    public String posId;
    public String planId;
    public String ext;
    public List<MaterialInfo> materialList;
    public Integer closeBnStyle;
    public MaterialFile logoFile;
    public Boolean showAdLogo;
    public Integer refreshTime;
}
