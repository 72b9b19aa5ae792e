/*
 * Serializable record with public id, name, code and nullable Integer status fields.
 */
package com.calvetor.merchant.entitys;

import java.io.Serializable;

public class ExpressInfo implements Serializable {

        public String id;
        public String expressName;
        public String expressCode;
        public Integer status;
}
