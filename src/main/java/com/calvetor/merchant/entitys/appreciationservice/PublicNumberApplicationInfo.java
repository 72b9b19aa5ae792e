/*
 * Holds a response whose data nests a DataBean with two String totals, sumcurrent and sumzong, and
 * one OfficialAccountBean record. Every level implements Serializable, so the whole tree is
 * written together. All members are public fields with no methods or checks.
 */
package com.calvetor.merchant.entitys.appreciationservice;

import com.calvetor.merchant.base.BaseEntity;

import java.io.Serializable;

public class PublicNumberApplicationInfo extends BaseEntity implements Serializable {

    public DataBean data;
    public Object mapData;

    public static class DataBean implements Serializable {

        public OfficialAccountBean officialAccount;
        public String sumcurrent;
        public String sumzong;

        public static class OfficialAccountBean implements Serializable {

            public String username;
            public long creatAt;
            public long updateAt;
            public String content;
            public String discoveryname;
            public String headimg;
            public String nickname;
            public String img;
            public String season;
            public String language;
            public String userAddress;
            /**
             * id is a long here, unlike the String or int ids in sibling responses; long fields
             * read 0 until set.
             */
            public long id;
            public int status;
            public String languageValue;

            /**
             * Nothing here ties each count to its matching date or caps it; they are plain numbers
             * that start at 0 and hold whatever the source gives.
             */
            public int updateheadimgcount;
            public int updatecontentcount;
            public int updatelanguagecount;
            public long updateheadimgdate;
            public long updatecontentdate;
            public long updatelanguagedate;
        }
    }
}
