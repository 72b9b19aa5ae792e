package com.calvetor.merchant.entitys;

import com.calvetor.merchant.base.BaseEntity;

import java.io.Serializable;

/**
 * Login reply: the token used for the next automatic login and the signed-in user.
 */
public class UserInfo extends BaseEntity implements Serializable {

    public DataBean data;

    public static class DataBean implements Serializable {
        public String appLoginToken;
        public UserBean user;

        public static class UserBean implements Serializable {
            public String username;
            public String address;
            public String email;
            public String mobile;
            public String phoheCode;
        }
    }
}
