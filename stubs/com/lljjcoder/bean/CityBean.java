/* Stand-in for the city picker's CityBean (see com.lljjcoder.style.citypickerview.CityPickerView). */
package com.lljjcoder.bean;

public class CityBean {

    private final String name;

    public CityBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
