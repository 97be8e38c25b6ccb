/*
 * Boxed fields stay null when absent; tests expect a missing expTime to be read as
 * DEFAULT_EXPTIME.
 */
package com.oppo.mobad.biz.proto;

import java.util.List;

/**
 * Wire message: the answer to an ad fetch. A field left null was not sent.
 */
public final class AdResponse {
    public static final Long DEFAULT_EXPTIME = 0L;

    public Integer code;
    public String msg;
    public String adSource;
    public Long expTime;
    public List<AdInfo> adList;
}
