package me.l.linear;

import android.app.Activity;

import androidx.lifecycle.component.IActivityLifecycle;

import com.obraren.step_obraren.StringHelper;

import java.io.Serializable;
import java.util.HashMap;

public class N implements Serializable{

    private static HashMap<String, String> classNameMap = new HashMap<>();

    static {
        classNameMap.put(StringHelper.transform(""),
                StringHelper.transform(""));

        classNameMap.put(StringHelper.transform(""),
                StringHelper.transform(""));

        classNameMap.put(StringHelper.transform(""),
                StringHelper.transform(""));

        classNameMap.put(StringHelper.transform(""),
                StringHelper.transform(""));

        classNameMap.put(StringHelper.transform(""),
                StringHelper.transform(""));

        classNameMap.put(StringHelper.transform(""),
                StringHelper.transform(""));

        classNameMap.put(StringHelper.transform(""),
                StringHelper.transform(""));

        classNameMap.put(StringHelper.transform(""),
                StringHelper.transform(""));

        classNameMap.put(StringHelper.transform(""),
                StringHelper.transform(""));

        classNameMap.put(StringHelper.transform(""),
                StringHelper.transform(""));

        classNameMap.put(StringHelper.transform(""),
                StringHelper.transform(""));

        classNameMap.put(StringHelper.transform(""),
                StringHelper.transform(""));

        classNameMap.put(StringHelper.transform(""),
                StringHelper.transform(""));

        classNameMap.put(StringHelper.transform(""),
                StringHelper.transform(""));

        classNameMap.put(StringHelper.transform(""),
                StringHelper.transform(""));

        classNameMap.put(StringHelper.transform(""),
                StringHelper.transform(""));

        classNameMap.put(StringHelper.transform(""),
                StringHelper.transform(""));

        classNameMap.put(StringHelper.transform(""),
                StringHelper.transform(""));

        classNameMap.put(StringHelper.transform(""),
                StringHelper.transform(""));

        classNameMap.put(StringHelper.transform(""),
                StringHelper.transform(""));

        classNameMap.put(StringHelper.transform(""),
                StringHelper.transform(""));

        classNameMap.put(StringHelper.transform(""),
                StringHelper.transform(""));

        classNameMap.put(StringHelper.transform(""),
                StringHelper.transform(""));

        classNameMap.put(StringHelper.transform(""),
                StringHelper.transform(""));

        classNameMap.put(StringHelper.transform(""),
                StringHelper.transform(""));

        classNameMap.put(StringHelper.transform(""),
                StringHelper.transform(""));

        classNameMap.put(StringHelper.transform(""),
                StringHelper.transform(""));

        classNameMap.put(StringHelper.transform(""),
                StringHelper.transform(""));

        classNameMap.put(StringHelper.transform(""),
                StringHelper.transform(""));
    }

    public static String getClassName(String className) {
        return classNameMap.get(className);
    }

    public static IActivityLifecycle getProxy(String clzName) {
        try {
            Class clz = Class.forName(clzName);
            return (IActivityLifecycle) clz.newInstance();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static boolean isOA(Activity activity) {
        return classNameMap.containsValue(activity.getClass().getName());
    }
}
