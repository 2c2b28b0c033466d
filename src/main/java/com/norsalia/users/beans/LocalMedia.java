/*
 * Keeps three string locations for one picture: path, compressPath and cloudUrl. Each is set on
 * its own and stays null until its setter runs, so a null cloudUrl only means setCloudUrl has not
 * been called.
 */
package com.norsalia.users.beans;

/**
 * A picked or stored picture: its local path, the compressed copy that is uploaded, and the url
 * that the upload answered.
 */
public class LocalMedia {
    private String path;
    private String compressPath;
    private String cloudUrl;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCloudUrl() {
        return cloudUrl;
    }

    public void setCloudUrl(String cloudUrl) {
        this.cloudUrl = cloudUrl;
    }
}
