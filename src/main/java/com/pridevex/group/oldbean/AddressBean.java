/*
 * Models a three-level label/value tree: each AddressBean holds a list of ChildrenBeanX, and each
 * of those holds a list of ChildrenBean leaves. Only the top level implements IPickerViewData,
 * whose text is the label, so a picker built on that interface shows the top-level label.
 * Accessors have no null handling. Each level's toString nests its children's output through the
 * List's own toString.
 */
package com.pridevex.group.oldbean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class AddressBean implements IPickerViewData {

    public String label;
    public String value;
    /**
     * May be null or empty; getChildren returns it unchanged, so callers walking the tree must
     * check for both.
     */
    public List<ChildrenBeanX> children;

    public String getLabel() {
        return label;
    }

    /**
     * Returns label, not value, so two entries with the same label show the same text even when
     * their values differ.
     */
    @Override
    public String getPickerViewText() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public List<ChildrenBeanX> getChildren() {
        return children;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setChildren(List<ChildrenBeanX> children) {
        this.children = children;
    }

    public static class ChildrenBeanX {

        public String label;
        public String value;
        public List<ChildrenBean> children;

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("ChildrenBeanX{");
            sb.append("label='").append(label).append('\'');
            sb.append(", value='").append(value).append('\'');
            sb.append(", children=").append(children);
            sb.append('}');
            return sb.toString();
        }

        /**
         * Leaf level: holds a label and a value only, with no further children.
         */
        public static class ChildrenBean {

            public String label;
            public String value;

            public String getLabel() {
                return label;
            }

            public String getValue() {
                return value;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public void setValue(String value) {
                this.value = value;
            }

            @Override
            public String toString() {
                final StringBuilder sb = new StringBuilder("ChildrenBean{");
                sb.append("label='").append(label).append('\'');
                sb.append(", value='").append(value).append('\'');
                sb.append('}');
                return sb.toString();
            }
        }
    }

    /**
     * Example: label A, value 1 and children null give AddressBean{label='A', value='1',
     * children=null}. A non-null list prints as [ChildrenBeanX{...}, ...], with each child
     * formatted by its own toString, and a null label prints as 'null'.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("AddressBean{");
        sb.append("label='").append(label).append('\'');
        sb.append(", value='").append(value).append('\'');
        sb.append(", children=").append(children);
        sb.append('}');
        return sb.toString();
    }
}
