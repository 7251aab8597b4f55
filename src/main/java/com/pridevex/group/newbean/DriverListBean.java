/*
 * ModuleRecord subclass grouping a driver row into four nested parts: binding type, licence
 * details, group driver name and phone, and logistics name. The top-level getters return the
 * fields as stored, so each part can be null and callers must check before reading nested values.
 */
package com.pridevex.group.newbean;

import app.base.ModuleRecord;

public class DriverListBean extends ModuleRecord {

    /**
     * No empty-bean fallback here, unlike ContractListBean; each getter can return null.
     */
    public BindingBean Binding;
    public DriverBean Driver;
    public GroupDriverBean GroupDriver;
    public LogisticsBean Logistics;

    public BindingBean getBinding() {
        return Binding;
    }

    public DriverBean getDriver() {
        return Driver;
    }

    public GroupDriverBean getGroupDriver() {
        return GroupDriver;
    }

    public LogisticsBean getLogistics() {
        return Logistics;
    }

    public static class BindingBean {

        public String driverBindingType;

        public String getDriverBindingType() {
            return driverBindingType;
        }

        public void setDriverBindingType(String driverBindingType) {
            this.driverBindingType = driverBindingType;
        }
    }

    public static class DriverBean {

        /**
         * All licence dates are plain strings and are not parsed or validated here.
         */
        public String driverEndDate;
        public String driverIssueDate;
        public String driverIssueOrganization;
        public String driverNum;
        public String driverStartDate;

        public String getDriverEndDate() {
            return driverEndDate;
        }

        public String getDriverIssueDate() {
            return driverIssueDate;
        }

        public String getDriverIssueOrganization() {
            return driverIssueOrganization;
        }

        public String getDriverNum() {
            return driverNum;
        }

        public String getDriverStartDate() {
            return driverStartDate;
        }

        public void setDriverEndDate(String driverEndDate) {
            this.driverEndDate = driverEndDate;
        }

        public void setDriverIssueDate(String driverIssueDate) {
            this.driverIssueDate = driverIssueDate;
        }

        public void setDriverIssueOrganization(String driverIssueOrganization) {
            this.driverIssueOrganization = driverIssueOrganization;
        }

        public void setDriverNum(String driverNum) {
            this.driverNum = driverNum;
        }

        public void setDriverStartDate(String driverStartDate) {
            this.driverStartDate = driverStartDate;
        }
    }

    public static class GroupDriverBean {

        public String driverName;
        public String driverTel;

        public String getDriverName() {
            return driverName;
        }

        public String getDriverTel() {
            return driverTel;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public void setDriverTel(String driverTel) {
            this.driverTel = driverTel;
        }
    }

    /**
     * A separate class from CarListBean.LogisticsBean, even though it has the same single field.
     */
    public static class LogisticsBean {

        public String logisticsName;

        public String getLogisticsName() {
            return logisticsName;
        }

        public void setLogisticsName(String logisticsName) {
            this.logisticsName = logisticsName;
        }
    }
}
