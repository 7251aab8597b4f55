/*
 * Holds one menu entry with its icon, id, name, parent id and child entries; the getters replace
 * null with "" or an empty list.
 */
package com.pridevex.group.common.enpty;

import java.util.ArrayList;
import java.util.List;

public class WorkIconBean {

    public String icon;
    public int id;
    public String name;
    public int pid;
    public List<SubMenusBean> subMenus;

    public String getIcon() {
        return icon==null?"":icon;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name==null?"":name;
    }

    public int getPid() {
        return pid;
    }

    /**
     * The empty list is new on each call and not stored, so adding to it does not change subMenus.
     */
    public List<SubMenusBean> getSubMenus() {
        return subMenus==null?new ArrayList<WorkIconBean.SubMenusBean>():subMenus;
    }

    /**
     * Child entry with the same fields but no child list, so the menu tree read through this bean
     * ends at two levels.
     */
    public static class SubMenusBean {
        public String icon;
        public int id;
        public String name;
        public int pid;

        public String getIcon() {
            return icon==null?"":icon;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name==null?"":name;
        }

        public int getPid() {
            return pid;
        }
    }
}
