/*
 * ModuleRecord subclass grouping a truck row into five nested parts: group truck code, logistics
 * name, binding status name, truck details and binding type. The top-level getters return the
 * fields as stored, so any part can be null when it was never set. The field names are capitalized
 * to match the keys of those nested parts.
 */
package com.pridevex.group.newbean;

import app.base.ModuleRecord;

public class CarListBean extends ModuleRecord {

    /**
     * Every top-level part may be null; unlike ContractListBean, these getters do not substitute
     * an empty bean.
     */
    public GroupTruckBean GroupTruck;
    public LogisticsBean Logistics;
    public StatusBean Status;
    public TruckBean Truck;
    public TruckBindingBean TruckBinding;

    public GroupTruckBean getGroupTruck() {
        return GroupTruck;
    }

    public LogisticsBean getLogistics() {
        return Logistics;
    }

    public StatusBean getStatus() {
        return Status;
    }

    public TruckBean getTruck() {
        return Truck;
    }

    public TruckBindingBean getTruckBinding() {
        return TruckBinding;
    }

    /**
     * Each nested class holds only strings, except TruckBean, which keeps three fields as plain
     * Object.
     */
    public static class TruckBindingBean {

        public String truckBindingType;

        public String getTruckBindingType() {
            return truckBindingType;
        }

        public void setTruckBindingType(String truckBindingType) {
            this.truckBindingType = truckBindingType;
        }
    }

    public static class GroupTruckBean {

        public String truckCode;

        public String getTruckCode() {
            return truckCode;
        }

        public void setTruckCode(String truckCode) {
            this.truckCode = truckCode;
        }
    }

    public static class LogisticsBean {

        public String logisticsName;

        public String getLogisticsName() {
            return logisticsName;
        }

        public void setLogisticsName(String logisticsName) {
            this.logisticsName = logisticsName;
        }
    }

    public static class StatusBean {

        public String bindingStatusName;

        public String getBindingStatusName() {
            return bindingStatusName;
        }

        public void setBindingStatusName(String bindingStatusName) {
            this.bindingStatusName = bindingStatusName;
        }
    }

    public static class TruckBean {

        public String truckDept;
        /**
         * Typed as Object, so these fields accept a value of any type; callers must check the
         * runtime type before casting.
         */
        public Object truckIssueDate;
        public Object truckOwner;
        public Object truckVin;

        public String getTruckDept() {
            return truckDept;
        }

        public Object getTruckIssueDate() {
            return truckIssueDate;
        }

        public Object getTruckOwner() {
            return truckOwner;
        }

        public Object getTruckVin() {
            return truckVin;
        }

        public void setTruckDept(String truckDept) {
            this.truckDept = truckDept;
        }

        public void setTruckIssueDate(Object truckIssueDate) {
            this.truckIssueDate = truckIssueDate;
        }

        public void setTruckOwner(Object truckOwner) {
            this.truckOwner = truckOwner;
        }

        public void setTruckVin(Object truckVin) {
            this.truckVin = truckVin;
        }
    }
}
