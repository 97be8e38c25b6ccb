/*
 * Converts a decoded AdResponse into a response record. code, msg, adSource and expTime are copied
 * with fallbacks for absent values, and each non-null AdInfo in the wire list becomes an AdEntity.
 * Unlike the other entities in this package, neither the class nor its toString is final, so it
 * can be subclassed and toString overridden.
 */
package com.oppo.mobad.biz.tasks.fetch;

import com.oppo.mobad.biz.proto.AdInfo;
import com.oppo.mobad.biz.proto.AdResponse;
import com.oppo.mobad.biz.tasks.TaskEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取广告Response
 */
public class FetchAdResponse extends BaseEntity implements TaskEntity {

    /**
     * Known values for adSource. The constructor copies the wire string as it is and never
     * compares it to these.
     */
    public static final String SOURCE_BD = "bd";
    public static final String SOURCE_GDT = "gdt";
    public static final String SOURCE_OPPO_ADX = "oppo_adx";
    public static final String SOURCE_OPPO_FEED = "oppo_feed";
    public static final String SOURCE_OPPO_CPD = "oppo_cpd";
    public static final String SOURCE_THIRD_CPD = "third_cpd";
    public static final String SOURCE_BD_API = "bd_api";
    public static final String SOURCE_GDT_API = "gdt_api";
    private int code;
    private String msg;
    private String adSource;
    private List adList;
    private long expTime;


    public FetchAdResponse() {
    }


    public FetchAdResponse(AdResponse responseInfo) {
        if (responseInfo == null) {
            return;
        }
        // A missing code becomes -1, while a null responseInfo or the no-arg constructor leaves it
        // at 0, so 0 and -1 mark two different empty cases.
        this.code = responseInfo.code != null ? responseInfo.code : -1;
        this.msg = responseInfo.msg != null ? responseInfo.msg : "";
        this.adSource = responseInfo.adSource != null ? responseInfo.adSource : "";
        this.expTime = responseInfo.expTime != null ? responseInfo.expTime : AdResponse.DEFAULT_EXPTIME;
        List<AdInfo> wireList = responseInfo.adList;
        // adList stays null for an absent or empty wire list. A wire list holding only null
        // entries gives an empty ArrayList instead.
        if (wireList != null && wireList.size() > 0) {
            List domainList = new ArrayList();
            for (AdInfo wireInfo : wireList) {
                if (wireInfo != null) {
                    domainList.add(new AdEntity(wireInfo));
                }
            }
            this.adList = domainList;
        }
    }

    private void setExpTime(long expTime) {
        this.expTime = expTime;
    }

    private void setAdList(List adList) {
        this.adList = adList;
    }

    private void setAdSource(String adSource) {
        this.adSource = adSource;
    }

    public final int getCode() {
        return code;
    }

    /**
     * Public, unlike the other setters, so a caller can put its own code and msg on a response,
     * for example one built with the no-arg constructor.
     */
    public final void setCode(int code) {
        this.code = code;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final String getMsg() {
        return msg;
    }

    public final String getAdSource() {
        return adSource;
    }

    public final List getAdList() {
        return adList;
    }

    public final long getExpTime() {
        return expTime;
    }

    @Override
    public String toString() {
        return "FetchAdResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", adSource='" + adSource + '\'' +
                ", adEntityList=" + adList +
                ", expTime=" + expTime +
                '}';
    }

}
