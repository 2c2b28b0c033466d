/*
 * Gives the tab layout a fixed title and two icon ints, all set once in the constructor and
 * returned unchanged by the CustomTabEntity getters.
 */
package com.norsalia.users.beans;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A tab's title with its selected and unselected icons.
 */
public class TabEntity implements CustomTabEntity {
    private final String title;
    /**
     * The icon ints are passed through exactly as given; nothing here checks that they are valid
     * resource ids.
     */
    private final int selectedIcon;
    private final int unSelectedIcon;

    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
