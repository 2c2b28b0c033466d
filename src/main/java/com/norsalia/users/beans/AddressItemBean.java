/*
 * Holds two plain strings, a name and an address, through getters and setters; both stay null
 * until their setter runs.
 */
package com.norsalia.users.beans;

/**
 * An address row: the place's name and its address.
 */
public class AddressItemBean {
    private String name;
    private String address;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
