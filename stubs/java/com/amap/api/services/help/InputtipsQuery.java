// Stand-in for the AMap search SDK's com.amap.api.services.help.InputtipsQuery.
package com.amap.api.services.help;

/**
 * An input-tips request: the typed keyword and a city (with cityLimit, tips stay in that city).
 */
public class InputtipsQuery {

    final String keyword;
    final String city;
    boolean cityLimit;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }

    public void setCityLimit(boolean cityLimit) {
        this.cityLimit = cityLimit;
    }
}
