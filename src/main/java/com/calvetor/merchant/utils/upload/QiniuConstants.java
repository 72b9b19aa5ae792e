package com.calvetor.merchant.utils.upload;

/**
 * 上传常量
 */

public class QiniuConstants {
    //缩略图 URL 后缀
    public static final String thumbnailSuffix = "?imageView2/1/w/320/h/240";
    //长图 URL 后缀
    public static final String largeImageSuffix = "?imageView2/2/w/600/h/1024";
    //七牛链接基础url
    public static final String qiniuBaseUrl = "http://bucket.example/";
    //官方账号基础url
    public static final String officialBaseUrl = "http://officialaccount.example/";
    //JPG 后缀
    public static final String jpgExtension = ".jpg";
    //MP4 后缀
    public static final String mp4Extension = ".mp4";
    //视频后缀
    public static final String videoExtension = ".mp4";
    //七牛 tag
    public static final String qiniuTag = "QINIU";
    //上传宝藏
    public static final int uploadTypeTreasure = 1;
    //上传官方账号
    public static final int uploadTypeOfficial = 2;
    //上传宝藏原文件(不压缩)
    public static final int uploadTypeTreasureUrl = 3;
    //URL 缓存时间戳
    public static final String cacheBustSuffix = "?v=" + System.currentTimeMillis();
}
