/*
 * Holds one menu row: a key, the label text shown for it, a type and an on/off flag.
 */
package com.game.plugin.bean;

public class CrackItemData {
    public String key;
    public String value;
    public int type;
    public boolean open;

    public CrackItemData(String key, String value, int type) {
        this.key = key;
        this.value = value;
        this.type = type;
    }
}
