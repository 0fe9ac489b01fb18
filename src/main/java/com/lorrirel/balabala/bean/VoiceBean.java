/*
 * Holds one voice clip, either as a local File with a time string or as a path string with a time
 * and a type string, plus an optional MarkBean attached later.
 */
package com.lorrirel.balabala.bean;

import java.io.File;
import java.io.Serializable;

import unnamed.MarkBean;

public class VoiceBean implements Serializable {
    private File file;
    private String time;
    /**
     * Set only by the second constructor, because no setter exists, so it is null for beans built
     * from a File.
     */
    private String ossFile;
    private String typeString;
    /**
     * Java serialization of a VoiceBean succeeds only if the MarkBean stored here, when not null,
     * is serializable.
     */
    private MarkBean markBean;

    /**
     * Leaves ossFile, typeString and markBean null.
     */
    public VoiceBean(File file, String time) {
        this.file = file;
        this.time = time;
    }

    public File getFile() {
        return file;
    }

    public MarkBean getMarkBean() {
        return markBean;
    }

    public String getOssFile() {
        return ossFile;
    }

    public String getTime() {
        return time;
    }

    public String getTypeString() {
        return typeString;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setMarkBean(MarkBean markBean) {
        this.markBean = markBean;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTypeString(String typeString) {
        this.typeString = typeString;
    }

    /**
     * Leaves file and markBean null, so callers tell the two forms apart by checking which of
     * getFile and getOssFile is not null.
     */
    public VoiceBean(String path, String time, String typeString) {
        this.ossFile = path;
        this.time = time;
        this.typeString = typeString;
    }

}
