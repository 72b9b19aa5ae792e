/*
 * Plain holder whose public fields follow the reply's nesting: data.phonecode.cn and
 * data.language.en are each a list of code/value pairs. Every level is Serializable, so the whole
 * tree can be passed in one Intent extra or Bundle.
 */
package com.calvetor.merchant.entitys;

import com.calvetor.merchant.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Global parameters: the phone country codes and the languages offered to a public account.
 */
public class GlobalParamInfo extends BaseEntity implements Serializable {

    public DataBean data;

    public static class DataBean implements Serializable {
        public PhoneCodeBean phonecode;
        /**
         * LanguageBean is declared beside DataBean, not inside it, but this field still uses it,
         * so its full name is GlobalParamInfo.LanguageBean.
         */
        public LanguageBean language;

        public static class PhoneCodeBean implements Serializable {
            /**
             * Like every list here, this is null until something sets it.
             */
            public List<CnBean> cn;

            public static class CnBean implements Serializable {
                public String code;
                public String value;
            }
        }
    }

    public static class LanguageBean implements Serializable {
        public List<EnBean> en;

        public static class EnBean implements Serializable {
            public String code;
            public String value;
        }
    }
}
