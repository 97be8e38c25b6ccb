/*
 * Converts one decoded MaterialInfo into a creative record, which AdEntity keeps in its material
 * list. The constructor replaces absent strings with "" and absent scalars with MaterialInfo
 * defaults. It maps the two wire enums to int constants through encodeCreativeType and
 * encodeInteractionType, and turns image and icon MaterialFile entries into FileEntity objects.
 * The three URL lists are not converted: the entity keeps the wire message's own list objects.
 * Fields and setters are private, so after construction the only way to change the entity is
 * through the lists that the getters hand out.
 */
package com.oppo.mobad.biz.tasks.fetch;

import com.oppo.mobad.biz.proto.MaterialFile;
import com.oppo.mobad.biz.proto.MaterialInfo;
import com.oppo.mobad.biz.tasks.TaskEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 物料实体
 */
public final class MaterialEntity extends BaseEntity implements TaskEntity {

    /**
     * Read from the wire field spelled meterialId; empty string when that field is absent.
     */
    private String materialId;

    /**
     * CREATIVE_TYPE_UNKNOWN is never mapped from a wire type; encodeCreativeType returns it for a
     * null or unlisted creativeType.
     */
    public static final int CREATIVE_TYPE_UNKNOWN = 0;
    public static final int CREATIVE_TYPE_TEXT = 1;
    public static final int CREATIVE_TYPE_IMAGE = 2;
    public static final int CREATIVE_TYPE_TEXT_ICON = 3;
    public static final int CREATIVE_TYPE_VIDEO = 4;
    /**
     * Written in the constructor only through encodeCreativeType, so an entity built from a
     * MaterialInfo holds a value from 0 to 4.
     */
    private int creativeType;

    /**
     * INTERACTION_TYPE_UNKNOWN is the fallback for a null or unlisted actionType.
     */
    public static final int INTERACTION_TYPE_UNKNOWN = 0;
    public static final int INTERACTION_TYPE_SURFING = 1;
    public static final int INTERACTION_TYPE_DOWNLOAD = 2;
    private int interactionType;

    /**
     * FileEntity objects for the images. Null when the wire list is absent or empty, and an empty
     * ArrayList when all of its entries are null.
     */
    private List imgFileList;
    private String title;
    private String desc;
    private List iconFileList;
    private boolean gbClick;
    /**
     * Filled from the wire field appPackage, which has a different name.
     */
    private String downloadPkgName;
    private long apkSize;
    private String targetUrl;
    /**
     * The same list objects as in the MaterialInfo, not copies, so a change made through either
     * one shows in both. Null entries are kept as they are.
     */
    private List expStartUrls;
    private List expEndUrls;
    private List clickUrls;
    private String traceId;
    private String transparent;
    private int currentIndex;

    public MaterialEntity() {
    }

    /**
     * A null materialInfo returns at once, leaving strings and lists null and numbers 0, so
     * creativeType and interactionType read as the UNKNOWN constants and gbClick reads as false.
     */
    public MaterialEntity(MaterialInfo materialInfo) {
        if (materialInfo == null) {
            return;
        }
        this.materialId = materialInfo.meterialId != null ? materialInfo.meterialId : "";
        this.creativeType = encodeCreativeType(materialInfo.creativeType);
        this.interactionType = encodeInteractionType(materialInfo.actionType);

        List<MaterialFile> wireList = materialInfo.imgFileList;
        // Only non-null entries are converted, and order is kept: a wire list of [a, null, b]
        // gives two FileEntity objects, for a and b.
        if (wireList != null && wireList.size() > 0) {
            List domainList = new ArrayList();
            for (MaterialFile wireInfo : wireList) {
                if (wireInfo != null) {
                    domainList.add(new FileEntity(wireInfo));
                }
            }
            this.imgFileList = domainList;
        }

        this.title = materialInfo.title != null ? materialInfo.title : "";
        this.desc = materialInfo.desc != null ? materialInfo.desc : "";

        // Icons go through the same loop as images, into a separate list.
        List<MaterialFile> iconWireList = materialInfo.iconFileList;
        if (iconWireList != null && iconWireList.size() > 0) {
            List domainList = new ArrayList();
            for (MaterialFile wireInfo : iconWireList) {
                if (wireInfo != null) {
                    domainList.add(new FileEntity(wireInfo));
                }
            }
            this.iconFileList = domainList;
        }

        this.gbClick = materialInfo.gbClick != null ? materialInfo.gbClick : MaterialInfo.DEFAULT_GBCLICK;
        this.downloadPkgName = materialInfo.appPackage != null ? materialInfo.appPackage : "";
        // An absent apkSize becomes MaterialInfo.DEFAULT_APKSIZE; the boxed value is unboxed to
        // long only after the null check.
        this.apkSize = materialInfo.apkSize != null ? materialInfo.apkSize : MaterialInfo.DEFAULT_APKSIZE;
        this.targetUrl = materialInfo.targetUrl != null ? materialInfo.targetUrl : "";

        List startUrlList = materialInfo.expStartUrls;
        // An empty wire list is treated like an absent one and leaves the field null, so callers
        // must check for null rather than for size 0.
        if (startUrlList != null && startUrlList.size() > 0) {
            this.expStartUrls = startUrlList;
        }

        List endUrlList = materialInfo.expEndUrls;
        if (endUrlList != null && endUrlList.size() > 0) {
            this.expEndUrls = endUrlList;
        }

        List clickUrlList = materialInfo.clickUrls;
        if (clickUrlList != null && clickUrlList.size() > 0) {
            this.clickUrls = clickUrlList;
        }

        this.traceId = materialInfo.traceId != null ? materialInfo.traceId : "";
        this.transparent = materialInfo.transparent != null ? materialInfo.transparent : "";
        this.currentIndex = materialInfo.currentIndex != null ? materialInfo.currentIndex : MaterialInfo.DEFAULT_CURRENTINDEX;
    }

    /**
     * Maps the wire enum to the int constant of the same name. A null or any unlisted enum value
     * returns 0, so a new wire type without a case here reads as CREATIVE_TYPE_UNKNOWN.
     */
    private static int encodeCreativeType(MaterialInfo.CreativeType creativeType) {
        // The null check must come before the switch, because switching on a null enum throws
        // NullPointerException.
        if (creativeType != null) {
            switch (creativeType) {
                case TEXT:
                    return CREATIVE_TYPE_TEXT;
                case IMAGE:
                    return CREATIVE_TYPE_IMAGE;
                case TEXT_ICON:
                    return CREATIVE_TYPE_TEXT_ICON;
                case VIDEO:
                    return CREATIVE_TYPE_VIDEO;
                default:
                    break;
            }
        }
        return CREATIVE_TYPE_UNKNOWN;
    }

    /**
     * SURFING maps to 1 and DOWNLOAD to 2. A null or any other value returns 0, which is
     * INTERACTION_TYPE_UNKNOWN.
     */
    private static int encodeInteractionType(MaterialInfo.InteractionType interactionType) {
        // Uses the same null-before-switch order as encodeCreativeType, for the same
        // NullPointerException reason.
        if (interactionType != null) {
            switch (interactionType) {
                case SURFING:
                    return INTERACTION_TYPE_SURFING;
                case DOWNLOAD:
                    return INTERACTION_TYPE_DOWNLOAD;
                default:
                    break;
            }
        }
        return INTERACTION_TYPE_UNKNOWN;
    }

    private void setCreativeType(int creativeType) {
        this.creativeType = creativeType;
    }

    private void setApkSize(long apkSize) {
        this.apkSize = apkSize;
    }

    private void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    private void setImgFileList(List imgFileList) {
        this.imgFileList = imgFileList;
    }

    private void setGbClick(boolean gbClick) {
        this.gbClick = gbClick;
    }

    private void setInteractionType(int interactionType) {
        this.interactionType = interactionType;
    }

    private void setTitle(String title) {
        this.title = title;
    }

    private void setIconFileList(List iconFileList) {
        this.iconFileList = iconFileList;
    }

    private void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    private void setDesc(String desc) {
        this.desc = desc;
    }

    private void setExpStartUrls(List expStartUrls) {
        this.expStartUrls = expStartUrls;
    }

    private void setDownloadPkgName(String downloadPkgName) {
        this.downloadPkgName = downloadPkgName;
    }

    private void setExpEndUrls(List expEndUrls) {
        this.expEndUrls = expEndUrls;
    }

    private void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    private void setClickUrls(List clickUrls) {
        this.clickUrls = clickUrls;
    }

    private void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    private void setTransparent(String transparent) {
        this.transparent = transparent;
    }

    public final String getMaterialId() {
        return materialId;
    }

    public final int getCreativeType() {
        return creativeType;
    }

    public final int getInteractionType() {
        return interactionType;
    }

    /**
     * Returns the stored list itself, so adding or removing FileEntity objects through it changes
     * this entity.
     */
    public final List getImgFileList() {
        return imgFileList;
    }

    public final String getTitle() {
        return title;
    }

    public final String getDesc() {
        return desc;
    }

    public final List getIconFileList() {
        return iconFileList;
    }

    public final boolean getGbClick() {
        return gbClick;
    }

    public final String getDownloadPkgName() {
        return downloadPkgName;
    }

    public final long getApkSize() {
        return apkSize;
    }

    public final String getTargetUrl() {
        return targetUrl;
    }

    /**
     * Returns the list shared with the MaterialInfo, so a change made through it also shows in the
     * wire message.
     */
    public final List getExpStartUrls() {
        return expStartUrls;
    }

    public final List getExpEndUrls() {
        return expEndUrls;
    }

    public final List getClickUrls() {
        return clickUrls;
    }

    public final String getTraceId() {
        return traceId;
    }

    public final String getTransparent() {
        return transparent;
    }

    public final int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    public final String toString() {
        // Prints the file lists under imgFileEntityList and iconFileEntityList, not their field
        // names, and each nested FileEntity appears through its own toString.
        return "MaterialEntity{" +
                "materialId='" + materialId + '\'' +
                ", creativeType=" + creativeType +
                ", interactionType=" + interactionType +
                ", imgFileEntityList=" + imgFileList +
                ", title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", iconFileEntityList=" + iconFileList +
                ", gbClick=" + gbClick +
                ", downloadPkgName='" + downloadPkgName + '\'' +
                ", apkSize=" + apkSize +
                ", targetUrl='" + targetUrl + '\'' +
                ", expStartUrls=" + expStartUrls +
                ", expEndUrls=" + expEndUrls +
                ", clickUrls=" + clickUrls +
                ", traceId='" + traceId + '\'' +
                ", transparent='" + transparent + '\'' +
                ", currentIndex=" + currentIndex +
                '}';
    }
}
