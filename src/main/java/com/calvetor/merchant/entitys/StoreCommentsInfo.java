/*
 * Holds a store's comment summary: three counts kept as strings and a list of comment records, all
 * under a private mapData reached through a getter and a setter. Each CommentRecordListBean is a
 * plain bean with a getter and setter per field plus Android Parcelable support, so a single
 * record can travel in an Intent or Bundle. Its writeToParcel and Parcel constructor form a pair
 * that must handle the same seventeen fields in the same order. Android uses CREATOR to rebuild
 * records from a Parcel.
 */
package com.calvetor.merchant.entitys;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.calvetor.merchant.base.BaseEntity;

import java.util.List;

public class StoreCommentsInfo extends BaseEntity {

    /**
     * Private with accessors, unlike the public fields of the other entity classes; getMapData
     * returns null until something assigns this field.
     */
    private MapDataBean mapData;

    public MapDataBean getMapData() {
        return mapData;
    }

    public void setMapData(MapDataBean mapData) {
        this.mapData = mapData;
    }

    public static class MapDataBean {

        /**
         * The three counts are Strings, so numeric use needs parsing, and the caller must handle a
         * null or non-numeric value.
         */
        private String goodcount;
        private String count;
        private String nicecount;
        /**
         * Null until something sets it, so check for null before iterating.
         */
        private List<CommentRecordListBean> commentRecordList;

        public String getGoodcount() {
            return goodcount;
        }

        public void setGoodcount(String goodcount) {
            this.goodcount = goodcount;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getNicecount() {
            return nicecount;
        }

        public void setNicecount(String nicecount) {
            this.nicecount = nicecount;
        }

        public List<CommentRecordListBean> getCommentRecordList() {
            return commentRecordList;
        }

        public void setCommentRecordList(List<CommentRecordListBean> commentRecordList) {
            this.commentRecordList = commentRecordList;
        }

        /**
         * Only this record class is Parcelable; MapDataBean is not, so records are passed on their
         * own rather than as the whole summary.
         */
        public static class CommentRecordListBean implements Parcelable {

            private int id;
            private int orderId;
            private int commnetSourceId;
            private String commentContent;
            /**
             * The annotation binds the JSON key status to statusX, so the Java field can be
             * renamed while the key stays status. Without the annotation, Gson would look for a
             * key named statusX.
             */
            @SerializedName("status")
            private int statusX;
            private String merchantAddress;
            private int type;
            private long createAt;
            private long updateAt;
            private String userAddress;
            private String userName;
            private int star;
            private String sourceUserName;
            private String sourceUserAdd;
            private String imgurls;
            private int isread;

            /**
             * ishave is written and read last, after isread. Any new field must be added to both
             * writeToParcel and the Parcel constructor at the same position.
             */
            private String ishave;

            public String getIshave() {
                return ishave;
            }

            public void setIshave(String ishave) {
                this.ishave = ishave;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public int getCommnetSourceId() {
                return commnetSourceId;
            }

            public void setCommnetSourceId(int commnetSourceId) {
                this.commnetSourceId = commnetSourceId;
            }

            public String getCommentContent() {
                return commentContent;
            }

            public void setCommentContent(String commentContent) {
                this.commentContent = commentContent;
            }

            public int getStatusX() {
                return statusX;
            }

            public void setStatusX(int statusX) {
                this.statusX = statusX;
            }

            public String getMerchantAddress() {
                return merchantAddress;
            }

            public void setMerchantAddress(String merchantAddress) {
                this.merchantAddress = merchantAddress;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public long getCreateAt() {
                return createAt;
            }

            public void setCreateAt(long createAt) {
                this.createAt = createAt;
            }

            public long getUpdateAt() {
                return updateAt;
            }

            public void setUpdateAt(long updateAt) {
                this.updateAt = updateAt;
            }

            public String getUserAddress() {
                return userAddress;
            }

            public void setUserAddress(String userAddress) {
                this.userAddress = userAddress;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public int getStar() {
                return star;
            }

            public void setStar(int star) {
                this.star = star;
            }

            public Object getSourceUserName() {
                return sourceUserName;
            }

            public void setSourceUserName(String sourceUserName) {
                this.sourceUserName = sourceUserName;
            }

            public Object getSourceUserAdd() {
                return sourceUserAdd;
            }

            public void setSourceUserAdd(String sourceUserAdd) {
                this.sourceUserAdd = sourceUserAdd;
            }

            public String getImgurls() {
                return imgurls;
            }

            public void setImgurls(String imgurls) {
                this.imgurls = imgurls;
            }

            public int getIsread() {
                return isread;
            }

            public void setIsread(int isread) {
                this.isread = isread;
            }

            /**
             * Returns 0 because no field is a file descriptor, the only content flag Parcelable
             * defines.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes fields in a fixed order with no keys, so the reading constructor relies only
             * on position, and the flags argument is ignored. For example, swapping the writeInt
             * calls for id and orderId without mirroring the change below would give each record
             * the other's values.
             */
            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeInt(this.id);
                parcel.writeInt(this.orderId);
                parcel.writeInt(this.commnetSourceId);
                // writeString accepts null and readString then returns null, so null strings
                // round-trip unchanged.
                parcel.writeString(this.commentContent);
                parcel.writeInt(this.statusX);
                parcel.writeString(this.merchantAddress);
                parcel.writeInt(this.type);
                // createAt and updateAt must stay writeLong/readLong pairs; a mismatch in size
                // would misalign every later read.
                parcel.writeLong(this.createAt);
                parcel.writeLong(this.updateAt);
                parcel.writeString(this.userAddress);
                parcel.writeString(this.userName);
                parcel.writeInt(this.star);
                parcel.writeString(this.sourceUserName);
                parcel.writeString(this.sourceUserAdd);
                parcel.writeString(this.imgurls);
                parcel.writeInt(this.isread);
                parcel.writeString(this.ishave);
            }

            /**
             * No-arg constructor for building a record field by field through the setters.
             */
            public CommentRecordListBean() {
            }

            /**
             * Reads in exactly the write order, ending with isread and then ishave. It is
             * protected, so code outside the package and subclasses gets records back from a
             * Parcel only through CREATOR.
             */
            protected CommentRecordListBean(Parcel in) {
                this.id = in.readInt();
                this.orderId = in.readInt();
                this.commnetSourceId = in.readInt();
                this.commentContent = in.readString();
                this.statusX = in.readInt();
                this.merchantAddress = in.readString();
                this.type = in.readInt();
                this.createAt = in.readLong();
                this.updateAt = in.readLong();
                this.userAddress = in.readString();
                this.userName = in.readString();
                this.star = in.readInt();
                this.sourceUserName = in.readString();
                this.sourceUserAdd = in.readString();
                this.imgurls = in.readString();
                this.isread = in.readInt();
                this.ishave = in.readString();
            }

            /**
             * Android looks up this public static field by the name CREATOR when unparceling, so
             * it must keep that name and stay static.
             */
            public static final Parcelable.Creator<CommentRecordListBean> CREATOR = new Parcelable.Creator<CommentRecordListBean>() {
                @Override
                public CommentRecordListBean createFromParcel(Parcel source) {
                    return new CommentRecordListBean(source);
                }

                // Returns an array of the given size filled with nulls, used when an array of
                // records is read back.
                @Override
                public CommentRecordListBean[] newArray(int size) {
                    return new CommentRecordListBean[size];
                }
            };
        }
    }
}
