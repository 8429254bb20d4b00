/*
 * Holds a single String, uploadFilePath, behind a plain getter and setter, and it stays null until
 * set.
 */
package com.norrira.hongbei.bean.response;

public class FileUploadResponse {
    private String uploadFilePath;

    public String getUploadFilePath() {
        return uploadFilePath;
    }

    public void setUploadFilePath(String uploadFilePath) {
        this.uploadFilePath = uploadFilePath;
    }
}
