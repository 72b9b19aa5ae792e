/*
 * Wraps a list of comment records so it can be passed through an Android Parcel. The outer
 * writeToParcel writes the list with writeTypedList, and the protected constructor rebuilds it
 * with createTypedArrayList and DataBean.CREATOR. Each DataBean writes its sixteen fields in one
 * fixed order and reads them back in that same order. Parcel data carries no field names, so the
 * two sequences must stay aligned. If one field is added, removed or moved on only one side, every
 * later value is read into the wrong field.
 */
package com.calvetor.merchant.entitys;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvetor.merchant.base.BaseEntity;

import java.util.List;

public class CommentDetailInfo extends BaseEntity implements Parcelable {

    /**
     * Can be null. writeTypedList writes a -1 length marker for a null list, and
     * createTypedArrayList turns that marker back into null, so a null list arrives as null and
     * not as an empty list.
     */
    private List<DataBean> data;

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<DataBean> getData() {
        return data;
    }


    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.data);
    }

    public CommentDetailInfo() {
    }

    protected CommentDetailInfo(Parcel in) {
        // Must read exactly what writeToParcel wrote: one typed list of DataBean, built by
        // DataBean.CREATOR.
        this.data = in.createTypedArrayList(DataBean.CREATOR);
    }

    /**
     * Android looks up a public static final field named CREATOR to rebuild this type from a
     * Parcel, so the field name cannot change.
     */
    public static final Parcelable.Creator<CommentDetailInfo> CREATOR = new Parcelable.Creator<CommentDetailInfo>() {
        @Override
        public CommentDetailInfo createFromParcel(Parcel source) {
            return new CommentDetailInfo(source);
        }

        @Override
        public CommentDetailInfo[] newArray(int size) {
            return new CommentDetailInfo[size];
        }
    };

    /**
     * One comment record. Three of its fields are read and written as longs or strings, the rest
     * as ints, and its Parcel layout is the sixteen writes in writeToParcel.
     */
    public static class DataBean implements Parcelable {


        private int id;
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
        /**
         * Kept and parcelled as a single String.
         */
        private String imgurls;
        private int isread;

        public void setId(int id) {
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

        public int getId() {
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

        public String getSourceUserName() {
            return sourceUserName;
        }

        public String getSourceUserAdd() {
            return sourceUserAdd;
        }

        /**
         * Returns the stored String but with the static type Object, so callers must cast it to
         * use String methods.
         */
        public Object getImgurls() {
            return imgurls;
        }

        public int getIsread() {
            return isread;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order: id, orderId, commnetSourceId, commentContent, status, merchantAddress,
            // type, createAt, updateAt, userAddress, userName, star, sourceUserName,
            // sourceUserAdd, imgurls, isread. The read order in the Parcel constructor must match.
            dest.writeInt(this.id);
            dest.writeInt(this.orderId);
            dest.writeInt(this.commnetSourceId);
            dest.writeString(this.commentContent);
            dest.writeInt(this.status);
            dest.writeString(this.merchantAddress);
            dest.writeInt(this.type);
            // Both times are written with writeLong. Writing them with writeInt would shift every
            // later read by four bytes.
            dest.writeLong(this.createAt);
            dest.writeLong(this.updateAt);
            dest.writeString(this.userAddress);
            dest.writeString(this.userName);
            dest.writeInt(this.star);
            dest.writeString(this.sourceUserName);
            dest.writeString(this.sourceUserAdd);
            dest.writeString(this.imgurls);
            dest.writeInt(this.isread);
        }

        public DataBean() {
        }

        /**
         * Reads the fields in the same order writeToParcel writes them. readString returns null
         * for a String that was written as null, so null text fields survive the round trip.
         */
        protected DataBean(Parcel in) {
            this.id = in.readInt();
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
            this.imgurls = in.readString();
            this.isread = in.readInt();
        }

        /**
         * Used by both the outer list reader and any direct Parcel read of a single DataBean.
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
