/*
 * Holds one row of a selection list: a display name, an arbitrary tag handed back to the caller on
 * selection, whether the row is checked, and whether it may be chosen at all.
 */
package ui.dialog;

import java.io.Serializable;

public class SelectItem extends SelectableBase implements Serializable {
    /**
     * 名称
     */
    public String name;

    public Object tag;

    /**
     * isCheck and setCheck override SelectableBase. The dialogs clear this flag on every item
     * before setting it on the chosen one.
     */
    public boolean isCheck = false;
    /**
     * Defaults to true; false makes the adapter grey the row out and disable its clicks.
     */
    public boolean isCheckAble = true;

    public SelectItem(String name) {
        this.name = name;
    }

    public SelectItem(String name, Object tag) {
        this.name = name;
        this.tag = tag;
    }

    public SelectItem(String name, boolean isCheck, Object tag) {
        this.name = name;
        this.isCheck = isCheck;
        this.tag = tag;
    }
    public SelectItem(String name, boolean isCheck, boolean isCheckAble,Object tag) {
        this.name = name;
        this.isCheck = isCheck;
        this.isCheckAble = isCheckAble;
        this.tag = tag;
    }

    public String getName() {
        return name;
    }

    public Object getTag() {
        return tag;
    }

    @Override
    public boolean isCheck() {
        return isCheck;
    }

    public boolean isCheckAble() {
        return isCheckAble;
    }

    @Override
    public void setCheck(boolean check) {
        this.isCheck = check;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

}
