/*
 * Holds one logistics company with its id, name, alias and bank account id, together with the
 * drivers and trucks attached to it as lists of Driver and Truck.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

import java.io.Serializable;
import java.util.List;

/**
 * 物流信息
 */
public class Logistics extends ModuleRecord implements Serializable {

    public String alias;
    public Integer bankAccountId;
    /**
     * The list setters store the caller's list object, and the getters return that same object, so
     * a change made through either reference shows up in this record. A null list is kept as null,
     * not replaced by an empty one.
     */
    public List<Driver> driverList;
    public Integer id;
    public String name;
    public List<Truck> truckList;

    public String getAlias() {
        return alias;
    }

    public Integer getBankAccountId() {
        return bankAccountId;
    }

    public List<Driver> getDriverList() {
        return driverList;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Truck> getTruckList() {
        return truckList;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setBankAccountId(Integer bankAccountId) {
        this.bankAccountId = bankAccountId;
    }

    public void setDriverList(List<Driver> driverList) {
        this.driverList = driverList;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTruckList(List<Truck> truckList) {
        this.truckList = truckList;
    }
}
