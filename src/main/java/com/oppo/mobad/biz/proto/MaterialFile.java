/*
 * A file's url and md5, both left null when not sent.
 */
package com.oppo.mobad.biz.proto;

/**
 * Wire message: a file of a material.
 */
public final class MaterialFile {
    public String url;
    public String md5;
}
