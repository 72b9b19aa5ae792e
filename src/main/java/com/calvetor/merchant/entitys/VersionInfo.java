/*
 * Holds version data (code, name string, url and a mustUpdate flag) in a non-static inner class.
 */
package com.calvetor.merchant.entitys;

import com.calvetor.merchant.base.BaseEntity;

public class VersionInfo extends  BaseEntity{

    public Data data;

    public class Data {
        public int versionCode;
        public String version;
        public String url;
        public boolean mustUpdate;
    }
}
