package com.calvetor.merchant.entitys;

import com.calvetor.merchant.base.BaseEntity;

import java.io.Serializable;

/**
 * Holds a response as public fields: a success flag and a data object holding account balances,
 * user details, trade volume figures and a few flags. Every nested class implements Serializable,
 * because Java serialization of a BalanceInfo also writes each object reachable from its fields.
 * If any nested type were not serializable, writeObject would fail with NotSerializableException.
 * Fields have no getters or setters, so callers read and write them directly.
 */
public class BalanceInfo extends BaseEntity implements Serializable {

    public boolean success;
    public DataBean data;

    public static class DataBean implements Serializable {
        public AccountBean account;
        public UserBean user;
        public TradeVolumeBean tradeVolume;
        public int ipArea;
        public boolean ios;
        public int newMsg;


        /**
         * Each balance is a double and is paired with three frozen amounts for the same currency.
         */
        public static class AccountBean implements Serializable {
            public int id;
            public long createAt;
            public long updateAt;
            public String address;
            public double piBalance;
            public double piBalanceFreeze;
            public double piBalanceEntrustFreeze;
            public double piBalancePackageFreeze;
            public double usdBalance;
            public double usdBalanceFreeze;
            public double usdBalanceEntrustFreeze;
            public double usdBalancePackageFreeze;
        }

        public static class UserBean implements Serializable {
            public int id;
            public String username;
            public String nickname;
            public String loginPassword;
            public String mobile;
            public String phoheCode;
            public int userLevel;
            public String seed;
            public String salt;
            public String address;
            public String ref;
            public int status;
            public long createAt;
            public long updateAt;
            public long credit;
            public boolean iOS;
            public int activeState;
            public int isboss;
            public String contactWay;
            public int openTradePassword;
            public int openGoogleCode;
            public int openMobileCode;
        }

        /**
         * Prices are doubles and the sale and buy volumes are ints. startTime and closeTime are
         * longs, like the createAt and updateAt values.
         */
        public static class TradeVolumeBean implements Serializable {

            public int id;
            public long startTime;
            public long closeTime;
            public double openPrice;
            public double closePrice;
            public double vwapPrice;
            public double highPrice;
            public double lowPrice;
            public int saleVolume;
            public int buyVolume;
            public long createAt;
            public long updateAt;
        }
    }
}
