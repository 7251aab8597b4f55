/*
 * Pairs a display title with a value and an optional title colour int.
 */
package com.pridevex.group.newbean;

public class ShowNodeBean {
    public String Title;
    public String Value;
    public int titleColor;
    /**
     * Constructors store nulls as passed, and the getters still return "" for them; this
     * constructor leaves titleColor at 0.
     */
    public ShowNodeBean(String title, String value) {
        Title = title;
        Value = value;
    }

    public String getTitle() {
        return Title==null?"":Title;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public String getValue() {
        return Value==null?"":Value;
    }

    /**
     * Setters store "" for a null argument.
     */
    public void setTitle(String title) {
        Title = title==null?"":title;
    }

    public void setValue(String value) {
        Value = value==null?"":value;
    }

    public ShowNodeBean(String title, int titleColor, String value) {
        Title = title;
        this.titleColor = titleColor;
        Value = value;
    }
}
