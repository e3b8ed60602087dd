/* Stand-in for the city picker's CityConfig (see com.lljjcoder.style.citypickerview.CityPickerView). */
package com.lljjcoder.citywheel;

public class CityConfig {

    /**
     * This stub keeps only the title of the library's many settings.
     */
    private final String title;

    private CityConfig(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public static class Builder {
        private String title;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public CityConfig build() {
            return new CityConfig(title);
        }
    }
}
