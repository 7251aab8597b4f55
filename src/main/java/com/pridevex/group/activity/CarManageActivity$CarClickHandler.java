package com.pridevex.group.activity;

import com.pridevex.group.adapter.CarManageAdapter;

/**
 * Click handler of CarManageActivity: CarManageAdapter casts its listener to this class.
 */
public class CarManageActivity$CarClickHandler implements CarManageAdapter.CarManageClickListener {
    public final CarManageActivity this$0;

    public CarManageActivity$CarClickHandler(CarManageActivity activity) {
        this.this$0 = activity;
    }
}
