/*
 * Lets a selection dialog read and set each row's checked state.
 */
package ui.dialog;

/**
 * Base of list rows that can be checked in a selection dialog.
 */
public abstract class SelectableBase {
    public abstract boolean isCheck();

    public abstract void setCheck(boolean check);
}
