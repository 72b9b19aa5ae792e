/*
 * Same shape as HomeItem: two int ids fixed by the constructor, with getters and no setters.
 */
package com.calvetor.merchant.entitys;

public class SettingItem {
    private  int iconId;
    private  int iconNameId;


    public SettingItem(int iconId, int iconNameId) {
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
