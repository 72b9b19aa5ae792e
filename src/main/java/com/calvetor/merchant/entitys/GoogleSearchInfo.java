package com.calvetor.merchant.entitys;

import com.calvetor.merchant.base.BaseEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A Google Places nearby/text search reply. Places has no app envelope: its own status is "OK" on
 * success ("ZERO_RESULTS", "REQUEST_DENIED"... otherwise), kept in the inherited status field.
 */
public class GoogleSearchInfo extends BaseEntity {

    public List<ResultsBean> results = new ArrayList<>();

    @Override
    public boolean isSuccess() {
        return "OK".equals(status);
    }

    public static class ResultsBean implements Serializable {
        public String name;               //地点名称
        public String vicinity;           //附近地址（附近搜索）
        public String formatted_address;  //完整地址（文字搜索）
        public GeometryBean geometry;

        public static class GeometryBean implements Serializable {
            public LocationBean location;

            public static class LocationBean implements Serializable {
                public double lat;
                public double lng;
            }
        }
    }
}
