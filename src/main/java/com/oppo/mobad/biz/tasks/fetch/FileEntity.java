/*
 * Copies a wire MaterialFile into a task entity whose url and md5 are never null. toString shows
 * both quoted, and the fetch tests compare that text literally.
 */
package com.oppo.mobad.biz.tasks.fetch;

import com.oppo.mobad.biz.proto.MaterialFile;
import com.oppo.mobad.biz.tasks.TaskEntity;

/**
 * 文件实体
 */
public final class FileEntity extends BaseEntity implements TaskEntity {

    private String url;
    private String md5;

    /**
     * Missing strings become "", as in the other entities.
     */
    public FileEntity(MaterialFile materialFile) {
        // The MaterialFile itself must be non-null; only its fields may be missing.
        this.url = materialFile.url != null ? materialFile.url : "";
        this.md5 = materialFile.md5 != null ? materialFile.md5 : "";
    }

    @Override
    public final String toString() {
        return "FileEntity{" +
                "url='" + url + '\'' +
                ", md5='" + md5 + '\'' +
                '}';
    }
}
