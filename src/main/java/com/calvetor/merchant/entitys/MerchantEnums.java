/*
 * Maps the server's integer codes to enum constants and the string resources that display them.
 * Merchant types can be looked up by code or by shown name, statuses only by code, and months by
 * their number.
 */
package com.calvetor.merchant.entitys;

import com.calvetor.merchant.MerchantApplication;
import com.calvetor.merchant.R;

/**
 * Codes the server uses, with the strings that show them.
 */
public class MerchantEnums {

    /** Merchant types, in the order of R.array.merchantTypes. */
    public enum MerchantType {
        FOOD(1, R.string.merchantTypeFood),
        RETAIL(2, R.string.merchantTypeRetail),
        HOTEL(3, R.string.merchantTypeHotel),
        ENTERTAINMENT(4, R.string.merchantTypeEntertainment),
        SERVICE(5, R.string.merchantTypeService),
        OTHER(6, R.string.merchantTypeOther);

        private final int code;
        private final int typeResId;

        MerchantType(int code, int typeResId) {
            this.code = code;
            this.typeResId = typeResId;
        }

        public int getTypeResId() {
            return typeResId;
        }

        /** The type of a code; an unknown code is OTHER. */
        public static MerchantType getMerchantType(int code) {
            // Linear scan over the six constants. For example, code 4 gives ENTERTAINMENT, and
            // code 9 matches nothing and falls through to OTHER, the same result as code 6.
            for (MerchantType type : values()) {
                if (type.code == code) {
                    return type;
                }
            }
            return OTHER;
        }

        /** The code of a shown type name; 0 when the name is none of them. */
        public static int getMerchantType(String displayName) {
            // Each name is compared with the string for the current locale, so a name saved under
            // another language matches nothing and returns 0. No type uses code 0.
            for (MerchantType type : values()) {
                // Needs the MerchantApplication instance to exist, and it reads the resource again
                // on every call.
                if (MerchantApplication.getInstance().getString(type.typeResId).equals(displayName)) {
                    return type.code;
                }
            }
            return 0;
        }
    }

    /** Merchant application status: 1 under audit, 2 approved, 3 to 5 rejected. */
    public enum MerchantStatus {
        AUDITING(1, R.string.merchantStatusAuditing),
        APPROVED(2, R.string.merchantStatusApproved),
        REJECTED(3, R.string.merchantStatusRejected),
        /**
         * REJECTED, REJECTED_DATA and REJECTED_OTHER share one string, so their shown text can't
         * tell the three codes apart.
         */
        REJECTED_DATA(4, R.string.merchantStatusRejected),
        REJECTED_OTHER(5, R.string.merchantStatusRejected);

        private final int status;
        private final int descriptionId;

        MerchantStatus(int status, int descriptionId) {
            this.status = status;
            this.descriptionId = descriptionId;
        }

        public int getDescriptionId() {
            return descriptionId;
        }

        public static MerchantStatus getMerchantStatus(int status) {
            for (MerchantStatus merchantStatus : values()) {
                if (merchantStatus.status == status) {
                    return merchantStatus;
                }
            }
            // An unknown status, such as 0 or 6, is shown as under audit, not as an error.
            return AUDITING;
        }
    }

    public enum Month {
        JANUARY(R.string.january), FEBRUARY(R.string.february), MARCH(R.string.march),
        APRIL(R.string.april), MAY(R.string.may), JUNE(R.string.june), JULY(R.string.july),
        AUGUST(R.string.august), SEPTEMBER(R.string.september), OCTOBER(R.string.october),
        NOVEMBER(R.string.november), DECEMBER(R.string.december);

        private final int monthResId;

        Month(int monthResId) {
            this.monthResId = monthResId;
        }

        public int getMonthResId() {
            return monthResId;
        }

        /** month is 1 to 12. */
        public static Month getMonth(int month) {
            // Works because values() is in declaration order: 1 gives JANUARY and 12 gives
            // DECEMBER. 0 or 13 throws ArrayIndexOutOfBoundsException.
            return values()[month - 1];
        }
    }
}
