/*
 * OkHttpUtils parses every reply into this type to read resultcode and resultdesc; subclasses such
 * as TbkCommBean add their own result payload.
 */
package com.norsalia.users.beans;

/**
 * The backend's answer: resultcode "0" on success, else resultdesc says why.
 */
public class ResultBean {
    private String resultcode;
    private String resultdesc;

    public String getResultcode() {
        return resultcode;
    }

    public void setResultcode(String resultcode) {
        this.resultcode = resultcode;
    }

    public String getResultdesc() {
        return resultdesc;
    }

    public void setResultdesc(String resultdesc) {
        this.resultdesc = resultdesc;
    }
}
