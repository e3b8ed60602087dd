/*
 * Stand-in for the city picker library (com.lljjcoder), which no reachable registry serves: only
 * the members this app calls. A dialog with the config's title and three wheels, province, city
 * and district, filled from regions.txt beside this package (one city a line: province, city and
 * its districts, tab-separated).
 */
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CityPickerView {

    /** province -> city -> districts, in the file's order */
    private final Map<String, Map<String, String[]>> regions = new LinkedHashMap<>();
    private Context context;
    private CityConfig config;
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
        // This stub reads its regions from regions.txt on the classpath, where the library ships
        // its own region data; init must run before showCityPicker.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                CityPickerView.class.getResourceAsStream("/com/lljjcoder/regions.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] fields = line.split("\t");
                regions.computeIfAbsent(fields[0], k -> new LinkedHashMap<>()).put(fields[1], fields[2].split(" "));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        NumberPicker province = new NumberPicker(context);
        NumberPicker city = new NumberPicker(context);
        NumberPicker district = new NumberPicker(context);
        List<String> provinces = new ArrayList<>(regions.keySet());
        fill(province, provinces.toArray(new String[0]));
        Runnable onCity = () -> fill(district, cities(province).get(selected(city)));
        Runnable onProvince = () -> {
            fill(city, cities(province).keySet().toArray(new String[0]));
            onCity.run();
        };
        onProvince.run();
        province.setOnValueChangedListener((picker, oldValue, newValue) -> onProvince.run());
        city.setOnValueChangedListener((picker, oldValue, newValue) -> onCity.run());

        LinearLayout wheels = new LinearLayout(context);
        for (NumberPicker picker : new NumberPicker[]{province, city, district}) {
            wheels.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        // This stub shows an AlertDialog of three NumberPickers in place of the library's wheel
        // popup; back and 取消 both call onCancel.
        new AlertDialog.Builder(context)
                .setTitle(config.getTitle())
                .setView(wheels)
                .setPositiveButton("确定", (dialog, which) -> listener.onSelected(
                        new ProvinceBean(selected(province)), new CityBean(selected(city)), new DistrictBean(selected(district))))
                .setNegativeButton("取消", (dialog, which) -> listener.onCancel())
                .setOnCancelListener(dialog -> listener.onCancel())
                .show();
    }

    private Map<String, String[]> cities(NumberPicker province) {
        return regions.get(selected(province));
    }

    private static String selected(NumberPicker picker) {
        return picker.getDisplayedValues()[picker.getValue()];
    }

    private static void fill(NumberPicker picker, String[] values) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setValue(0);
    }
}
