/*
 * One creative's kind, click action, files, text, download details and tracking urls.
 */
package com.oppo.mobad.biz.proto;

import java.util.List;

/**
 * Wire message: one material of an ad. A field left null was not sent.
 */
public final class MaterialInfo {
    public static final Boolean DEFAULT_GBCLICK = false;
    public static final Long DEFAULT_APKSIZE = 0L;
    public static final Integer DEFAULT_CURRENTINDEX = 1;

    /**
     * Order matters: tests expect the entities to number these from 1 in declaration order, so
     * TEXT is 1 and VIDEO is 4.
     */
    public enum CreativeType {
        TEXT, IMAGE, TEXT_ICON, VIDEO
    }

    /**
     * Likewise SURFING is expected as 1, DOWNLOAD as 2, and a missing value as 0.
     */
    public enum InteractionType {
        SURFING, DOWNLOAD
    }

    public String meterialId;
    public CreativeType creativeType;
    public InteractionType actionType;
    public List<MaterialFile> imgFileList;
    public String title;
    public String desc;
    public List<MaterialFile> iconFileList;
    public Boolean gbClick;
    public String appPackage;
    public Long apkSize;
    public String targetUrl;
    public List<String> expStartUrls;
    public List<String> expEndUrls;
    public List<String> clickUrls;
    public String traceId;
    public String transparent;
    public Integer currentIndex;
}
