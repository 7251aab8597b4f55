/*
 * Holds the car management screen as the object CarManageAdapter receives for its click events. It
 * declares only that reference and its constructor.
 */
package com.pridevex.group.activity;

import com.pridevex.group.adapter.CarManageAdapter;

/**
 * Click handler of CarManageActivity: CarManageAdapter casts its listener to this class.
 */
public class CarManageActivity$CarClickHandler implements CarManageAdapter.CarManageClickListener {
    public final CarManageActivity activity;

    public CarManageActivity$CarClickHandler(CarManageActivity activity) {
        this.activity = activity;
    }
}
