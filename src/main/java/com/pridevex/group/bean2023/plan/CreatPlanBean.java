package com.pridevex.group.bean2023.plan;

import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.util.LogUtils;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

public class CreatPlanBean {


    public SelfHashMap<String,Object> data;

    public Type type = new TypeToken<Object[]>(){}.getType();

    public SelfHashMap<String,Object> transitionData;//中间转换数据。

    /**
     * True for any non-null value whose string form contains '[' anywhere, so a plain string
     * holding a bracket also counts as an array.
     */
    public static boolean isArray(Object value){
        if (value == null)return false;
        return !(!String.valueOf(value).contains("["));
    }//数组类型

    /**
     * Built once on the first call and cached in transitionData; later changes to data are not
     * reflected until transitionData is set back to null.
     */
    public HashMap<String, Object> getData() {

        if (transitionData == null){
            transitionData = new SelfHashMap<>();
            // Throws NullPointerException if data is null.
            for (String key : data.keySet()) {
                    if (isArray(data.get(key))){
                        // An array value is parsed from its string form as Object[] and only
                        // element zero is kept, e.g. "[5,6]" keeps 5; an empty array "[]" keeps
                        // null, and text that does not parse as an array is copied as it is.
                        Object[] values;
                        try {
                            values = (Object[]) Convert.fromJson(String.valueOf(data.get(key)), type);
                        } catch (RuntimeException e) {
                            values = null;
                        }
                        if (values == null) {
                            transitionData.put(key,data.get(key));
                        } else if (values.length == 0) {
                            transitionData.put(key,null);
                        } else {
                            LogUtils.e(values[0] + "");
                            transitionData.put(key,values[0]);
                        }
                    }else {
                        // Values without '[' are copied as they are.
                        transitionData.put(key,data.get(key));
                    }
            }
        }

        return transitionData;
    }

}
