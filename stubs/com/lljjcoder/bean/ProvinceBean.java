/* Stand-in for the city picker's ProvinceBean (see com.lljjcoder.style.citypickerview.CityPickerView). */
package com.lljjcoder.bean;

public class ProvinceBean {

    private final String name;

    public ProvinceBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
