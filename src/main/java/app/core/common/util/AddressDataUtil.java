/*
 * Builds, once per process, the parallel province, city and district lists that an address picker
 * reads by index. getInstance creates the single instance on its first call, using that call's
 * Context, and returns the same instance afterwards, so later contexts are ignored. The
 * constructor reads and parses the asset. It then walks each province and each city, appending one
 * entry to every list at each step so the indexes stay aligned across all four lists.
 */
package app.core.common.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pridevex.group.common.util.GetJsonDataUtil;
import com.pridevex.group.oldbean.AddressBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Province / city / district tree for the three-level address picker, read once from the asset
 * address.json (a list of AddressBean). The lists are parallel: cityItems[i] are the cities of
 * provinceItems[i], districtItems[i][j] and districtBeans[i][j] the districts of that city. A city
 * without districts gets one "" name and a null bean, so the picker still has a column entry.
 */
public class AddressDataUtil {
    public static AddressDataUtil instance;

    public List<AddressBean> provinceItems = new ArrayList<>();
    public ArrayList<ArrayList<String>> cityItems = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<String>>> districtItems = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<AddressBean.ChildrenBeanX.ChildrenBean>>> districtBeans = new ArrayList<>();

    /**
     * Synchronized so that two threads calling at once do not each parse the asset.
     */
    public static synchronized AddressDataUtil getInstance(Context context) {
        if (instance == null) {
            instance = new AddressDataUtil(context);
        }
        return instance;
    }

    public AddressDataUtil(Context context) {
        String json = new GetJsonDataUtil().getJson(context, "address.json");
        List<AddressBean> provinces = new Gson().fromJson(json, new TypeToken<List<AddressBean>>() {
        }.getType());
        // Missing or empty JSON leaves all four lists empty instead of throwing.
        if (provinces == null) {
            return;
        }
        provinceItems.addAll(provinces);
        for (AddressBean province : provinces) {
            ArrayList<String> cities = new ArrayList<>();
            ArrayList<ArrayList<String>> cityDistricts = new ArrayList<>();
            ArrayList<ArrayList<AddressBean.ChildrenBeanX.ChildrenBean>> cityBeans = new ArrayList<>();
            // A province without children still adds empty lists below, so index i keeps matching
            // provinceItems.
            if (province.getChildren() != null) {
                for (AddressBean.ChildrenBeanX city : province.getChildren()) {
                    cities.add(city.getLabel());
                    ArrayList<String> names = new ArrayList<>();
                    ArrayList<AddressBean.ChildrenBeanX.ChildrenBean> beans = new ArrayList<>();
                    // Example: a province with city A (districts d1, d2) and city B (no districts)
                    // gives cityItems[i] = [A, B], districtItems[i] = [[d1, d2], [""]] and
                    // districtBeans[i] = [[b1, b2], [null]].
                    if (city.getChildren() == null || city.getChildren().isEmpty()) {
                        names.add("");
                        beans.add(null);
                    } else {
                        for (AddressBean.ChildrenBeanX.ChildrenBean district : city.getChildren()) {
                            names.add(district.getLabel());
                            beans.add(district);
                        }
                    }
                    cityDistricts.add(names);
                    cityBeans.add(beans);
                }
            }
            cityItems.add(cities);
            districtItems.add(cityDistricts);
            districtBeans.add(cityBeans);
        }
    }
}
