/*
 * Holds one picture string; it is the element type of UpdateCommentResultBean's pictureList.
 */
package com.norsalia.users.beans;

/**
 * One picture of a review.
 */
public class PictureListBean {
    private String picture;

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
