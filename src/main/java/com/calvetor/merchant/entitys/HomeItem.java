/*
 * Pairs an icon id with an icon name id, both ints set once in the constructor and only read
 * afterward.
 */
package com.calvetor.merchant.entitys;

public class HomeItem {
    private  int iconId;
    private  int iconNameId;

    public HomeItem(int iconId, int iconNameId) {
        this.iconId = iconId;
        this.iconNameId = iconNameId;
    }

    public int getIconId() {
        return iconId;
    }

    public int getIconNameId() {
        return iconNameId;
    }
}
