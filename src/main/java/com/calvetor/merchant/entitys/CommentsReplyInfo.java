/*
 * Wraps one comment reply record so it can be passed through an Android Parcel. The outer object
 * writes its data with writeParcelable, which stores the class name and then the object's own
 * fields. readParcelable uses DataBean's class loader to find that class and call its CREATOR.
 * DataBean writes seventeen fields in a fixed order and reads them back in that same order, so
 * both sequences must change together.
 */
package com.calvetor.merchant.entitys;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvetor.merchant.base.BaseEntity;

public class CommentsReplyInfo extends BaseEntity implements Parcelable {

    /**
     * Can be null. writeParcelable writes a null marker in that case, and readParcelable then
     * returns null.
     */
    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Passes the caller's flags through to DataBean.writeToParcel.
        dest.writeParcelable(this.data, flags);
    }

    public CommentsReplyInfo() {
    }

    protected CommentsReplyInfo(Parcel in) {
        // The class loader is needed because readParcelable resolves the class by the name stored
        // in the Parcel. With a loader that cannot see DataBean, the read would fail.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Android needs this exact public static final CREATOR field to rebuild the wrapper.
     */
    public static final Parcelable.Creator<CommentsReplyInfo> CREATOR = new Parcelable.Creator<CommentsReplyInfo>() {
        @Override
        public CommentsReplyInfo createFromParcel(Parcel source) {
            return new CommentsReplyInfo(source);
        }

        @Override
        public CommentsReplyInfo[] newArray(int size) {
            return new CommentsReplyInfo[size];
        }
    };


    /**
     * One reply record. It matches the comment record layout, except that id is a String and a
     * String ishave field is added at the end, so its Parcel layout differs in both places.
     */
    public static class DataBean implements Parcelable {

        /**
         * A String here, so it is written with writeString and read with readString, not as an
         * int.
         */
        private String id;
        private int orderId;
        private int commnetSourceId;
        private String commentContent;
        private int status;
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
         * Written last in writeToParcel and read last in the Parcel constructor.
         */
        private String ishave;

        public void setId(String id) {
            this.id = id;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public void setCommnetSourceId(int commnetSourceId) {
            this.commnetSourceId = commnetSourceId;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setMerchantAddress(String merchantAddress) {
            this.merchantAddress = merchantAddress;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setCreateAt(long createAt) {
            this.createAt = createAt;
        }

        public void setUpdateAt(long updateAt) {
            this.updateAt = updateAt;
        }

        public void setUserAddress(String userAddress) {
            this.userAddress = userAddress;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public void setSourceUserName(String sourceUserName) {
            this.sourceUserName = sourceUserName;
        }

        public void setSourceUserAdd(String sourceUserAdd) {
            this.sourceUserAdd = sourceUserAdd;
        }

        public void setImgurls(String imgurls) {
            this.imgurls = imgurls;
        }

        public void setIsread(int isread) {
            this.isread = isread;
        }

        public void setIshave(String ishave) {
            this.ishave = ishave;
        }

        /**
         * Returns the String id typed as Object, so callers must cast it to use String methods.
         */
        public Object getId() {
            return id;
        }

        public int getOrderId() {
            return orderId;
        }

        public int getCommnetSourceId() {
            return commnetSourceId;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public int getStatus() {
            return status;
        }

        public String getMerchantAddress() {
            return merchantAddress;
        }

        public int getType() {
            return type;
        }

        public long getCreateAt() {
            return createAt;
        }

        public long getUpdateAt() {
            return updateAt;
        }

        public String getUserAddress() {
            return userAddress;
        }

        public String getUserName() {
            return userName;
        }

        public int getStar() {
            return star;
        }

        /**
         * The sourceUserName, sourceUserAdd, imgurls and ishave getters all return their String
         * fields typed as Object.
         */
        public Object getSourceUserName() {
            return sourceUserName;
        }

        public Object getSourceUserAdd() {
            return sourceUserAdd;
        }

        public Object getImgurls() {
            return imgurls;
        }

        public int getIsread() {
            return isread;
        }

        public Object getIshave() {
            return ishave;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order: id as a String, then orderId, commnetSourceId, commentContent, status,
            // merchantAddress, type, createAt, updateAt, userAddress, userName, star,
            // sourceUserName, sourceUserAdd, imgurls, isread and ishave. The Parcel constructor
            // must read them in this order.
            dest.writeString(this.id);
            dest.writeInt(this.orderId);
            dest.writeInt(this.commnetSourceId);
            dest.writeString(this.commentContent);
            dest.writeInt(this.status);
            dest.writeString(this.merchantAddress);
            dest.writeInt(this.type);
            dest.writeLong(this.createAt);
            dest.writeLong(this.updateAt);
            dest.writeString(this.userAddress);
            dest.writeString(this.userName);
            dest.writeInt(this.star);
            dest.writeString(this.sourceUserName);
            dest.writeString(this.sourceUserAdd);
            dest.writeString(this.imgurls);
            dest.writeInt(this.isread);
            dest.writeString(this.ishave);
        }

        public DataBean() {
        }

        /**
         * Mirrors writeToParcel field by field. Reading id with readInt, for example, would take
         * the wrong bytes and throw off every later field.
         */
        protected DataBean(Parcel in) {
            this.id = in.readString();
            this.orderId = in.readInt();
            this.commnetSourceId = in.readInt();
            this.commentContent = in.readString();
            this.status = in.readInt();
            this.merchantAddress = in.readString();
            this.type = in.readInt();
            this.createAt = in.readLong();
            this.updateAt = in.readLong();
            this.userAddress = in.readString();
            this.userName = in.readString();
            this.star = in.readInt();
            this.sourceUserName = in.readString();
            this.sourceUserAdd = in.readString();
            this.imgurls =in.readString();
            this.isread = in.readInt();
            this.ishave =in.readString();
        }

        /**
         * Called by readParcelable in the outer constructor once the class name has been resolved.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
