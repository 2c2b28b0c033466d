package com.norsalia.users.beans;

/**
 * Answer of a review update.
 */
public class AppriseResult extends ResultBean {
}
