/*
 * Holds one menu item: a display name, whether it is available, and an icon resource id, all fixed
 * at construction.
 */
package com.ixmeren.libbasecoreui.entity;

public class MenuEntity {
    private String name;
    private boolean available;
    private int resIcon;

    public MenuEntity(String name, boolean available, int resIcon) {
        this.name = name;
        this.available = available;
        this.resIcon = resIcon;
    }

    public String getName() {
        return name;
    }

    public boolean isAvailable() {
        return available;
    }

    public int getResIcon() {
        return resIcon;
    }
}
