/*
 * Builds and sends every request the merchant app makes to its backend, with each static method
 * turning typed arguments into a string-keyed form and handing it to ApiRequester. Each call
 * passes a response class, the caller's NetCallback, an endpoint held in one of the static URL
 * fields, a tag string and an action id. Required values are converted to text and always put.
 * Optional ones are left out when TextUtils.isEmpty finds them null or empty, or when a number is
 * zero or negative. The only shared state is the set of URL fields, and no call depends on another
 * having run first. The two map-search methods build a full query URL instead of a form.
 */
package com.calvetor.merchant.net;

import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.calvetor.merchant.base.BaseEntity;
import com.calvetor.merchant.entitys.BalanceInfo;
import com.calvetor.merchant.entitys.CommentDetailInfo;
import com.calvetor.merchant.entitys.CommentsReplyInfo;
import com.calvetor.merchant.entitys.GlobalParamInfo;
import com.calvetor.merchant.entitys.GoogleSearchInfo;
import com.calvetor.merchant.entitys.MerchantInfo;
import com.calvetor.merchant.entitys.MerchantTaskInfo;
import com.calvetor.merchant.entitys.ModifyMerchantFlagInfo;
import com.calvetor.merchant.entitys.ModifyMerchantTaskInfo;
import com.calvetor.merchant.entitys.PaymentInfo;
import com.calvetor.merchant.entitys.QiNiuTokenInfo;
import com.calvetor.merchant.entitys.QueryExpressListInfo;
import com.calvetor.merchant.entitys.SmsCodeInfo;
import com.calvetor.merchant.entitys.StoreCommentsInfo;
import com.calvetor.merchant.entitys.TradeRecordInfo;
import com.calvetor.merchant.entitys.TradeRecordListInfo;
import com.calvetor.merchant.entitys.UserInfo;
import com.calvetor.merchant.entitys.VersionInfo;
import com.calvetor.merchant.entitys.appreciationservice.CancelArOrder;
import com.calvetor.merchant.entitys.appreciationservice.GiveArDetail;
import com.calvetor.merchant.entitys.appreciationservice.GiveArList;
import com.calvetor.merchant.entitys.appreciationservice.JoinActivityInfo;
import com.calvetor.merchant.entitys.appreciationservice.JoinActivityNextInfo;
import com.calvetor.merchant.entitys.appreciationservice.PreGiveArInfo;
import com.calvetor.merchant.entitys.appreciationservice.PublicNumberApplicationInfo;
import com.calvetor.merchant.entitys.appreciationservice.SendGiveArOfApply;
import com.calvetor.merchant.entitys.appreciationservice.SendGiveArOfImage;
import com.calvetor.merchant.entitys.manage.AddCategoryInfo;
import com.calvetor.merchant.entitys.manage.AddGoodsInfo;
import com.calvetor.merchant.entitys.manage.ConfirmRefuseOrderInfo;
import com.calvetor.merchant.entitys.manage.DeleteCategoryInfo;
import com.calvetor.merchant.entitys.manage.DeleteGoodsInfo;
import com.calvetor.merchant.entitys.manage.GoodsInfo;
import com.calvetor.merchant.entitys.manage.GoodsListInfo;
import com.calvetor.merchant.entitys.manage.LogisticsDetailInfo;
import com.calvetor.merchant.entitys.manage.MerchantGoodsCategorytList;
import com.calvetor.merchant.entitys.manage.ModifyGoodsInfo;
import com.calvetor.merchant.entitys.manage.ModifyProductcatInfo;
import com.calvetor.merchant.entitys.manage.OrderDetailInfo;
import com.calvetor.merchant.entitys.manage.OrderListInfo;
import com.calvetor.merchant.entitys.publicnumber.FansInfo;
import com.calvetor.merchant.entitys.publicnumber.MaterialLibraryInfo;
import com.calvetor.merchant.entitys.publicnumber.MessageListInfo;
import com.calvetor.merchant.entitys.publicnumber.SendsRecordDetailsInfo;
import com.calvetor.merchant.entitys.publicnumber.SendsRecordInfo;
import com.calvetor.merchant.entitys.publicnumber.UserGroupByInfo;
import com.calvetor.merchant.entitys.video.AddVideoInfo;
import com.calvetor.merchant.entitys.video.MerchantVideoInfo;
import com.calvetor.merchant.entitys.video.VideoDetailInfo;
import com.calvetor.merchant.utils.AppUtil;
import com.calvetor.merchant.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The URL fields fall into two groups: some are static final constants, and the rest are plain
 * mutable statics that any code can reassign before a request is made. The sendComment endpoint is
 * private and is read only by sendComment. imgUrl ends with an empty id parameter, so it gives a
 * complete address only after an id is appended, and no method in this class reads it.
 */
public class MerchantApi {
    //登录
    public static final String loginUrl = "https://api.example/user/applogin";
    //登出
    public static final String logoutUrl = "https://api.example/user/logout";
    //请求全局常量
    public static final String globalParamUrl = "https://shop.example/app/globalParam";
    //请求用户的余额信息
    public static final String balanceUrl = "https://api.example/user/balance";
    //获取七牛Token
    public static final String qiniuTokenUrl = "https://api.example/upload/gettoken";
    //申请商家
    public static final String applyMerchantUrl = "https://shop.example/shopMine/applyMerchant";
    //生成线下商品订单
    public static final String createDownLineOrderUrl = "https://shop.example/shopMine/createDownLineOrder";

    //获取商家信息
    public static final String getMerchantInfoUrl = "https://shop.example/shopMine/getMerchantInfo";

    //查询商家交易明细
    public static final String querySellOrderUrl = "https://shop.example/shopMine/querySellOrder";
    //查询交易明细详情
    public static final String queryOrderDetailUrl = "https://shop.example/shopMine/queryOrderDetail";
    //修改商家信息
    public static final String modifyMerchantInfoUrl = "https://shop.example/shopMine/modifyMerchantInfo";
    //修改商家设置
    public static final String modifyMerchantSetUrl = "https://shop.example/shopMine/modifyMerchantSet";
    //修改商家设置之审核资料
    public static final String modifyMerchantAuditUrl = "https://shop.example/shopMine/modifyMerchantAudit";

    //获取商家任务列表
    public static final String getMerchantTaskUrl = "https://shop.example/shopMine/getMerchantTask";
    //修改商家任务
    public static final String modifyMerchantTaskUrl = "https://shop.example/shopMine/modifyMerchantTask";
    //查询订单是否已支付
    public static final String queryOrderIsPayedUrl = "https://shop.example/shopMine/queryOrderIsPayed";
    //修改商家标识
    public static final String modifyMerchantFlagUrl = "https://shop.example/shopMine/modifyMerchantFlag";

    //检查版本更新
    public static String versionUrl = "https://api.example/user/version?appName=mclient_android";
    //新增商品分类
    public static String addProductCategoryUrl = "https://shop.example/shopMine/addMerchantProductCat";
    //商品分类列表
    public static String getProductCatListUrl = "https://shop.example/shopMine/getMerchantProductCatList";
    //商品列表
    public static String getProductRecordListUrl = "https://shop.example/shopMine/merchantGetProductRecordList";
    //查询物流公司列表
    public static String queryExpressListUrl = "https://shop.example/shopMine/queryExpressList";
    //问题反馈
    public static String addFeedbackUrl = "https://api.example/user/addFeedback";
    //设置快递费
    public static String setCourierFeeUrl = "https://shop.example/shopMine/setMerchantCourierFee";
    //查询订单详情V2
    public static String queryOrderDetailNewUrl = "https://shop.example/shopMine/queryOrderDetailNew";
    //接单拒单
    public static String receiveOrderUrl = "https://shop.example/shopMine/receiveOrder";
    //添加商品
    public static String addProductUrl = "https://shop.example//shopMine/addProduct";
    //修改商品审核状态记录
    public static String modifyProductAuditUrl = "https://shop.example/shopMine/modifyProductAudit";
    //删除商品
    public static String deleteProductRecordUrl = "https://shop.example/shopMine/deleteProductRecord";
    //删除商品分类
    public static String deleteProductCategoryUrl = "https://shop.example/shopMine/deleteMerchantProductCat";
    //增加商品库存
    public static String addStockUrl = "https://shop.example/shopMine/merchantProductAddStock";
    //商家预开始订单快递
    public static String preStartOrderExpressUrl = "https://shop.example/shopMine/preStartOrderExpress";
    //商家确认开始订单快递
    public static String startOrderExpressUrl = "https://shop.example/shopMine/startOrderExpress";
    //查询订单快递信息
    public static String queryOrderExpressUrl = "https://shop.example/shopMine/queryOrderExpress";
    //修改商品分类
    public static String modifyProductCategoryUrl = "https://shop.example/shopMine/modifyMerchantProductCat";
    //查询红包列表
    public static String queryGiveArListUrl = "https://shop.example/redpage/queryGiveArList";
    //申请商家公众号
    public static String applyMerchantAccountUrl = "https://social.example/applyaccount/merchantApplyAccount";

    //检查发现号是否可用
    public static String checkDiscoveryAccountUrl = "https://social.example/applyaccount/checkDiscoveryAccount";
    //修改商家公众号
    public static String updateOfficialAccountUrl = "https://social.example/applyaccount/updateOfficialAccount";
    //新增标签
    public static String addTagRecordUrl = "https://social.example/applyaccount/addTagRecord";

    //为粉丝加标签
    public static String userGroupByUrl = "https://social.example/applyaccount/userGroupBy";
    //关注商家公众号
    public static String seeOfficialAccountUrl = "https://social.example/relationship/seeOfficialAccount";
    //取消关注的商家公众号
    public static String cancelSeeOfficialAccountUrl = "https://social.example/relationship/cancelSeeOfficialAccount";
    //查询关注的商家公众号
    public static String querySeeOfficialAccountUrl = "https://social.example/relationship/querySeeOfficialAccount";
    //查询商家发红包详情
    public static String queryAiveArDetailUrl = "https://shop.example/redpage/queryAiveArDetail";
    //商家发放红包之图片
    public static String sendGiveArOfImageUrl = "https://shop.example/redpage/sendGiveArOfImage";
    //商家取消红包
    public static String cancelGiveArUrl = "https://shop.example/redpage/cancleGiveAr";
    //查询是否可以申请公众号
    public static String canApplyUrl = "https://social.example/officialaccount/canApply";

    //查询粉丝
    public static String queryFansUrl = "https://social.example/fans/queryFans";
    //查询用户群
    public static String queryUserGroupUrl = "https://social.example/applyaccount/queryUserGroup";
    //查询素材库
    public static String querySourceNewListUrl = "https://social.example/sourceNewRecord/querySourceNewList";
    //支付订单
    public static String payOrderUrl = "https://api.example/pay/payOrder";

    //发送短信验证码
    public static String sendSmsCodeUrl = "https://api.example/user/sendSmsCode";
    //检查是否能够发红包
    public static String preGiveArUrl = "https://shop.example/redpage/preGiveAr";

    //查询商家评论
    public static String queryMerchantCommentUrl = "https://shop.example/comment/queryMerchantComment";
    //查询评论详情
    public static String queryCommentDetailUrl = "https://shop.example/comment/queryCommentDetail";
    //查询商家评论详情
    public static String queryMerchantCommentDetailUrl = "https://shop.example/comment/queryMerchantCommentDetail";
    //查询没有红包的订单
    public static String queryNoApplyArUrl = "https://shop.example/redpage/queryNoApplyAr";

    //商家发放红包之第一步
    public static String sendGiveRrOfDateUrl = "https://shop.example/redpage/sendGiveRrOfDate";
    //商家申请发放红包
    public static String sendGiveArOfApplyUrl = "https://shop.example/redpage/sendGiveArOfApply";
    //删除活动
    public static String deleteGiveArUrl = "https://shop.example/redpage/deleteGiveAr";
    //获取用户头像
    public static String imgUrl = "https://shop.example/file/img?type=user&size=2&id=";


    //查询视频红包显示列表
    public static String queryGiveArVideoUrl = "https://shop.example/redpage/queryGiveArVideo";
    //申请发送视频红包
    public static String applyGiveArVideoUrl = "https://shop.example/redpage/applyGiveArVideo";
    //查询视频红包详情
    public static String queryAiveVideoDetailUrl = "https://shop.example/redpage/queryAiveVideoDetail";
    //商家发放视频红包
    public static String loadArVideoUrl = "https://shop.example/redpage/newLoadArVideo";

    //发送评论
    private static String sendCommentUrl = "https://shop.example/comment/sendComment";
    //发送消息
    public static String sendMessageUrl = "https://social.example/message/sendMessage";




    //群发消息列表
    public static String massMessageListUrl = "https://social.example/message/massMessageList";

    //查询群发详情
    public static String massMessageDetailUrl =  "https://social.example/message/massMessageDetail";
    //查询单聊详情
    public static String messageListUrl =  "https://social.example/message/messageList";
    //查询粉丝群组列表
    public static String queryFansByGroupIdUrl =  "https://social.example/applyaccount/queryFansByGroupId";


    /**
     * 登录
     */
    public static void login(String username, String password, String billId, String hashCode, int actionId, NetCallback netCallback) {

        // Only username is put unconditionally, so a null or empty username still produces a key.
        // Password and billId are each added only when non-empty, so a single call may carry a
        // password, a token, both or neither.
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        if (!TextUtils.isEmpty(password))
            params.put("password", password);
        // billId is sent under the key token, not billId. Renaming the Java parameter does not
        // change the key the server receives.
        if (!TextUtils.isEmpty(billId))
            params.put("token", billId);

        // Version name and device id are read from the AppUtil singleton each time login runs, so
        // they reflect whatever values it holds at that moment.
        params.put("clientVersion", AppUtil.getInstance().getVersionName());
        params.put("androidDeviceToken", AppUtil.getInstance().getDeviceId2());
        // String.format("%s", 1) produces the text 1. That value is fixed for both noticePlatform
        // and clientType on every login, whatever the caller passes.
        params.put("noticePlatform", String.format("%s", 1));
        params.put("clientType", String.format("%s", 1));


        // The reply is parsed into UserInfo. hashCode and actionId go to ApiRequester unchanged,
        // and the final flag is true here.
        ApiRequester.request(UserInfo.class, netCallback, loginUrl, params, hashCode, actionId, true);

    }

    /**
     * 请求余额
     */
    public static void queryBalance(String hashCode, int actionId, NetCallback netCallback) {

        // No form is built, so requestWithoutParams is used. The final flag is false, as in
        // logout, unlike most methods in this class.
        ApiRequester.requestWithoutParams(BalanceInfo.class, netCallback, balanceUrl, hashCode, actionId, false);
    }

    /**
     * 请求用户登出
     */
    public static void logout(String hashCode, int actionId, NetCallback netCallback) {

        // The reply is parsed into the plain BaseEntity, so the callback gets only the fields that
        // class declares.
        ApiRequester.requestWithoutParams(BaseEntity.class, netCallback, logoutUrl, hashCode, actionId, false);

    }

    /**
     * 检查版本更新
     */
    public static void checkVersion(String tag, int actionId, NetCallback netCallback) {

        // The app name is already fixed inside versionUrl's query string, so nothing else is sent.
        // The caller's tag goes in the slot that other methods fill with hashCode.
        ApiRequester.requestWithoutParams(VersionInfo.class, netCallback, versionUrl, tag, actionId, true);

    }

    /**
     * 请求全局常量
     *
     * @param lastUpdateDate 上次更新时间
     */
    public static void getGlobalParam(int lastUpdateDate, String hashCode, int actionId, NetCallback netCallback) {
        Map<String, String> params = new HashMap<>();
        // The int is turned into decimal text by concatenation, so 0 becomes "0" and 20 becomes
        // "20". It is always sent, zero included.
        params.put("lastUpdateDate", lastUpdateDate + "");
        // Unlike most form requests here, the final flag passed to ApiRequester is false. The
        // reply is parsed into GlobalParamInfo.
        ApiRequester.request(GlobalParamInfo.class, netCallback, globalParamUrl, params, hashCode, actionId, false);

    }

    /**
     * 获取七牛Token
     */
    public static void getQiniuToken(String filetype, String key, String hashCode, int actionId, NetCallback netCallback) {

        Map<String, String> params = new HashMap<>();
        // filetype and key are put with no empty check. A null argument is stored in the map as a
        // null value rather than being left out.
        params.put("filetype", filetype);
        params.put("key", key);

        ApiRequester.request(QiNiuTokenInfo.class, netCallback, qiniuTokenUrl, params, hashCode, actionId, true);
    }


    /**
     * 申请商家
     */
    public static void applyMerchant(String merchantName, String legalName, String merchantAddress, double longitude, double latitude,
                                     String detailedAddress, int merType, int applyType, String mobile, String idCardPositiveImg,
                                     String idCardNegativeImg, String businessLicenseImg, String arLogoImg, String merImgList,
                                     String merDesc, String phoneCode, String shopUrl, String hashCode, int actionId, NetCallback netCallback) {
        Map<String, String> params = new HashMap<>();
        // These ten keys are put whatever their value, so a null argument lands in the map as
        // null. merType and applyType always go out as decimal text, so for example 2 becomes "2".
        params.put("merchantName", merchantName);
        params.put("legalName", legalName);
        params.put("merType", merType + "");
        params.put("applyType", applyType + "");
        params.put("mobile", mobile);
        params.put("idCardPositiveImg", idCardPositiveImg);
        params.put("idCardNegativeImg", idCardNegativeImg);
        params.put("businessLicenseImg", businessLicenseImg);
        params.put("arLogoImg", arLogoImg);
        params.put("phoneCode", phoneCode);
        // Only non-zero coordinates are sent. A value of 0 leaves the key out. For example,
        // longitude -0.12 and latitude 51.5 are both sent.
        if (longitude != 0)
            params.put("longitude", longitude + "");
        if (latitude != 0)
            params.put("latitude", latitude + "");
        // The remaining text fields are optional. TextUtils.isEmpty is true for both null and "",
        // so either one drops the key entirely instead of sending an empty value.
        if (!TextUtils.isEmpty(merchantAddress))
            params.put("merchantAddress", merchantAddress);
        if (!TextUtils.isEmpty(detailedAddress))
            params.put("detailedAddress", detailedAddress);
        if (!TextUtils.isEmpty(shopUrl))
            params.put("shopUrl", shopUrl);
        if (!TextUtils.isEmpty(merImgList))
            params.put("merImgList", merImgList);
        if (!TextUtils.isEmpty(merDesc))
            params.put("merDesc", merDesc);
        // The server's reply to the application is parsed into MerchantInfo.
        ApiRequester.request(MerchantInfo.class, netCallback, applyMerchantUrl, params, hashCode, actionId, true);
    }

    /**
     * 修改商家信息
     */
    public static void modifyMerchantInfo(String merchantName, String legalName, String merchantAddress, double longitude, double latitude,
                                          String detailedAddress, int merType, int applyType, String mobile, String idCardPositiveImg,
                                          String idCardNegativeImg, String businessLicenseImg, String arLogoImg, String merImgList,
                                          String merDesc, String phoneCode, String shopUrl, String hashCode, int actionId, NetCallback netCallback) {
        Map<String, String> params = new HashMap<>();
        // Builds exactly the same key set as applyMerchant, under the same required and optional
        // rules; only the endpoint differs. The two forms stay identical only while both methods
        // are edited together.
        params.put("merchantName", merchantName);
        params.put("legalName", legalName);
        params.put("merType", merType + "");
        params.put("applyType", applyType + "");
        params.put("mobile", mobile);
        params.put("idCardPositiveImg", idCardPositiveImg);
        params.put("idCardNegativeImg", idCardNegativeImg);
        params.put("businessLicenseImg", businessLicenseImg);
        params.put("arLogoImg", arLogoImg);
        params.put("phoneCode", phoneCode);
        // Same coordinate rule as applyMerchant: a value of 0 omits the key.
        if (longitude != 0)
            params.put("longitude", longitude + "");
        if (latitude != 0)
            params.put("latitude", latitude + "");
        // As in applyMerchant, an empty address, shop link, image list or description omits its
        // key. A caller therefore cannot blank one of these fields by passing "".
        if (!TextUtils.isEmpty(merchantAddress))
            params.put("merchantAddress", merchantAddress);
        if (!TextUtils.isEmpty(detailedAddress))
            params.put("detailedAddress", detailedAddress);
        if (!TextUtils.isEmpty(shopUrl))
            params.put("shopUrl", shopUrl);
        if (!TextUtils.isEmpty(merImgList))
            params.put("merImgList", merImgList);
        if (!TextUtils.isEmpty(merDesc))
            params.put("merDesc", merDesc);

        // The reply is parsed into MerchantInfo, the same class the apply call uses.
        ApiRequester.request(MerchantInfo.class, netCallback, modifyMerchantInfoUrl, params, hashCode, actionId, true);
    }


    /**
     * 修改商家设置之审核资料
     */
    public static void modifyMerchantAudit(String merchantName, String legalName, String merchantAddress, double longitude, double latitude,
                                           String detailedAddress, int merType, int applyType, String mobile,
                                           String phoneCode, String shopUrl, String hashCode, int actionId, NetCallback netCallback) {
        Map<String, String> params = new HashMap<>();
        // This form is narrower than modifyMerchantInfo's. It sends no id-card, licence, logo,
        // image-list or description keys, only the name, type, contact and location fields.
        params.put("merchantName", merchantName);
        params.put("legalName", legalName);
        params.put("merType", merType + "");
        params.put("applyType", applyType + "");
        params.put("mobile", mobile);
        params.put("phoneCode", phoneCode);
        // Coordinates follow the zero-omits rule from applyMerchant. An exact 0.0 on either axis
        // looks the same to the server as a missing value.
        if (longitude != 0)
            params.put("longitude", longitude + "");
        if (latitude != 0)
            params.put("latitude", latitude + "");
        // Address, detailed address and shop link are optional here as well. Each key is dropped
        // when its value is null or empty.
        if (!TextUtils.isEmpty(merchantAddress))
            params.put("merchantAddress", merchantAddress);
        if (!TextUtils.isEmpty(detailedAddress))
            params.put("detailedAddress", detailedAddress);
        if (!TextUtils.isEmpty(shopUrl))
            params.put("shopUrl", shopUrl);

        ApiRequester.request(MerchantInfo.class, netCallback, modifyMerchantAuditUrl, params, hashCode, actionId, true);
    }


    /**
     * 修改商家设置
     */
    public static void modifyMerchantSet(String arLogoImg, String merImgList, String merDesc, String hashCode, int actionId, NetCallback netCallback) {
        Map<String, String> params = new HashMap<>();
        // arLogoImg is always put, even when it is null or empty. The image list and description
        // are dropped when empty, so passing "" leaves the server's stored value out of this form.
        params.put("arLogoImg", arLogoImg);
        if (!TextUtils.isEmpty(merImgList))
            params.put("merImgList", merImgList);
        if (!TextUtils.isEmpty(merDesc))
            params.put("merDesc", merDesc);

        ApiRequester.request(MerchantInfo.class, netCallback, modifyMerchantSetUrl, params, hashCode, actionId, true);
    }


    /**
     * 生成线下商品订单
     */
    public static void createDownLineOrder(double orderAmount, int productProfitRate, String currency, String hashCode, int actionId, NetCallback netCallback) {
        Map<String, String> params = new HashMap<>();
        // The amount is a double rendered by Java's default conversion: 12.5 becomes "12.5" and 10
        // becomes "10.0". Very small or large amounts switch to exponent form, for example 0.0001
        // becomes "1.0E-4".
        params.put("orderAmount", orderAmount + "");
        params.put("productProfitRate", productProfitRate + "");
        // Appending "" leaves a non-null currency unchanged, but it turns a null currency into the
        // four-letter text null instead of omitting the key.
        params.put("currency", currency + "");
        // The created order comes back parsed into TradeRecordInfo.
        ApiRequester.request(TradeRecordInfo.class, netCallback, createDownLineOrderUrl, params, hashCode, actionId, true);
    }

    /**
     * 获取商家信息
     */
    public static void getMerchantInfo(String hashCode, int actionId, NetCallback netCallback) {
        Map<String, String> params = new HashMap<>();
        // An empty map is still passed, so this goes through request rather than
        // requestWithoutParams, with the final flag set to true.
        ApiRequester.request(MerchantInfo.class, netCallback, getMerchantInfoUrl, params, hashCode, actionId, true);

    }

    //查询商家交易明细
    public static void querySellOrder(int pageIndex, int pageSize, String starttime, String endtime, String hashCode, int actionId, NetCallback netCallback) {
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", pageIndex + "");
        params.put("pageSize", pageSize + "");
        // starttime and endtime are put exactly as given. Their format is whatever the caller
        // supplies, and a null value is not filtered out.
        params.put("starttime", starttime);
        params.put("endtime", endtime);

        // The reply is parsed into TradeRecordListInfo. Paging keys are always sent, including a
        // page index of 0.
        ApiRequester.request(TradeRecordListInfo.class, netCallback, querySellOrderUrl, params, hashCode, actionId, true);
    }



    /**
     * 查询订单信息
     *
     * @param type      订单类型
     */
    public static void queryOrderList(int pageIndex, int pageSize,int type,  int status, String orderId, String hashCode, int actionId, NetCallback netCallback) {
        // This posts to querySellOrderUrl, the same endpoint querySellOrder uses. Instead of a
        // time range it sends order type, status and an optional orderId, and it parses the reply
        // as OrderListInfo rather than TradeRecordListInfo.
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", pageIndex + "");
        params.put("pageSize", pageSize + "");
        // The type argument is sent under the key orderType. status is always sent, including 0.
        params.put("orderType", "" + type);
        params.put("status", "" + status);
        // An orderId that is null or empty leaves the key out, so the list is filtered only by
        // type and status.
        if(!TextUtils.isEmpty(orderId))
            params.put("orderId", orderId);


        ApiRequester.request(OrderListInfo.class, netCallback, querySellOrderUrl, params, hashCode, actionId, true);
    }

    //查询交易明细详情
    public static void queryOrderDetail(long id, String hashCode, int actionId, NetCallback netCallback) {
        Map<String, String> params = new HashMap<>();
        // The long id is sent as decimal text, so 1024 becomes "1024". The reply is parsed into
        // TradeRecordInfo.
        params.put("id", id + "");

        ApiRequester.request(TradeRecordInfo.class, netCallback, queryOrderDetailUrl, params, hashCode, actionId, true);
    }

    //获取商家任务列表
    public static void getMerchantTask(int page, int pageSize, String hashCode, int actionId, NetCallback netCallback) {
        Map<String, String> params = new HashMap<>();
        // page and pageSize are sent only when positive. For example, page 0 with pageSize 20
        // sends only pageSize=20, and both at 0 send an empty form.
        if (page > 0)
            params.put("page", page + "");
        if (pageSize > 0)
            params.put("pageSize", pageSize + "");

        ApiRequester.request(MerchantTaskInfo.class, netCallback, getMerchantTaskUrl, params, hashCode, actionId, true);
    }

    //修改商家任务
    public static void modifyMerchantTask(long id, String content, int profitRate, double longitude, double latitude,
                                          String address, String realAddress, String minetime, String minedate, String imglist,
                                          String hashCode, int actionId, NetCallback netCallback) {
        Map<String, String> params = new HashMap<>();
        // An id of 0 or less leaves out the id key, so the same call can either name an existing
        // task or carry no id at all.
        if (id > 0)
            params.put("id", id + "");
        params.put("content", content);
        params.put("profitRate", profitRate + "");
        // Unlike the merchant forms, coordinates are always sent here, so a latitude of 0 goes out
        // as "0.0". Address, times and the image list are put as given, with null kept as null.
        params.put("longitude", longitude + "");
        params.put("latitude", latitude + "");
        params.put("address", address);
        params.put("realAddress", realAddress);
        params.put("minetime", minetime);
        params.put("minedate", minedate);
        // active and defaultTask are fixed values on every call, and callers cannot change them
        // through this method.
        params.put("active", "1");
        params.put("defaultTask", "true");
        params.put("imglist", imglist);


        // The reply is parsed into ModifyMerchantTaskInfo, whether or not an id was sent.
        ApiRequester.request(ModifyMerchantTaskInfo.class, netCallback, modifyMerchantTaskUrl, params, hashCode, actionId, true);
    }

    //Google附近地点搜索
    public static void searchNearbyGoogle(NetCallback netCallback, LatLng latLng, int radius) {

        // The Places nearby-search URL is built by hand, with location written as latitude then
        // longitude joined by a comma. For example, 22.5 and 114.1 give location=22.5,114.1.
        String url = "https://maps.googleapis.com/maps/api/place/nearbysearch/json?location="+latLng.latitude+","+latLng.longitude;
           // radius is an int appended as text. Every value added so far is numeric, so no URL
           // encoding is applied.
           url+="&radius="+radius;
           // The language is fixed to the zh-CN tag, so results are requested in Simplified
           // Chinese whatever the device locale.
           url+="&language="+"zh-CN";
           // The key is appended last, after the optional query parts.
           url+="&key="+ "YOUR_GOOGLE_MAPS_API_KEY";

        // The tag is fixed to "" and the action id to 1, so callers cannot supply their own. The
        // whole query lives in the URL, so requestWithoutParams sends no form.
        ApiRequester.requestWithoutParams(GoogleSearchInfo.class, netCallback, url, "", 1, true);
    }

    //Google文字地点搜索
    public static void searchTextGoogle(NetCallback netCallback, String str) {

        // Uri.encode percent-escapes the free text. A query such as tea shop becomes tea%20shop,
        // and a character like & in the input cannot split the query string.
        String url = "https://maps.googleapis.com/maps/api/place/textsearch/json?query="+android.net.Uri.encode(str);
        url+="&key="+ "YOUR_GOOGLE_MAPS_API_KEY";

        // Like the nearby search, this uses a fixed empty tag and action id 1, and it parses the
        // reply into GoogleSearchInfo.
        ApiRequester.requestWithoutParams(GoogleSearchInfo.class, netCallback, url, "", 1, true);
    }


    //查询订单是否已支付
    public static void queryOrderIsPayed(long orderid, String hashCode, int actionId, NetCallback netCallback) {
        Map<String, String> params = new HashMap<>();
        // The long order id is sent as decimal text under the lowercase key orderid.
        params.put("orderid", orderid+"");
        // The order id is logged through LogUtils before the request is made.
        LogUtils.i("payid:"+orderid);

        // The reply is parsed into the plain BaseEntity, so any payment status must be read from
        // fields that class declares.
        ApiRequester.request(BaseEntity.class, netCallback, queryOrderIsPayedUrl, params, hashCode, actionId, true);
    }

    //修改商家标识
    public static void modifyMerchantFlag(int merchatFlag, String hashCode, int actionId, NetCallback netCallback) {
        Map<String, String> params = new HashMap<>();
        // The key is spelled merchatFlag, the same as the parameter. The int goes out as decimal
        // text, so for example 1 becomes "1".
        params.put("merchatFlag", merchatFlag+"");

        ApiRequester.request(ModifyMerchantFlagInfo.class, netCallback, modifyMerchantFlagUrl, params, hashCode, actionId, true);
    }

    //新增商品分类
    public static void addProductCategory(String parentId, String name, String sortOrder, String hashCode, int actionId, NetCallback netCallback) {
        Map<String, String> params = new HashMap<>();
        // Each value has "" appended, which changes nothing for a non-null String but turns null
        // into the text null. So all three keys are always present.
        params.put("parentId", parentId+"");
        params.put("name", name+"");
        params.put("sortOrder", sortOrder+"");
        // The final flag is false here, as in the other category and product list calls. The reply
        // is parsed into AddCategoryInfo.
        ApiRequester.request(AddCategoryInfo.class, netCallback, addProductCategoryUrl, params, hashCode, actionId, false);
    }

    //商品分类列表
    public static void getProductCatList(String merchantId, String parentId, String catName, int page, int pageSize, String hashCode, int actionId, NetCallback netCallback) {
        Map<String, String> params = new HashMap<>();
        // The same null-to-text rule applies to merchantId, parentId and catName. page and
        // pageSize are always sent, even when 0.
        params.put("merchantId", merchantId+"");
        params.put("parentId", parentId+"");
        params.put("catName", catName+"");
        params.put("page", page+"");
        params.put("pageSize", pageSize+"");
        ApiRequester.request(MerchantGoodsCategorytList.class, netCallback, getProductCatListUrl, params, hashCode, actionId, false);
    }

    //商品列表
    public static void getProductRecordList(String catId, String productName, String status, int page, int pageSize, String hashCode, int actionId, NetCallback netCallback) {
        Map<String, String> params = new HashMap<>();
        // This sends to the same endpoint as getProductList, but every key is present, with null
        // as the text null. The reply is parsed into GoodsListInfo instead of GoodsInfo.
        params.put("catId", catId+"");
        params.put("productName", productName+"");
        params.put("status", status+"");
        params.put("page", page+"");
        params.put("pageSize", pageSize+"");
        ApiRequester.request(GoodsListInfo.class, netCallback, getProductRecordListUrl, params, hashCode, actionId, false);
    }

    //查询物流公司列表
    public static void queryExpressList(NetCallback netCallback) {
        Map<String, String> params = new HashMap<>();
        // No caller tag is taken: the tag is "" and the action id is 1, as in setCourierFee. An
        // empty map still goes through request.
        ApiRequester.request(QueryExpressListInfo.class, netCallback, queryExpressListUrl, params, "", 1, false);
    }

    //问题反馈
    public static void addFeedback(String content, String imgList, String hashCode, int actionId, NetCallback netCallback) {
        Map<String, String> params = new HashMap<>();
        // content is always put. imgList is added only when non-empty, so a text-only report
        // carries no image key.
        params.put("content", content);
        if (!TextUtils.isEmpty(imgList))
            params.put("imgList", imgList);
        ApiRequester.request(BaseEntity.class, netCallback, addFeedbackUrl, params, hashCode, actionId, true);
    }

    //设置快递费
    public static void setCourierFee(String courierFee, String freeMailFlag, String expressId, NetCallback netCallback) {
        Map<String, String> params = new HashMap<>();
        // All three values are strings put as given, with no empty check. The fixed "" tag and
        // action id 1 mean every response arrives with the same identifiers.
        params.put("courierFee", courierFee);
        params.put("freeMailFlag", freeMailFlag);
        params.put("expressId", expressId);
        ApiRequester.request(BaseEntity.class, netCallback, setCourierFeeUrl, params, "", 1, false);
    }

    //查询订单详情V2
    public static void queryOrderDetailNew(String orderId, String hashCode, int actionId, NetCallback netCallback) {

        Map<String, String> params = new HashMap<>();
        // orderId is a String here, unlike the long id that queryOrderDetail sends. The reply is
        // parsed into OrderDetailInfo.
        params.put("orderId", orderId);

        ApiRequester.request(OrderDetailInfo.class, netCallback, queryOrderDetailNewUrl, params, hashCode, actionId, true);
    }

    //接单拒单
    public static void receiveOrder(String orderId ,int flagType, String hashCode, int actionId, NetCallback netCallback) {
        Map<String, String> params = new HashMap<>();
        // flagType is an int that the caller chooses and that goes out as decimal text. The reply
        // is parsed into ConfirmRefuseOrderInfo.
        params.put("orderId", orderId);
        params.put("flagType", flagType+"");
        ApiRequester.request(ConfirmRefuseOrderInfo.class, netCallback, receiveOrderUrl, params, hashCode, actionId, true);
    }

    //修改商品审核状态记录
    public static void modifyProduct(String productId, String catId, String productName, String productPrice, String productProfitRate,
                                     String status, String productContent, String imageList, String hashCode, int actionId, NetCallback netCallback) {
        Map<String, String> params = new HashMap<>();
        // This posts to modifyProductAuditUrl. All eight keys are always sent, a null becomes the
        // text null, and the final flag is false. The reply is parsed into ModifyGoodsInfo.
        params.put("productId", productId+"");
        params.put("catId", catId+"");
        params.put("productName", productName+"");
        params.put("productPrice", productPrice+"");
        params.put("productProfitRate", productProfitRate+"");
        params.put("status", status+"");
        params.put("productContent", productContent+"");
        params.put("imageList", imageList+"");
        ApiRequester.request(ModifyGoodsInfo.class, netCallback, modifyProductAuditUrl, params, hashCode, actionId, false);
    }

    //添加商品
    public static void addProduct(String catId, String productName, String productPrice, String productProfitRate, String stock,
                                  String status, String productContent, String imageList, String hashCode, int actionId, NetCallback netCallback) {
        Map<String, String> params = new HashMap<>();
        // Every field except imageList is always sent, and null becomes the text null. imageList
        // is omitted when null or empty, so a call without images carries no imageList key.
        params.put("catId", catId+"");
        params.put("productName", productName+"");
        params.put("productPrice", productPrice+"");
        params.put("productProfitRate", productProfitRate+"");
        params.put("stock", stock+"");
        params.put("status", status+"");
        params.put("productContent", productContent+"");
        if(!TextUtils.isEmpty(imageList))
            params.put("imageList", imageList+"");


        // The reply is parsed into AddGoodsInfo, with the final flag true, unlike modifyProduct.
        ApiRequester.request(AddGoodsInfo.class, netCallback, addProductUrl, params, hashCode, actionId, true);
    }

    //删除商品分类
    public static void deleteProductCategory(String catIds, String hashCode, int actionId, NetCallback netCallback) {
        Map<String, String> params = new HashMap<>();
        // catIds is one string, so any list of several ids is joined by the caller. The reply is
        // parsed into DeleteCategoryInfo.
        params.put("catIds", catIds+"");

        ApiRequester.request(DeleteCategoryInfo.class, netCallback, deleteProductCategoryUrl, params, hashCode, actionId, false);
    }

    //商品列表
    public static void getProductList(String catId, String productName, String status, int page, int pageSize, String hashCode, int actionId, NetCallback netCallback) {
        Map<String, String> params = new HashMap<>();
        // Here the filters are optional. catId, productName and status are sent only when
        // non-empty, so an empty filter means the key is absent rather than sent as "".
        if(!TextUtils.isEmpty(catId))
            params.put("catId", catId+"");
        if(!TextUtils.isEmpty(productName))
            params.put("productName", productName+"");
        if(!TextUtils.isEmpty(status))
            params.put("status", status+"");
        params.put("page", page+"");
        params.put("pageSize", pageSize+"");
        // This uses the same endpoint as getProductRecordList but parses into GoodsInfo, so the
        // two methods can hand callers different types for one response.
        ApiRequester.request(GoodsInfo.class, netCallback, getProductRecordListUrl, params, hashCode, actionId, false);
    }

    //删除商品
    public static void deleteProduct(String productIds, String hashCode, int actionId, NetCallback netCallback) {
        Map<String, String> params = new HashMap<>();
        // productIds is sent as one string, so any list of several ids is joined by the caller.
        params.put("productIds", productIds+"");
        ApiRequester.request(DeleteGoodsInfo.class, netCallback, deleteProductRecordUrl, params, hashCode, actionId, false);

    }

    //增加商品库存
    public static void addStock(String productId, String stock, String hashCode, int actionId, NetCallback netCallback) {
        Map<String, String> params = new HashMap<>();
        // productId and stock go out unchanged as strings. The reply is parsed into
        // DeleteGoodsInfo, the same class deleteProduct uses.
        params.put("productId", productId);
        params.put("stock", stock);
        ApiRequester.request(DeleteGoodsInfo.class, netCallback, addStockUrl, params, hashCode, actionId, true);
    }

    //商家确认开始订单快递
    public static void startOrderExpress(String orderId , String expressId, String expressCode, String hashCode, int actionId, NetCallback netCallback) {
        Map<String, String> params = new HashMap<>();
        // This call carries the express company id and the tracking code with the order. The
        // companion preStartOrderExpress sends only the orderId.
        params.put("orderId", orderId);
        params.put("expressId", expressId);
        params.put("expressCode", expressCode);
        ApiRequester.request(BaseEntity.class, netCallback, startOrderExpressUrl, params, hashCode, actionId, true);
    }

    //商家预开始订单快递
    public static void preStartOrderExpress(String orderId , String hashCode, int actionId, NetCallback netCallback) {
        Map<String, String> params = new HashMap<>();
        // Only orderId is sent, and the reply is the plain BaseEntity.
        params.put("orderId", orderId);
        ApiRequester.request(BaseEntity.class, netCallback, preStartOrderExpressUrl, params, hashCode, actionId, true);
    }

    //查询订单快递信息
    public static void queryOrderExpress(String orderId , String hashCode, int actionId, NetCallback netCallback) {
        Map<String, String> params = new HashMap<>();
        // The reply is parsed into LogisticsDetailInfo. orderId is put as given.
        params.put("orderId", orderId);
        ApiRequester.request(LogisticsDetailInfo.class, netCallback, queryOrderExpressUrl, params, hashCode, actionId, true);
    }

    //修改商品分类
    public static void modifyProductCategory(String catId, String name, String sortOrder, String status, String hashCode, int actionId, NetCallback netCallback) {
        Map<String, String> params = new HashMap<>();
        // catId is always sent. name, sortOrder and status are each optional, so one call can
        // change a single attribute and leave the others out of the form.
        params.put("catId", catId);
        if(!TextUtils.isEmpty(name))
            params.put("name", name+"");
        if(!TextUtils.isEmpty(sortOrder))
            params.put("sortOrder", sortOrder+"");
        if(!TextUtils.isEmpty(status))
            params.put("status", status+"");
        ApiRequester.request(ModifyProductcatInfo.class, netCallback, modifyProductCategoryUrl, params, hashCode, actionId, true);
    }


    //查询红包列表
    public static void queryGiveArList(int pageIndex , int pageSize, int type, String hashCode, int actionId, NetCallback netCallback) {

        Map<String, String> params = new HashMap<>();
        // Paging and type are ints always sent as decimal text. The reply is parsed into
        // GiveArList.
        params.put("pageIndex", pageIndex+"");
        params.put("pageSize", pageSize+"");
        params.put("type", type+"");
        ApiRequester.request(GiveArList.class, netCallback, queryGiveArListUrl, params, hashCode, actionId, true);
    }


    //申请商家公众号
    public static void applyMerchantAccount(String imgurl, String accountname, String discorveryname, String language, String content, String hashCode, int actionId, NetCallback netCallback) {

        Map<String, String> params = new HashMap<>();
        // All five values have "" appended, so null becomes the text null. The key discorveryname
        // is spelled as in the parameter.
        params.put("imgurl", imgurl+"");
        params.put("accountname", accountname+"");
        params.put("discorveryname", discorveryname+"");
        params.put("language", language+"");
        params.put("content", content+"");

        ApiRequester.request(BaseEntity.class, netCallback, applyMerchantAccountUrl, params, hashCode, actionId, true);
    }

    //检查发现号是否可用
    public static void checkDiscoveryAccount(String discorveryname, String hashCode, int actionId, NetCallback netCallback) {

        Map<String, String> params = new HashMap<>();
        // This sends only discorveryname, again with null as the text null. The reply is a plain
        // BaseEntity, so availability must come from its fields.
        params.put("discorveryname", discorveryname+"");
        ApiRequester.request(BaseEntity.class, netCallback, checkDiscoveryAccountUrl, params, hashCode, actionId, true);
    }


    //修改商家公众号
    public static void updateOfficialAccount(long officialAccountId,  String imgurl, String accountname, String discorveryname, String language,String content, String hashCode, int actionId, NetCallback netCallback) {

        // Every argument is written to LogUtils.log before the form is built, in the same order as
        // the keys below.
        LogUtils.log("officialAccountId="+officialAccountId);
        LogUtils.log("imgurl="+ imgurl);
        LogUtils.log("accountname="+accountname);
        LogUtils.log("discorveryname="+discorveryname);
        LogUtils.log("language="+language);
        LogUtils.log("content="+content);

        Map<String, String> params = new HashMap<>();
        // The long account id goes out as decimal text. The other five keys follow
        // applyMerchantAccount's null-to-text rule.
        params.put("officialAccountId", officialAccountId+"");
        params.put("imgurl", imgurl+"");
        params.put("accountname", accountname+"");
        params.put("discorveryname", discorveryname+"");
        params.put("language", language+"");
        params.put("content", content+"");
        ApiRequester.request(BaseEntity.class, netCallback, updateOfficialAccountUrl, params, hashCode, actionId, true);
    }


    //新增标签
    public static void addTagRecord(String tagname, String hashCode, int actionId, NetCallback netCallback) {

        Map<String, String> params = new HashMap<>();
        // tagname is always sent, and a null tag name becomes the text null.
        params.put("tagname", tagname+"");
        ApiRequester.request(BaseEntity.class, netCallback, addTagRecordUrl, params, hashCode, actionId, true);
    }


    //为粉丝加标签
    public static void userGroupBy(String useraddress, String tagnamem, String hashCode, int actionId, NetCallback netCallback) {

        Map<String, String> params = new HashMap<>();
        // The keys are useraddress and tagnamem, spelled as in the parameters. Both are always
        // present.
        params.put("useraddress", useraddress+"");
        params.put("tagnamem", tagnamem+"");
        ApiRequester.request(BaseEntity.class, netCallback, userGroupByUrl, params, hashCode, actionId, true);
    }


    //关注商家公众号
    public static void seeOfficialAccount(String seeOfficialAccountId, String hashCode, int actionId, NetCallback netCallback) {

        Map<String, String> params = new HashMap<>();
        // The same single key, seeOfficialAccountId, is used by the follow and unfollow calls;
        // only the endpoint differs.
        params.put("seeOfficialAccountId", seeOfficialAccountId+"");
        ApiRequester.request(BaseEntity.class, netCallback, seeOfficialAccountUrl, params, hashCode, actionId, true);
    }

    //取消关注的商家公众号
    public static void cancelSeeOfficialAccount(String seeOfficialAccountId, String hashCode, int actionId, NetCallback netCallback) {

        Map<String, String> params = new HashMap<>();
        // The form is identical to seeOfficialAccount's, with the cancel endpoint instead.
        params.put("seeOfficialAccountId", seeOfficialAccountId+"");
        ApiRequester.request(BaseEntity.class, netCallback, cancelSeeOfficialAccountUrl, params, hashCode, actionId, true);
    }


    //查询关注的商家公众号
    public static void querySeeOfficialAccount(int page, int pageSize, String hashCode, int actionId, NetCallback netCallback) {

        Map<String, String> params = new HashMap<>();
        // Paging values are always sent, but the reply is parsed only into BaseEntity, not a list
        // type.
        params.put("page", page+"");
        params.put("pageSize", pageSize+"");
        ApiRequester.request(BaseEntity.class, netCallback, querySeeOfficialAccountUrl, params, hashCode, actionId, true);
    }

    //查询商家发红包详情
    public static void queryAiveArDetail(String giveId, String hashCode, int actionId, NetCallback netCallback) {

        Map<String, String> params = new HashMap<>();
        // giveId is sent with null as the text null. The reply is parsed into GiveArDetail.
        params.put("giveId", giveId+"");
        ApiRequester.request(GiveArDetail.class, netCallback, queryAiveArDetailUrl, params, hashCode, actionId, true);
    }

    //商家发放红包之图片
    public static void sendGiveArOfImage(String giveId, String imgUrl, String hashCode, int actionId, NetCallback netCallback) {

        Map<String, String> params = new HashMap<>();
        // Both keys are always present. The reply is parsed into SendGiveArOfImage.
        params.put("giveId", giveId+"");
        params.put("imgUrl", imgUrl+"");
        ApiRequester.request(SendGiveArOfImage.class, netCallback, sendGiveArOfImageUrl, params, hashCode, actionId, true);
    }

    //商家取消红包
    public static void cancelGiveAr(String giveId, String hashCode, int actionId, NetCallback netCallback) {

        Map<String, String> params = new HashMap<>();
        // The reply is parsed into CancelArOrder. giveId follows the same null-to-text rule.
        params.put("giveId", giveId+"");
        ApiRequester.request(CancelArOrder.class, netCallback, cancelGiveArUrl, params, hashCode, actionId, true);
    }

    //查询是否可以申请公众号
    public static void canApplyPublicNumber(String hashCode, int actionId, NetCallback netCallback) {

        Map<String, String> params = new HashMap<>();
        // An empty form goes through request. The answer is parsed into
        // PublicNumberApplicationInfo.
        ApiRequester.request(PublicNumberApplicationInfo.class, netCallback, canApplyUrl, params, hashCode, actionId, true);
    }

    //查询粉丝
    public static void queryFans(String iscurrentday, int page, int pageSize, String hashCode, int actionId, NetCallback netCallback) {

        Map<String, String> params = new HashMap<>();
        // iscurrentday is optional, while page and pageSize are always sent, even when 0.
        if(!TextUtils.isEmpty(iscurrentday))
            params.put("iscurrentday", iscurrentday+"");
        params.put("page", page+"");
        params.put("pageSize", pageSize+"");
        ApiRequester.request(FansInfo.class, netCallback, queryFansUrl, params, hashCode, actionId, true);
    }

    /**
     * 支付订单
     */
    public static void payOrder(String id, String tradePwd,String mobileCode, String hashCode, int actionId, NetCallback netCallback) {
        Map<String, String> params = new HashMap<>();
        // id and tradePwd are always put. mobileCode is added only when non-empty, so the form
        // carries two or three keys.
        params.put("id", id);
        params.put("tradePwd",tradePwd);
        if(!TextUtils.isEmpty(mobileCode))
            params.put("mobileCode",mobileCode);

        ApiRequester.request(PaymentInfo.class, netCallback, payOrderUrl, params, hashCode, actionId, true);

    }

    /**
     * 发送短信
     */
    public static void sendSmsCode(String phoneCode, String phoneNumber, String type,String nick, int actionId, String hashCode, NetCallback netCallback) {
        // Note that actionId comes before hashCode in this signature, the reverse of the methods
        // above; callers passing them positionally must follow that order. Each field is added to
        // the JSON object only when non-empty.
        JSONObject jsonObject = new JSONObject();
        try {
            if (! TextUtils.isEmpty(phoneCode)) {
                jsonObject.put("phoneCode",phoneCode);
            }

            if (! TextUtils.isEmpty(phoneNumber)) {
                jsonObject.put("phoneNumber",phoneNumber);
            }
            if (! TextUtils.isEmpty(type)) {
                jsonObject.put("type",type);
            }
            if (! TextUtils.isEmpty(nick)) {
                jsonObject.put("nick",nick);
            }
        } catch (Exception e) {
            // JSONObject.put declares JSONException. Any failure is printed, and the request still
            // goes out with whatever fields were put before it.
            e.printStackTrace();
        }
        Map<String, String> params = new HashMap<String,String>();
        // The whole JSON text is sent as the single form value json, for example
        // {"phoneNumber":"555","type":"1"}, rather than as separate keys.
        params.put("json",jsonObject.toString());
        ApiRequester.request(SmsCodeInfo.class, netCallback, sendSmsCodeUrl, params, hashCode, actionId, true);
    }

    //查询用户群
    public static void queryUserGroup(int page, int pageSize, int actionId, String hashCode,NetCallback netCallback) {

        Map<String, String> params = new HashMap<>();
        // actionId again comes before hashCode in this signature, but both are handed to
        // ApiRequester in the usual order. The reply is parsed into UserGroupByInfo.
        params.put("page", page+"");
        params.put("pageSize", pageSize+"");
        ApiRequester.request(UserGroupByInfo.class, netCallback, queryUserGroupUrl, params, hashCode, actionId, true);
    }
    //查询素材库
    public static void querySourceNewList(int page, int pageSize, int actionId, String hashCode,NetCallback netCallback) {

        Map<String, String> params = new HashMap<>();
        // This has the same paging form and argument order as queryUserGroup. The reply is parsed
        // into MaterialLibraryInfo.
        params.put("page", page+"");
        params.put("pageSize", pageSize+"");
        ApiRequester.request(MaterialLibraryInfo.class, netCallback, querySourceNewListUrl, params, hashCode, actionId, true);
    }

    //检查是否能够发红包
    public static void preGiveAr(int actionId, String hashCode,NetCallback netCallback) {
        Map<String, String> params = new HashMap<>();
        // This sends an empty form and parses the reply into PreGiveArInfo.
        ApiRequester.request(PreGiveArInfo.class, netCallback, preGiveArUrl, params, hashCode, actionId, true);
    }

    //查询没有红包的订单
    public static void queryNoApplyAr(String giveDate, int actionId, String hashCode,NetCallback netCallback) {
        Map<String, String> params = new HashMap<>();
        // giveDate is put as given, so its format comes from the caller. The reply is parsed into
        // JoinActivityInfo.
        params.put("giveDate", giveDate);
        ApiRequester.request(JoinActivityInfo.class, netCallback, queryNoApplyArUrl, params, hashCode, actionId, true);
    }

    //商家发放红包之第一步
    public static void sendGiveRrOfDate(String giveDate, String giveTime, int actionId, String hashCode, NetCallback netCallback) {
        Map<String, String> params = new HashMap<>();
        // Both date and time strings are sent unchanged. The reply is parsed into
        // JoinActivityNextInfo.
        params.put("giveDate", giveDate);
        params.put("giveTime", giveTime);
        ApiRequester.request(JoinActivityNextInfo.class, netCallback, sendGiveRrOfDateUrl, params, hashCode, actionId, true);
    }

    //商家申请发放红包
    public static void sendGiveArOfApply(String giveId, String giveAmount, int actionId, String hashCode, NetCallback netCallback) {
        Map<String, String> params = new HashMap<>();
        // giveAmount is a string, so the caller controls its decimal formatting. The reply is
        // parsed into SendGiveArOfApply.
        params.put("giveId", giveId);
        params.put("giveAmount",giveAmount);
        ApiRequester.request(SendGiveArOfApply.class, netCallback, sendGiveArOfApplyUrl, params, hashCode, actionId, true);
    }

    //查询商家评论
    public static void queryMerchantComment(int type, int page, int actionId, String hashCode,NetCallback netCallback) {
        Map<String, String> params = new HashMap<>();
        // String.valueOf gives the same text as concatenation, so page 3 becomes "3". Both keys
        // are always sent.
        params.put("page", String.valueOf(page));
        params.put("type", String.valueOf(type));
        ApiRequester.request(StoreCommentsInfo.class, netCallback, queryMerchantCommentUrl, params, hashCode, actionId, true);
    }

    //商家删除活动
    public static void deleteGiveAr(String giveId, String type, int actionId, String hashCode, NetCallback netCallback) {
        Map<String, String> params = new HashMap<>();
        // Both giveId and type are strings put as given. The reply is a plain BaseEntity.
        params.put("giveId", giveId);
        params.put("type",type);
        ApiRequester.request(BaseEntity.class, netCallback, deleteGiveArUrl, params, hashCode, actionId, true);
    }


    //查询评论详情
    public static void queryCommentDetail(int page, String commentId, int actionId, String hashCode,NetCallback netCallback) {
        Map<String, String> params = new HashMap<>();
        // Two requests go out with the same callback, tag and action id. The first goes to
        // queryCommentDetailUrl with commentId and is parsed as BaseEntity; the second goes to
        // queryMerchantCommentDetailUrl and is parsed as CommentDetailInfo.
        params.put("commentId", commentId);
        ApiRequester.request(BaseEntity.class, netCallback, queryCommentDetailUrl, params, hashCode, actionId, true);
        // page is added to the same map object after the first request call has been made.
        // commentId is put again with an equal value, which leaves the map unchanged.
        params.put("page", String.valueOf(page));
        params.put("commentId", commentId);
        ApiRequester.request(CommentDetailInfo.class, netCallback, queryMerchantCommentDetailUrl, params, hashCode, actionId, true);
    }

    //发送评论
    public static void sendComment(String orderId, String commnetSourceId, String commentContent, String type,
                                   String star, int actionId, String hashCode,NetCallback netCallback) {
        Map<String, String> params = new HashMap<>();
        // This reads the private sendCommentUrl. The key commnetSourceId is spelled as in the
        // parameter, and star is sent as a string.
        params.put("orderId", orderId);
        params.put("commnetSourceId", commnetSourceId);
        params.put("commentContent", commentContent);
        params.put("type", type);
        params.put("star", star);
        ApiRequester.request(CommentsReplyInfo.class, netCallback, sendCommentUrl, params, hashCode, actionId, true);

    }


    //查询视频红包显示列表
    public static void queryGiveArVideo(int pageIndex , int pageSize, int actionId, String hashCode,NetCallback netCallback) {

        Map<String, String> params = new HashMap<>();
        // Paging uses the pageIndex key, as queryGiveArList does, rather than page. The reply is
        // parsed into MerchantVideoInfo.
        params.put("pageIndex", pageIndex+"");
        params.put("pageSize", pageSize+"");
        ApiRequester.request(MerchantVideoInfo.class, netCallback, queryGiveArVideoUrl, params, hashCode, actionId, true);
    }

    //申请发送视频红包
    public static void applyGiveArVideo(String imgUrl , String videoUrl, int actionId, String hashCode,NetCallback netCallback) {

        Map<String, String> params = new HashMap<>();
        // Both URLs are put as given, so a null value is stored in the map as null. The reply is
        // parsed into AddVideoInfo.
        params.put("imgUrl", imgUrl);
        params.put("videoUrl", videoUrl);
        ApiRequester.request(AddVideoInfo.class, netCallback, applyGiveArVideoUrl, params, hashCode, actionId, true);
    }

    //查询视频红包详情
    public static void queryAiveVideoDetail(String giveId , int actionId, String hashCode,NetCallback netCallback) {

        Map<String, String> params = new HashMap<>();
        // Only giveId is sent. The reply is parsed into VideoDetailInfo.
        params.put("giveId", giveId);

        ApiRequester.request(VideoDetailInfo.class, netCallback, queryAiveVideoDetailUrl, params, hashCode, actionId, true);
    }

    //商家发放视频红包
    public static void loadArVideo(String giveId , String loadType, String imgUrl, String videoUrl, int actionId, String hashCode,NetCallback netCallback) {

        Map<String, String> params = new HashMap<>();
        // All four keys are always present, whatever their values. The reply is a plain
        // BaseEntity.
        params.put("giveId", giveId);
        params.put("loadType", loadType);
        params.put("imgUrl", imgUrl);
        params.put("videoUrl", videoUrl);
        ApiRequester.request(BaseEntity.class, netCallback, loadArVideoUrl, params, hashCode, actionId, true);
    }

    //发送消息
    public static void sendMessage(String receiveAddress, String content, String imgUrl, String sourceNewId,
                                   String messageType, String groupbyid, int actionid,String hashcode, NetCallback callback){

        Map<String, String> params = new HashMap<>();
        // Every key is optional and dropped when null or empty, so a call with all arguments empty
        // sends an empty form. The parameters here are actionid and hashcode, in that order.
        if(!TextUtils.isEmpty(receiveAddress))
            params.put("receiveAddress",receiveAddress);
        if(!TextUtils.isEmpty(content))
            params.put("content",content);
        if(!TextUtils.isEmpty(imgUrl))
            params.put("imgUrl",imgUrl);
        if(!TextUtils.isEmpty(sourceNewId))
            params.put("sourceNewId",sourceNewId+"");
        if(!TextUtils.isEmpty(messageType))
            params.put("messageType",messageType+"");
        if(!TextUtils.isEmpty(groupbyid))
            params.put("groupbyid",groupbyid+"");
        // The lowercase hashcode and actionid are passed in the same order as in the other
        // methods.
        ApiRequester.request(BaseEntity.class, callback, sendMessageUrl, params, hashcode, actionid, true);
    }


    //群发消息列表
    public static void massMessageList(int page, int pageSize, int actionid,String hashcode, NetCallback callback){
        Map<String, String> params = new HashMap<>();
        // Paging values are always sent. The reply is parsed into SendsRecordInfo.
        params.put("page", page+"");
        params.put("pageSize", pageSize+"");
        ApiRequester.request(SendsRecordInfo.class, callback, massMessageListUrl, params, hashcode, actionid, true);
    }


    //查询群发详情
    public static void massMessageDetail(long messageid, int actionid, String tag, NetCallback callback){
        Map<String, String> params = new HashMap<>();
        // The long message id becomes decimal text under the key messageid. The tag parameter
        // fills the hashCode slot.
        params.put("messageid", ""+messageid );
        ApiRequester.request(SendsRecordDetailsInfo.class, callback, massMessageDetailUrl, params, tag, actionid, true);
    }

    //查询单聊详情
    public static void messageList(String userAddress, int page, int pageSize, int actionid, String tag, NetCallback callback){
        Map<String, String> params = new HashMap<>();
        // userAddress is put as given. page and pageSize are always sent, even when 0.
        params.put("userAddress", userAddress);
        params.put("page", page+"");
        params.put("pageSize", pageSize+"");
        ApiRequester.request(MessageListInfo.class, callback, messageListUrl, params, tag, actionid, true);
    }

    //查询粉丝群组列表
    public static void queryFansByGroupId(long groupid, int page, int pageSize, int actionid, String tag, NetCallback callback){
        Map<String, String> params = new HashMap<>();
        // The long group id becomes decimal text under groupid. The reply is parsed into
        // MessageListInfo, the same response class that messageList uses.
        params.put("groupid", ""+groupid);
        params.put("page", page+"");
        params.put("pageSize", pageSize+"");
        ApiRequester.request(MessageListInfo.class, callback, queryFansByGroupIdUrl, params, tag, actionid, true);
    }




}
