/*
 * Builds the request parameters for the merchant app's server calls and passes each set to
 * HttpManager. All methods are static and keep no state: each fills a fresh HashMap with fixed
 * keys, may normalise inputs, picks an endpoint name and hands both to HttpManager.post with the
 * caller's HttpCallback, so results arrive only through that callback. Normalising means trimming
 * a trailing comma, deleting "null" text, encrypting passwords with HexUtil or filling in
 * defaults. Some calls choose the endpoint from their input, for example create versus update
 * depending on whether an id is empty, or from the UrlConfig.getIsAuto() flag. uploadImageFile,
 * getToken and refreshToken differ: they report to an MKListener, use UrlConfig URLs with
 * HttpManager.postFile or HttpManager.getToken, and catch and print any exception.
 */
package com.alsalor.business;

import android.text.TextUtils;

import com.alsalor.business.config.HttpManager;
import com.alsalor.business.config.UrlConfig;
import com.alsalor.business.utils.ObjectUtils;
import com.ralnolor.library.http.callback.HttpCallback;
import com.ralnolor.library.http.callback.MKListener;
import com.ralnolor.library.utils.HexUtil;
import com.ralnolor.library.utils.TimeUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no fields, and nothing in it creates an instance; callers use the static methods directly.
 * The only inputs shared between calls are UrlConfig's auto-login flag and its URLs.
 */
public class API {

    /**
     * Sends a list of files to the batch image URL taken from UrlConfig, not to a short endpoint
     * name like the post calls below. Each map in the list pairs a name with a File. Null goes
     * where other calls pass a parameter map.
     */
    public static void uploadImageFile(List<Map<String, File>> list, MKListener listener) {
        try {
            HttpManager.postFile(UrlConfig.getUploadImageFileBatch(), null, list, listener);
        } catch (Exception e) {
            // An exception from postFile stops here: it is printed and not rethrown, so this
            // method never reports that failure to its caller.
            e.printStackTrace();
        }
    }

    public static void doStoreLogin(String loginName, String password, HttpCallback callback) {
        // loginName and password are added only when UrlConfig.getIsAuto() is false. In auto-login
        // mode, storeLogin is posted with an empty map and both arguments are ignored.
        Map<String, Object> params = new HashMap<>();
        if (!UrlConfig.getIsAuto()) {//不是自动登陆的话验证密码
            params.put("loginName", loginName);
            // The typed password is not put into the map. HexUtil.getEncryptedPwd transforms it
            // first, the same call that updatePassword, applyWithdraw, addStoreAccount and the
            // pay-password methods apply to their password fields.
            params.put("password", HexUtil.getEncryptedPwd(password));
        }
        HttpManager.post("storeLogin", params, callback);
    }

    //验证验证码和手机号码
    public static void storeCaptchaToLogin(String phoneNo, String captcha, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phoneNo);
        params.put("captcha", captcha);
        // The keys are the same in both modes. Only the endpoint changes: in auto-login mode,
        // mobile and captcha are posted to storeLogin instead of storeCaptchaToLogin.
        HttpManager.post(UrlConfig.getIsAuto() ? "storeLogin" : "storeCaptchaToLogin", params, callback);
    }

    //手机获取短信
    public static void getLoginMobileCode(String mobile, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // Only asks the server to send a code. The code the user then types is sent separately,
        // under the key captcha, by storeCaptchaToLogin.
        params.put("mobile", mobile);
        HttpManager.post("getLoginMobileCode", params, callback);
    }

    public static void updateVersion(HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // appType is a constant, so the only caller input that reaches this request is the
        // callback.
        params.put("appType", "1"); //1商家
        HttpManager.post("checkVersion", params, callback);
    }

    //查询订单
    public static void getOrderList(int pageNumber, int pageSize, String orderStatus, String orderId, HttpCallback callback) {
        // Paging uses the keys nowPage and pageShow, as every paged call in this class does. The
        // int arguments are boxed to Integer because the map's values are Objects. The search text
        // goes under searchName here, while getHomeOrderList and getToShopOrderList send the same
        // argument under orderId.
        Map<String, Object> params = new HashMap<>();
        params.put("nowPage", pageNumber);
        params.put("pageShow", pageSize);
        params.put("orderStatus", orderStatus);
        params.put("searchName", orderId);
        HttpManager.post("getOrderList", params, callback);
    }

    //查询配送订单
    public static void getO2ORunOrderList(int pageNumber, int pageSize, String orderStatus, String orderId, HttpCallback callback) {
        // Builds exactly the same four keys as getOrderList, so the two calls differ only in the
        // endpoint they post to.
        Map<String, Object> params = new HashMap<>();
        params.put("nowPage", pageNumber);
        params.put("pageShow", pageSize);
        params.put("orderStatus", orderStatus);
        params.put("searchName", orderId);
        HttpManager.post("getO2ORunOrderList", params, callback);
    }

    //查询市内配送订单列表
    public static void getHomeOrderList(int pageNumber, int pageSize, String orderStatus, String orderId, HttpCallback callback) {
        // Builds the same keys as getToShopOrderList and differs only in endpoint. Unlike
        // getOrderList, the last filter keeps the key orderId.
        Map<String, Object> params = new HashMap<>();
        params.put("nowPage", pageNumber);
        params.put("pageShow", pageSize);
        params.put("orderStatus", orderStatus);
        params.put("orderId", orderId);
        HttpManager.post("getHomeOrderList", params, callback);
    }

    //查询到店自提订单列表
    public static void getToShopOrderList(int pageNumber, int pageSize, String orderStatus, String orderId, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("nowPage", pageNumber);
        params.put("pageShow", pageSize);
        params.put("orderStatus", orderStatus);
        params.put("orderId", orderId);
        HttpManager.post("getToShopOrderList", params, callback);
    }

    //查询订单详情
    public static void getOrderViewByUuid(String orderUuid, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // A null orderUuid is stored as a null value, which HashMap allows. No argument in this
        // class is checked for null before it is put, except where a method says so.
        params.put("orderUuid", orderUuid);
        HttpManager.post("getOrderViewByUuid", params, callback);
    }

    //处理取消订单
    public static void cannelOrderDeal(String orderServiceUuid, String result, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // orderServiceUuid is sent under the key orderUuid. result, the caller's reason text, goes
        // under cancelReason.
        params.put("orderUuid", orderServiceUuid);
        params.put("cancelReason", result);
        HttpManager.post("cannelOrderDeal", params, callback);
    }

    //修改订单价格
    public static void toChangeOrderPrice(String orderUuid, String price, String name, String phone, String province, String city, String district, String address, HttpCallback callback) {
        // Sends the new pay price together with the full receiver details in one request. district
        // is sent under region and the street address under alias. All eight values are put even
        // when null.
        Map<String, Object> params = new HashMap<>();
        params.put("orderUuid", orderUuid);
        params.put("payPrice", price);
        params.put("receiver", name);
        params.put("mobile", phone);
        params.put("province", province);
        params.put("city", city);
        params.put("region", district);
        params.put("alias", address);
        HttpManager.post("toChangeOrderPrice", params, callback);
    }

    public static void getlogisCompanyList(HttpCallback callback) {
        // Sends an empty map rather than null. Every call below that takes no arguments builds an
        // empty HashMap the same way.
        Map<String, Object> params = new HashMap<>();
        HttpManager.post("getlogisCompanyList", params, callback);
    }

    //填写物流
    public static void toSaveDeliveryInfo(String deliveryCompanyUuid, String orderUuid, String deliveryCompanyName, String deliveryNo, HttpCallback callback) {
        // The keys differ from the argument names. deliveryCompanyUuid goes under
        // deliveryOrderUuid, orderUuid under orderId, the company name under logisCompany and the
        // tracking number under logicNo.
        Map<String, Object> params = new HashMap<>();
        params.put("deliveryOrderUuid", deliveryCompanyUuid);
        params.put("orderId", orderUuid);
        params.put("logisCompany", deliveryCompanyName);
        params.put("logicNo", deliveryNo);
        HttpManager.post("toSaveDeliveryInfo", params, callback);
    }

    //添加货运单号
    public static void addDeliveryBill(String orderId, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // The argument named orderId is sent under the key orderUuid.
        params.put("orderUuid", orderId);
        HttpManager.post("addDeliveryBill", params, callback);
    }

    //发布查询第一个分类
    public static void toPublishProduct(String categoryUuid, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // The argument named categoryUuid is sent under the key categoryType.
        params.put("categoryType", categoryUuid);
        HttpManager.post("toPublishProduct", params, callback);
    }
    //发布查询第二个品牌
    public static void getBandsAndTemplates(String categoryUuid,String productType,HttpCallback callback) {
        // Unlike toPublishProduct, the category id goes under its own name, categoryUuid, and
        // productType is sent alongside it.
        Map<String, Object> params = new HashMap<>();
        params.put("categoryUuid", categoryUuid);
        params.put("productType", productType);
        HttpManager.post("getBandsAndTemplates", params, callback);
    }
    //发布查询第三个
    public static void getShowAttrByTemplateUuid(String templateUuid,HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("templateUuid", templateUuid);
        HttpManager.post("getShowAttrByTemplateUuid", params, callback);
    }
    //发布查询第四个 -----> 发布声明商品
    public static void publishProduct(
            String productUuid,String categoryUuid,String productType,
            String productName,String adviceNote,String productNo,
            String state,String templateUuid,String brandUuid,
            String imgNames,String videoKey,String weight,
            String length,String width,String height,
            String address,String latitude,String longitude,
            String canDistribute,String commissionType,String rateOrMoney,
            String enrollEndTime,String enrollStartTime,String payEndTime,
            String payStartTime,String validEndTime,String validStartTime,
            String taxRate,String tagName,String description,
            String specs,String extendAttr,String areaCodes,
            String areaNames,String note,HttpCallback callback) {
        // Normalises each field the same way: a value that ObjectUtils.isNotEmpty rejects becomes
        // an empty string, so all 35 keys are sent on every call, whether creating or editing. The
        // arguments list enrollEndTime before enrollStartTime and payEndTime before payStartTime,
        // while the keys are put start-first. Callers must follow the signature's order, not the
        // map's.
        Map<String, Object> params = new HashMap<>();
        // productUuid is sent even when empty. Its emptiness also chooses the endpoint at the end
        // of the method.
        params.put("productUuid", ObjectUtils.isNotEmpty(productUuid)?productUuid:"");
        params.put("categoryUuid", ObjectUtils.isNotEmpty(categoryUuid)?categoryUuid:"");
        params.put("productType", ObjectUtils.isNotEmpty(productType)?productType:"");
        params.put("productName", ObjectUtils.isNotEmpty(productName)?productName:"");
        params.put("adviceNote", ObjectUtils.isNotEmpty(adviceNote)?adviceNote:"");
        params.put("productNo", ObjectUtils.isNotEmpty(productNo)?productNo:"");
        params.put("state", ObjectUtils.isNotEmpty(state)?state:"");
        params.put("templateUuid", ObjectUtils.isNotEmpty(templateUuid)?templateUuid:"");
        params.put("brandUuid", ObjectUtils.isNotEmpty(brandUuid)?brandUuid:"");
        //最后一个逗号去除
        if(!TextUtils.isEmpty(imgNames)&&imgNames.endsWith(",")){
            // Worked example: "a.jpg,null,b.jpg," loses its last comma and becomes
            // "a.jpg,null,b.jpg". The next step turns that into "a.jpg,,b.jpg". Only one trailing
            // comma is removed. A null or empty imgNames skips both steps because
            // TextUtils.isEmpty guards them.
            imgNames = imgNames.substring(0,imgNames.length()-1);
        }
        //多余的null去除
        if(!TextUtils.isEmpty(imgNames)&&imgNames.contains("null")){
            // String.replace deletes every occurrence of the four letters, wherever they appear,
            // not only whole list items.
            imgNames = imgNames.replace("null","");
        }
        // Checks again after cleaning, so an input of "null," ends up as an empty string: it
        // becomes "null" and then "".
        params.put("imgNames", !ObjectUtils.isNotEmpty(imgNames)?"":imgNames);
        params.put("videoKey", ObjectUtils.isNotEmpty(videoKey)?videoKey:"");
        params.put("weight", ObjectUtils.isNotEmpty(weight)?weight:"");
        params.put("length", ObjectUtils.isNotEmpty(length)?length:"");
        params.put("width", ObjectUtils.isNotEmpty(width)?width:"");
        params.put("height", ObjectUtils.isNotEmpty(height)?height:"");
        params.put("address", ObjectUtils.isNotEmpty(address)?address:"");
        params.put("latitude", ObjectUtils.isNotEmpty(latitude)?latitude:"");
        params.put("longitude", ObjectUtils.isNotEmpty(longitude)?longitude:"");
        params.put("canDistribute", ObjectUtils.isNotEmpty(canDistribute)?canDistribute:"");
        params.put("commissionType", ObjectUtils.isNotEmpty(commissionType)?commissionType:"");
        // The only field here whose default is "0" rather than an empty string. A missing
        // commission value is therefore sent as zero.
        params.put("rateOrMoney", ObjectUtils.isNotEmpty(rateOrMoney)?rateOrMoney:"0");//佣金比例
        params.put("enrollStartTime", ObjectUtils.isNotEmpty(enrollStartTime)?enrollStartTime:"");
        params.put("enrollEndTime", ObjectUtils.isNotEmpty(enrollEndTime)?enrollEndTime:"");
        params.put("payEndTime", ObjectUtils.isNotEmpty(payEndTime)?payEndTime:"");
        params.put("payStartTime", ObjectUtils.isNotEmpty(payStartTime)?payStartTime:"");
        params.put("validEndTime", ObjectUtils.isNotEmpty(validEndTime)?validEndTime:"");
        params.put("validStartTime", ObjectUtils.isNotEmpty(validStartTime)?validStartTime:"");
        params.put("taxRate", ObjectUtils.isNotEmpty(taxRate)?taxRate:"");
        params.put("tagName", ObjectUtils.isNotEmpty(tagName)?tagName:"");
        //最后一个逗号去除
        if(!TextUtils.isEmpty(description)&&description.endsWith(",")){
            // The same two-step cleanup as imgNames, in the same order: trim one trailing comma,
            // then delete every "null".
            description = description.substring(0,description.length()-1);
        }
        //多余的null去除
        if(!TextUtils.isEmpty(description)&&description.contains("null")){
            description = description.replace("null","");
        }
        params.put("description", !ObjectUtils.isNotEmpty(description)?"":description);
        params.put("specs", ObjectUtils.isNotEmpty(specs)?specs:"");
        params.put("extendAttr", ObjectUtils.isNotEmpty(extendAttr)?extendAttr:"");
        params.put("areaCodes", ObjectUtils.isNotEmpty(areaCodes)?areaCodes:"");
        params.put("areaNames", ObjectUtils.isNotEmpty(areaNames)?areaNames:"");
        params.put("note", ObjectUtils.isNotEmpty(note)?note:"");
        //如果商品id为空视为新增，否则更新
        String httpURL = TextUtils.isEmpty(productUuid)?"publishProduct":"updateProduct";
        // TextUtils.isEmpty treats null and "" alike. A new product posts to publishProduct, so an
        // edit must pass the existing productUuid to reach updateProduct.
        HttpManager.post(httpURL, params, callback);
    }

    public static void getProductList(String type, int pageNumber, int pageSize, String productId, String tabIndex, HttpCallback callback) {
        // The argument names don't match the keys. type is the sale-state filter isSale, productId
        // is sent as the productName search text, and tabIndex as productType.
        Map<String, Object> params = new HashMap<>();
        params.put("isSale", type);//售中的请求类型
        params.put("nowPage", pageNumber);
        params.put("pageShow", pageSize);
        params.put("productName", productId);
        params.put("productType", tabIndex);
        HttpManager.post("getProductList", params, callback);
    }

    public static void viewAuditLog(String productUuid, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("productUuid", productUuid);
        HttpManager.post("viewAuditLog", params, callback);
    }

    public static void lowerProduct(String productUuid, HttpCallback callback) {
        // The single string goes under the plural key productUuids, as in upperProduct,
        // updateAuditByProductUuids and upProductByTimer. It is passed through unchanged.
        Map<String, Object> params = new HashMap<>();
        params.put("productUuids", productUuid);
        HttpManager.post("lowerProduct", params, callback);
    }

    public static void upperProduct(String productUuid, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("productUuids", productUuid);
        HttpManager.post("upperProduct", params, callback);
    }

    public static void orderReceipt(String orderUuid, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderUuid", orderUuid);
        HttpManager.post("orderReceipt", params, callback);
    }

    public static void o2oDeliveryOrder(String orderUuid, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // The key is orderUUID, with upper-case letters. orderReceipt and the other order calls
        // use orderUuid, so the two spellings cannot be swapped.
        params.put("orderUUID", orderUuid);
        HttpManager.post("o2oDeliveryOrder", params, callback);
    }

    //查询商品信息 修改产品时用
    public static void toModifyProduct(String productUuid, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // Loads an existing product for editing. Passing the same productUuid back into
        // publishProduct is what routes that call to updateProduct.
        params.put("productUuid", productUuid);
        HttpManager.post("toModifyProduct", params, callback);
    }

    //查询活动列表
    public static void getActivityList(int nowPage, int pageSize, String activityType, String orderStatus, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("nowPage", nowPage);
        params.put("pageShow", pageSize);
        params.put("orderStatus", activityType);//质押活动 、0元活动、抽签活动
        params.put("searchName", orderStatus);//活动状态
        HttpManager.post("getActivityList", params, callback);
    }

    //审核活动
    public static void auditActivity(String orderUuid, String auditState, String auditNote, String auditReason, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // All four values are put even when null. auditReason is sent whatever auditState is; no
        // check here ties them together.
        params.put("orderUuid", orderUuid);
        params.put("auditState", auditState);//审核状态    0 -- > 待审核    1 -- > 审核通过  不传这个值默认都通过   2 -- > 审核不通过
        params.put("auditNote", auditNote);//审核备注
        params.put("auditReason", auditReason);//不通过原因    审核不通过必填
        HttpManager.post("auditActivity", params, callback);
    }

    //核销优惠券
    public static void verConponCode(String couponCode, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("couponCode", couponCode);
        HttpManager.post("verConponCode", params, callback);
    }
    //分页查询售后申请
    public static void getAfterSaleApplyList(int nowPage, int pageSize, String state, String searchName, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("nowPage", nowPage);
        params.put("pageShow", pageSize);
        params.put("state", state);//售后服务单状态 0不限 1待买家发货 2待商家收货 3商家已收货 4退款/退货成功 5买家撤销 6平台关闭 7拒绝申请
        params.put("searchName", searchName);
        HttpManager.post("getAfterSaleApplyList", params, callback);
    }
    //查询优惠卷类型列表
    public static void getCoupontypeList(int nowPage, int pageSize, String couponState, String couponType, HttpCallback callback) {
        // The arguments go under differently named keys: couponState under searchType and
        // couponType under couponTypeName.
        Map<String, Object> params = new HashMap<>();
        params.put("nowPage", nowPage);
        params.put("pageShow", pageSize);
        params.put("searchType", couponState);//优惠卷类型 0未发布 2审核中 3审核通过 4驳回
        params.put("couponTypeName", couponType);//优惠卷名字
        HttpManager.post("getCoupontypeList", params, callback);
    }

    //新增或修改优惠卷类型
    public static void addCoupontype(String couponUuid,String couponTypeName,String denomination,String startTime,String endTime,String scope,String issuedNum,
                                     String couponType,String collectType,String limitNumType,String limitNum,String couConditionType,String couCondition,String canSend,HttpCallback callback) {
        // A non-empty couponUuid does two things: it adds the uuid key and switches the endpoint
        // to updateCoupontype. With null or "", the uuid key is left out entirely rather than sent
        // blank, and addCoupontype is called.
        Map<String, Object> params = new HashMap<>();
        if(!TextUtils.isEmpty(couponUuid)){
            params.put("uuid", couponUuid);//优惠卷编号
        }
        params.put("couponTypeName", couponTypeName);//优惠卷名字
        params.put("denomination", denomination);//优惠卷面额
        params.put("startTime", startTime);//有效期开始时间
        params.put("endTime", endTime);//结束时间
        params.put("scope", scope);//使用范围类型，1品牌或分类，2直接选择商品
        params.put("issuedNum", issuedNum);//发行数量
        params.put("couponType", couponType);//优惠卷类型 1店铺发行优惠卷 2平台发行优惠卷
        params.put("collectType", collectType);//代金卷生效方式,1立即生效，2满足一定时间
        params.put("limitNumType", limitNumType);//限领数量类型，1有限，2不限
        params.put("limitNum", limitNum);//限领数量
        params.put("couConditionType", couConditionType);//使用条件类型，0无条件 1有条件
        params.put("couCondition", couCondition);//优惠卷使用条件
        // The key is all lower case, cansend, although the argument is canSend.
        params.put("cansend", canSend);//是否能转发(0否,1是)
        String httpUrl =  TextUtils.isEmpty(couponUuid)?"addCoupontype":"updateCoupontype";
        HttpManager.post(httpUrl, params, callback);
    }

    //确认收货接口
    public static void toConfirmReceipt(String serviceUuid, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // serviceUuid is sent under the key orderServiceUuid.
        params.put("orderServiceUuid", serviceUuid);
        HttpManager.post("toConfirmReceipt", params, callback);
    }

    //同意买家的申请退款接口
    public static void toAgreedApplyForBuyers(String refusedLabel, String serviceUuid,String photoUrl, HttpCallback callback) {
        // photoUrl must not be null, because endsWith is called on it with no guard, unlike the
        // TextUtils checks in publishProduct. refusedLabel is sent under handleDesc, even in this
        // agree path.
        Map<String, Object> params = new HashMap<>();
        params.put("handleDesc", refusedLabel);
        params.put("serviceUuid", serviceUuid);
        //最后一个逗号去除
        if(photoUrl.endsWith(",")){
            photoUrl = photoUrl.substring(0,photoUrl.length()-1);
        }
        //多余的null去除
        photoUrl = photoUrl.contains("null")?photoUrl.replace("null",""):photoUrl;
        // After the same trim-then-delete cleanup as publishProduct's image list,
        // "p1.png,null,p2.png," reaches the map as "p1.png,,p2.png".
        params.put("imagesName", photoUrl);
        HttpManager.post("toAgreedApplyForBuyers", params, callback);
    }

    //拒绝买家的申请退款接口
    public static void toRefuseApplyForBuyers(String refusedLabel, String serviceUuid, String photoUrl,HttpCallback callback) {
        // Builds the same three keys as toAgreedApplyForBuyers, with the same cleanup and the same
        // non-null requirement on photoUrl. Only the endpoint differs.
        Map<String, Object> params = new HashMap<>();
        params.put("handleDesc", refusedLabel);
        params.put("serviceUuid", serviceUuid);
        //最后一个逗号去除
        if(photoUrl.endsWith(",")){
            photoUrl = photoUrl.substring(0,photoUrl.length()-1);
        }
        //多余的null去除
        photoUrl = photoUrl.contains("null")?photoUrl.replace("null",""):photoUrl;
        params.put("imagesName", photoUrl);
        HttpManager.post("toRefuseApplyForBuyers", params, callback);
    }

    //获取售后详情
    public static void getAfterSaleDetail(String serviceUuid, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("serviceUuid", serviceUuid);
        HttpManager.post("getAfterSaleDetail", params, callback);
    }

    //获取商家发布优惠卷券接口
    public static void issueCoupontype(String couponTypeUuid, String couponState, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("couponTypeUuid", couponTypeUuid);//优惠卷编号
        params.put("couponState", couponState);//优惠卷状态1提交审核/上下架 2审核不通过
        HttpManager.post("issueCoupontype", params, callback);
    }

    //获取优惠卷已选择的商品
    public static void couponProductList(int nowPage, int pageSize, String productName, String productNo, String couponTypeUuid, HttpCallback callback) {
        // Builds the same five keys as couponSearchProduct; the endpoint is the only difference.
        Map<String, Object> params = new HashMap<>();
        params.put("nowPage", nowPage);
        params.put("pageShow", pageSize);
        params.put("productName", productName);//商品名字
        params.put("productNo", productNo);//商品条码
        params.put("couponTypeUuid", couponTypeUuid);//优惠卷类型编号
        HttpManager.post("couponProductList", params, callback);
    }

    //获取优惠卷未选择的商品
    public static void couponSearchProduct(int nowPage, int pageSize, String productName, String productNo, String couponTypeUuid, String reserved1,HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("nowPage", nowPage);
        params.put("pageShow", pageSize);
        params.put("productName", productName);//商品名字
        params.put("productNo", productNo);//商品条码
        params.put("couponTypeUuid", couponTypeUuid);//优惠卷类型编号
        HttpManager.post("couponSearchProduct", params, callback);
    }

    //保存商品
    public static void saveChooseProduct(String couponTypeUuid, String productId, HttpCallback callback) {
        // The endpoint name differs from the method name: this posts to saveCouponProduct, with
        // productId under productUuids.
        Map<String, Object> params = new HashMap<>();
        params.put("couponTypeUuid", couponTypeUuid);//优惠卷编号
        params.put("productUuids", productId);//商品编号
        HttpManager.post("saveCouponProduct", params, callback);
    }
    //删除已选择的商品
    public static void deleteChooseProduct(String couponTypeUuid, String selectUuids, HttpCallback callback) {
        // Likewise posts to deleteCouponProduct, not to an endpoint named after the method.
        Map<String, Object> params = new HashMap<>();
        params.put("couponTypeUuid", couponTypeUuid);//优惠卷编号
        params.put("selectUuids", selectUuids);//已选择商品中间表编号
        HttpManager.post("deleteCouponProduct", params, callback);
    }
    //获取商家虚拟账户
    public static void accountVirtual(HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        HttpManager.post("accountVirtual", params, callback);
    }
    /***获取商户企业和主体信息*/
    public static void toUpdateCompanyInfo(String storeUuid, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("storeUuid", storeUuid);//商户编号
        HttpManager.post("toUpdateCompanyInfo", params, callback);
    }
    //提现记录列表详情
    public static void getWithdrawList(int nowPage, int pageSize, HttpCallback callback) {
        // Sends only the paging keys; no filter is sent.
        Map<String, Object> params = new HashMap<>();
        params.put("nowPage", nowPage);
        params.put("pageShow", pageSize);
        HttpManager.post("getWithdrawList", params, callback);
    }

    //提现商家左側数据
    public static void getWithdrawInfo(String uuid, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // The uuid is sent as bandUuid, the same key that cancelBankCard and setDefualt use for a
        // bound bank card.
        params.put("bandUuid", uuid);
        HttpManager.post("getWithdrawInfo", params, callback);
    }
    //保存营业信息
    public static void setBusinessTime(String storeUuid, String businessTime, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("storeUuid", storeUuid);
        params.put("businessTime", businessTime);
        HttpManager.post("setBusinessTime", params, callback);
    }

    //获取营业信息
    public static void getBusinessTime(String storeUuid, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("storeUuid", storeUuid);
        HttpManager.post("getBusinessTime", params, callback);
    }
    //获取城市的商圈编码
    public static void getBusinessDistrict(String item, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // The argument named item is sent under cityCode.
        params.put("cityCode", item);
        HttpManager.post("getBusinessDistrict", params, callback);
    }

    //  /getAllRegionList 获取所有省市县遍历
    public static void getAllRegionList(HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        HttpManager.post("getAllRegionList", params, callback);
    }

    //        跟换商品审核状态
    public static void updateAuditByProductUuids(String productUuid, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("productUuids", productUuid);
        HttpManager.post("updateAuditByProductUuids", params, callback);
    }
    //        申请提现
    public static void applyWithdraw(String opeAmount, String bankNo, String password, HttpCallback callback) {
        // bankNo is sent under bankUuid, and the password goes through HexUtil.getEncryptedPwd.
        // opeAmount is passed as the caller's string, with no parsing or range check here.
        Map<String, Object> params = new HashMap<>();
        params.put("opeAmount", opeAmount);
        params.put("bankUuid", bankNo);
        params.put("password", HexUtil.getEncryptedPwd(password));
        HttpManager.post("applyWithdraw", params, callback);
    }

    //分页获取消息中心
    public static void getSysMessageList(int nowPage, int pageSize, String storeUuid, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("nowPage", nowPage);
        params.put("pageShow", pageSize);
        params.put("storeUuid", storeUuid);
        HttpManager.post("getSysMessageList", params, callback);
    }

    //修改消息状态
    public static void updateMessage(String uuid, String storeUuid, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // The single uuid is sent under the plural key ids.
        params.put("ids", uuid);
        params.put("storeUuid", storeUuid);
        HttpManager.post("updateMessage", params, callback);
    }

    //分页获取自动回复信息
    public static void getMessageSeting(int nowPage, int pageSize, String storeUuid, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("nowPage", nowPage);
        params.put("pageShow", pageSize);
        params.put("storeUuid", storeUuid);
        HttpManager.post("getMessageSeting", params, callback);
    }

    //删除自动回复信息
    public static void updateMessageSeting(String uuid, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", uuid);
        HttpManager.post("updateMessageSeting", params, callback);
    }

    //添加自动回复信息
    public static void createMessageSeting(String contentStr, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // Only the reply text is sent, under messageAutoReply. Unlike getMessageSeting, no
        // storeUuid is included.
        params.put("messageAutoReply", contentStr);
        HttpManager.post("createMessageSeting", params, callback);
    }

    //获取商家发票的类型信息
    public static void getInvoiceType(HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        HttpManager.post("getInvoiceType", params, callback);
    }

    //修改商家发票的类型信息
    public static void updateInvoiceType(String codeInfo, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // Trims one trailing comma: "1,3," becomes "1,3", while "1,3,," becomes "1,3,". codeInfo
        // must not be null because endsWith is called on it directly. There is no "null" deletion
        // here, unlike the image-list methods.
        params.put("typeCodes", codeInfo.endsWith(",")? codeInfo.substring(0,codeInfo.length()-1):codeInfo);
        HttpManager.post("updateInvoiceType", params, callback);
    }

    //获取开票内容信息
    public static void getInvoiceContentList(HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        HttpManager.post("getInvoiceContentList", params, callback);
    }

    //添加开票内容
    public static void addInvoiceContent(String content, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("content", content);
        HttpManager.post("addInvoiceContent", params, callback);
    }

    //删除开票内容
    public static void deleteInvoiceContent(String codeInfo, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // The argument named codeInfo is sent under the key uuid.
        params.put("uuid", codeInfo);
        HttpManager.post("deleteInvoiceContent", params, callback);
    }

    //获取绑定的银行卡信息列表
    public static void getBandBankCardList(HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        HttpManager.post("getBandBankCardList", params, callback);
    }
    //发送验证码
    public static void bandBankSendCode(String mobile, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // Asks for the code that bandBankCard later sends as inputCode.
        params.put("mobile", mobile);
        HttpManager.post("bandBankSendCode", params, callback);
    }
    //删除绑定的银行卡
    public static void cancelBankCard(String uuid, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("bandUuid", uuid);
        HttpManager.post("cancelBankCard", params, callback);
    }
    //绑定银行卡
    public static void bandBankCard(String name, String idCard,
                                    String bankCardNo, String mobile,
                                    String inputCode, String bankNo, String bankName,
                                    String openBankName, HttpCallback callback) {
        // Sends the card holder's identity and card details in one request, together with the SMS
        // code from bandBankSendCode. idCard goes under idCardNo. No field is checked or
        // transformed here.
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("idCardNo", idCard);
        params.put("bankCardNo", bankCardNo);
        params.put("mobile", mobile);
        params.put("inputCode", inputCode);
        params.put("bankNo", bankNo);
        params.put("bankName", bankName);
        params.put("openBankName", openBankName);
        HttpManager.post("bandBankCard", params, callback);
    }
    //消息中心设置
    public static void messageSeting(String storeUuid, HttpCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("storeUuid", storeUuid);
        HttpManager.post("messageSeting", map, callback);
    }
    //更新状态
    public static void setIsReceive(String uuid, String isOpen, HttpCallback callback) {
        Map<String, Object> map = new HashMap<>();
        // isOpen is sent under isReceive as the caller's string, unchanged.
        map.put("uuid", uuid);
        map.put("isReceive", isOpen);
        HttpManager.post("setIsReceive", map, callback);
    }
    //查询店铺配送类型
    public static void getO2OTemplateList(String storeUuid, String templateType, HttpCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("storeUuid", storeUuid);
        map.put("templateType", templateType);
        HttpManager.post("getO2OTemplateList", map, callback);
    }

    //添加店铺配送类型
    public static void addO2OTemplate(String storeUuid, String templateType, String logisCompany,
                                      String freeMinAmount, String defautAffix, String templateName, String chargeType, HttpCallback callback) {
        // defautAffix is sent as given here. updateO2OTemplate, by contrast, replaces an empty
        // value with "0".
        Map<String, Object> map = new HashMap<>();
        map.put("storeUuid", storeUuid);
        map.put("templateType", templateType);
        map.put("logisCoaddPricempany", logisCompany);
        map.put("freeMinAmount", freeMinAmount);
        map.put("defautAffix", defautAffix);
        map.put("templateName", templateName);
        map.put("chargeType", chargeType);
        HttpManager.post("addO2OTemplate", map, callback);
    }
    //更新店铺配送类型
    public static void updateO2OTemplate( String uuid,String storeUuid, String templateType, String logisCompany,
                                         String freeMinAmount, String defautAffix, String templateName, String chargeType, HttpCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("uuid", uuid);//id
        map.put("storeUuid", storeUuid);
        map.put("templateType", templateType);
        map.put("logisCoaddPricempany", logisCompany);
        map.put("freeMinAmount", freeMinAmount);
        // A null or empty defautAffix becomes "0", so every update carries a value for this key.
        map.put("defautAffix", TextUtils.isEmpty(defautAffix)?"0":defautAffix);
        map.put("templateName", templateName);
        map.put("chargeType", chargeType);
        HttpManager.post("updateO2OTemplate", map, callback);
    }
    //启用，停用店铺配送类型
    public static void startO2OTemplate(String uuid, String storeUuid, String delivery_models, HttpCallback callback) {
        Map<String, Object> map = new HashMap<>();
        // The same call is used to enable and to disable. delivery_models is sent as templateType,
        // and no key built here says which way to switch.
        map.put("uuid", uuid);//id
        map.put("storeUuid", storeUuid);
        map.put("templateType", delivery_models);
        HttpManager.post("startO2OTemplate", map, callback);
    }
    //删除店铺配送类型
    public static void deleteO2OTemplate(String uuid, String ifDelivery, HttpCallback callback) {
        Map<String, Object> map = new HashMap<>();
        // The argument named ifDelivery is sent under templateType.
        map.put("uuid", uuid);//id
        map.put("templateType", ifDelivery);
        HttpManager.post("deleteO2OTemplate", map, callback);
    }
    //        修改登录密码
    public static void updatePassword(String oldPwd, String newPwd, HttpCallback callback) {
        // Both passwords go through HexUtil.getEncryptedPwd separately before they are put.
        Map<String, Object> params = new HashMap<>();
        params.put("oldPassword", HexUtil.getEncryptedPwd(oldPwd));
        params.put("newPassword", HexUtil.getEncryptedPwd(newPwd));
        HttpManager.post("updatePassword", params, callback);
    }

    //绑定手机号码,发送验证码
    public static void bandMobileSendCode(String mobile, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        HttpManager.post("bandMobileSendCode", params, callback);
    }
    //绑定手机号码
    public static void bandMobile(String mobile, String code, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // Completes the binding started by bandMobileSendCode. The code goes under inputCode, the
        // same key that checkOldMobile and checkChangeVirtualPwdCode use.
        params.put("mobile", mobile);
        params.put("inputCode", code);
        HttpManager.post("bandMobile", params, callback);
    }

    //查询获取绑定的手机号码
    public static void getBandMobile(HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        HttpManager.post("getBandMobile", params, callback);
    }
    //修改绑定手机号码,发送手机验证码
    public static void bandMobileOldSendCode(HttpCallback callback) {
        // No number is sent, unlike bandMobileSendCode, which is given the target mobile.
        Map<String, Object> params = new HashMap<>();
        HttpManager.post("bandMobileOldSendCode", params, callback);
    }
    //修改绑定手机号码,验证用户手机验证码
    public static void checkOldMobile(String code, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("inputCode", code);
        HttpManager.post("checkOldMobile", params, callback);
    }

    //修改支付密码，发送验证码
    public static void changeVirtualPwdSendCode(HttpCallback callback) {
        // Starts one of two pay-password change paths: this call, then checkChangeVirtualPwdCode,
        // then changeVirtualPwdByCode. The other path checks the old password with
        // checkOldVirtualPwd and submits through changeVirtualPwdByOldPwd.
        Map<String, Object> params = new HashMap<>();
        HttpManager.post("changeVirtualPwdSendCode", params, callback);
    }

    //修改支付密码，验证验证码
    public static void checkChangeVirtualPwdCode(String code, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("inputCode", code);
        HttpManager.post("checkChangeVirtualPwdCode", params, callback);
    }

    //修改支付密码，提交新密码
    public static void changeVirtualPwdByCode(String newPwd, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // Only the transformed new password is sent. The code checked by checkChangeVirtualPwdCode
        // is not repeated in this request.
        params.put("newPwd", HexUtil.getEncryptedPwd(newPwd));
        HttpManager.post("changeVirtualPwdByCode", params, callback);
    }
    //验证原始支付密码
    public static void checkOldVirtualPwd(String oldPwd, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("oldPwd", HexUtil.getEncryptedPwd(oldPwd));
        HttpManager.post("checkOldVirtualPwd", params, callback);
    }

    //验证原始支付密码，修改新密码
    public static void changeVirtualPwdByOldPwd(String oldPwd, String newPwd, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // Sends the old and new passwords together, each transformed separately by
        // HexUtil.getEncryptedPwd.
        params.put("oldPwd", HexUtil.getEncryptedPwd(oldPwd));
        params.put("newPwd", HexUtil.getEncryptedPwd(newPwd));
        HttpManager.post("changeVirtualPwdByOldPwd", params, callback);
    }
    //获取查询分账清单
    public static void getSettmentList(int nowPage, int pageSize, String orderUuid, String state, HttpCallback callback) {
        // The argument named orderUuid is sent under orderId, next to the paging keys and state.
        Map<String, Object> params = new HashMap<>();
        params.put("nowPage", nowPage);
        params.put("pageShow", pageSize);
        params.put("orderId", orderUuid);

        params.put("state", state);
        HttpManager.post("getSettmentList", params, callback);
    }
    //查询结算凭证分页
    public static void getStoreChargeVoucher(int nowPage, int pageSize, String mSettmentNo, HttpCallback callback) {
        // mSettmentNo is sent under the key voncherNo.
        Map<String, Object> params = new HashMap<>();
        params.put("nowPage", nowPage);
        params.put("pageShow", pageSize);
        params.put("voncherNo", mSettmentNo);
        HttpManager.post("getStoreChargeVoucher", params, callback);
    }

    //结算凭证确认
    public static void storeSettlmentConfirm(String no, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // The settlement number is sent under settlementNo.
        params.put("settlementNo", no);
        HttpManager.post("storeSettlmentConfirm", params, callback);
    }
    //绑定银行卡默认设置
    public static void setDefualt(String bandUuid, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("bandUuid", bandUuid);
        HttpManager.post("setDefualt", params, callback);
    }

    //账户管理查询所有账户列表【商户提示】
    public static void getStoreAccountList(String storeUuid, String name, String mobile, HttpCallback callback) {
        // name and mobile act as filters and are put even when null.
        Map<String, Object> params = new HashMap<>();
        params.put("storeUuid", storeUuid);
        params.put("name", name);
        params.put("mobile", mobile);
        HttpManager.post("getStoreAccountList", params, callback);
    }


    //增加账户时查询所有角色【商户提示】
    public static void getStoreAccountRoleList(String storeUuid, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("storeUuid", storeUuid);
        HttpManager.post("getStoreAccountRoleList", params, callback);
    }

    //增加account信息【商户提示】
    public static void addStoreAccount(String storeUuid, String name, String account, String mobile, String pwd, String roleUuid, HttpCallback callback) {
        // account is sent as loginName, and pwd goes through HexUtil.getEncryptedPwd before it is
        // put.
        Map<String, Object> params = new HashMap<>();
        params.put("storeUuid", storeUuid);
        params.put("name", name);
        params.put("loginName", account);
        params.put("mobile", mobile);
        params.put("pwd", HexUtil.getEncryptedPwd(pwd));
        params.put("roleUuid", roleUuid);
        HttpManager.post("addStoreAccount", params, callback);
    }

    //冻结商户员工账户【商户提示】
    public static void freezeStoreAccount(String uuid, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", uuid);
        HttpManager.post("freezeStoreAccount", params, callback);
    }

    //解冻商户员工账户【商户提示】
    public static void unFreezeStoreAccount(String uuid, HttpCallback callback) {
        // Builds the same single uuid key as freezeStoreAccount; only the endpoint differs.
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", uuid);
        HttpManager.post("unFreezeStoreAccount", params, callback);
    }

    /*****************商户分类*****************/
    //获商品取商户自定义分类【商户提示】
    public static void getStoreProductCategoryList(String storeUuid, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("storeUuid", storeUuid);
        HttpManager.post("getStoreProductCategoryList", params, callback);
    }

    //新增商品自定义分类【商户提示】
    public static void addStoreProductCategory(String storeUuid, String item, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // The argument named item is sent as categoryName.
        params.put("storeUuid", storeUuid);
        params.put("categoryName", item);
        HttpManager.post("addStoreProductCategory", params, callback);
    }

    //查询分类未关联的商品【商户提示】
    public static void getNoRelateProductForStoreCategory(int nowPage, int pageSize, String storeUuid, String categoryUuid, String productName, HttpCallback callback) {
        // Sends the same paging, store and category keys as getRelateProductForStoreCategory, plus
        // a productName filter that the other call lacks.
        Map<String, Object> params = new HashMap<>();
        params.put("nowPage", nowPage);
        params.put("pageShow", pageSize);
        params.put("storeUuid", storeUuid);
        params.put("categoryUuid", categoryUuid);

        params.put("productName", productName);
        HttpManager.post("getNoRelateProductForStoreCategory", params, callback);
    }

    //查询分类已关联的商品【商户提示】
    public static void getRelateProductForStoreCategory(int nowPage, int pageSize, String storeUuid, String categoryUuid, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("nowPage", nowPage);
        params.put("pageShow", pageSize);
        params.put("storeUuid", storeUuid);
        params.put("categoryUuid", categoryUuid);
        HttpManager.post("getRelateProductForStoreCategory", params, callback);
    }

    //保存关联商品【商户提示】
    public static void saveRelateForStoreCategory(String storeUuid, String categoryUuid, String productUuid, HttpCallback callback) {
        // productUuid goes under the plural key productUuids.
        Map<String, Object> params = new HashMap<>();
        params.put("storeUuid", storeUuid);
        params.put("categoryUuid", categoryUuid);
        params.put("productUuids", productUuid);
        HttpManager.post("saveRelateForStoreCategory", params, callback);
    }

    //取消关联商品【商户提示】
    public static void cancelRelateForStoreCategory(String uuid, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // uuid is sent under the plural key uuids.
        params.put("uuids", uuid);
        HttpManager.post("cancelRelateForStoreCategory", params, callback);
    }

    /****************商品橱窗************************/
    //商品橱窗分页
    public static void getStoreProductWindowList(int nowPage, int pageSize, HttpCallback callback) {
        // Sends only the paging keys.
        Map<String, Object> params = new HashMap<>();
        params.put("nowPage", nowPage);
        params.put("pageShow", pageSize);
        HttpManager.post("getStoreProductWindowList", params, callback);
    }

    //查询新增商品橱窗的未在橱窗的商品列表分页【商户提示】
    public static void getStoreProductWindowNotList(int nowPage, int pageSize, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("nowPage", nowPage);
        params.put("pageShow", pageSize);
        HttpManager.post("getStoreProductWindowNotList", params, callback);
    }

    //保存添加的商品橱窗skuNos【商户提示】
    public static void saveStoreProductWindow(String uuid, HttpCallback callback) {
        // Window entries are keyed by SKU number, so the argument named uuid is sent as skuNos.
        // removeStoreProductWindow uses the same key.
        Map<String, Object> map = new HashMap<>();
        map.put("skuNos", uuid);
        HttpManager.post("saveStoreProductWindow", map, callback);
    }

    //从橱窗中删除商品uuid【商户提示】
    public static void removeStoreProductWindow(String uuid, HttpCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("skuNos", uuid);
        HttpManager.post("removeStoreProductWindow", map, callback);
    }

    public static void getReason(String type, HttpCallback callback) {
        // Only the type code is sent.
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        HttpManager.post("getReason", params, callback);
    }

    //查询合同列表(分页)
    public static void contractList(String storeUuid, int page, int pageSize, HttpCallback callback) {
        // page and pageSize map to nowPage and pageShow. storeUuid comes first in this signature,
        // unlike the other paged calls, which take paging first.
        Map<String, Object> params = new HashMap<>();
        params.put("storeUuid", storeUuid);
        params.put("nowPage", page);
        params.put("pageShow", pageSize);
        HttpManager.post("contractList", params, callback);
    }

    //合同详情【商户提示】
    public static void contractInfo(String storeUuid, String uuid, HttpCallback callback) {
        // The contract's uuid is sent as contractUuid.
        Map<String, Object> params = new HashMap<>();
        params.put("storeUuid", storeUuid);
        params.put("contractUuid", uuid);
        HttpManager.post("contractInfo", params, callback);
    }

    //电子签章
    public static void enterpriseSeal(String uuid, HttpCallback callback) {
        // The argument named uuid is sent as storeUuid.
        Map<String, Object> params = new HashMap<>();
        params.put("storeUuid", uuid);
        HttpManager.post("enterpriseSeal", params, callback);
    }

    //发送验证码
    public static void sendContractCode(HttpCallback callback) {
        // Triggers the code that signSeal later sends under the key code.
        Map<String, Object> params = new HashMap<>();
        HttpManager.post("sendContractCode", params, callback);
    }

    //验证电子签章
    public static void signSeal(String storeUuid, String uuid, String code, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("storeUuid", storeUuid);
        params.put("contractUuid", uuid);
        params.put("code", code);
        HttpManager.post("signSeal", params, callback);
    }

    //获取合同协议文本
    public static void getContractSigningProtocol(HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        HttpManager.post("getContractSigningProtocol", params, callback);
    }
    //保证金记录分页查询
    public static void getStoreBondCharge(HttpCallback callback) {
        // No nowPage or pageShow keys are sent; the map is empty.
        Map<String, Object> params = new HashMap<>();
        HttpManager.post("getStoreBondCharge", params, callback);
    }

    //获取商家保证金列表
    public static void getStoreBond(HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        HttpManager.post("getStoreBond", params, callback);
    }

    //微信充值保证金
    public static void getWeixinAppPay(String payOrderId, String storeUuid, HttpCallback callback) {
        // This call and getAlipayApp build the same two keys, so only the endpoint decides the
        // payment channel.
        Map<String, Object> params = new HashMap<>();
        params.put("payOrderId", payOrderId);
        params.put("storeUuid", storeUuid);
        HttpManager.post("getWeixinAppPay", params, callback);
    }

    //阿里充值保证金
    public static void getAlipayApp(String payOrderId, String storeUuid, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("payOrderId", payOrderId);
        params.put("storeUuid", storeUuid);
        HttpManager.post("getAlipayApp", params, callback);
    }

    //银行类型分页查询
    public static void getBankType(HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        HttpManager.post("getBankType", params, callback);
    };

    public static void getBankTypeByCardNo(String item, HttpCallback callback) {
        // The card number is passed through unchanged under cardNo.
        Map<String, Object> params = new HashMap<>();
        params.put("cardNo", item);
        HttpManager.post("getBankTypeByCardNo", params, callback);
    };

    //查看回复评论列表
    public static void getOrderAppraiseList(int pageNumber, int pageSize, String orderId, HttpCallback callback) {
        // Paged like the order lists, with orderId as the only filter.
        Map<String, Object> params = new HashMap<>();
        params.put("nowPage", pageNumber);
        params.put("pageShow", pageSize);
        params.put("orderId", orderId);
        HttpManager.post("getOrderAppraiseList", params, callback);
    }

    //回复评价
    public static void replyAppraise(String uuid, String reply, HttpCallback callback) {
        // uuid is sent as appraiseUuid and the reply text as storeReply.
        Map<String, Object> params = new HashMap<>();
        params.put("appraiseUuid", uuid);
        params.put("storeReply", reply);
        HttpManager.post("replyAppraise", params, callback);
    }
/**修改商户企业和主体信息修改*/
    public static void updateCompanyInfo(String storeUuid, String companyFULLName,String licenseNo,
                                         String licenseOwner,String licenseCard,String photosName,
                                         String idCard1,String idCard2,String others,HttpCallback callback) {
        // licenseNo is sent as bussinessLicense, licenseOwner as legalPerson and licenseCard as
        // idCardNumber. photosName goes in as given, without the cleanup that others gets. others
        // must not be null.
        Map<String, Object> params = new HashMap<>();
        params.put("storeUuid",storeUuid);
        params.put("companyName",   companyFULLName);
        params.put("bussinessLicense", licenseNo);
        params.put("legalPerson",     licenseOwner);
        params.put("idCardNumber",     licenseCard);
        params.put("bussinessLicensePhoto",photosName);
        params.put("legalIdCard1",     idCard1);
        params.put("legalIdCard2",     idCard2);
        //最后一个逗号去除
        if(others.endsWith(",")){
            others = others.substring(0,others.length()-1);
        }
        //多余的null去除
        others = others.contains("null")?others.replace("null",""):others;
        // others has had one trailing comma trimmed and every "null" deleted, so
        // "c1.jpg,null,c2.jpg," arrives as "c1.jpg,,c2.jpg".
        params.put("otherCertificates",others);

        HttpManager.post("updateCompanyInfo", params, callback);

    }

    /**修改门店信息*/
    public static void updateStoreShop(String uuid, String shopName, String contactMan, String contactMobile,
                                       String shopProvince, String shopCity, String shopRegion,
                                       String longitude,String latitude, String detailAddress,
                                       String customerService,String businessCircleUuid, String businessCircle,
                                       String businessStartTime,String businessEndTime,String autoReceipt,
                                       String serviceType,String serviceScopes,String uploadHeadPhoto,String synopsis,
                                       String photosName,String storeService,String deliveryTimes,String reserved,String perCapitaT,
                                       HttpCallback callback) {
        // Several keys differ from the argument names. longitude and latitude go under lng and
        // lat, uploadHeadPhoto under shopLogo, serviceScopes under serviceScope, and deliveryTimes
        // under deliveryTime.
        Map<String, Object> params = new HashMap<>();

        params.put("storeUuid",uuid);
        params.put("shopName", shopName);
        params.put("contactMan", contactMan);
        params.put("contactMobile", contactMobile);
        params.put("province",shopProvince);
        params.put("city",shopCity);
        params.put("region",shopRegion);
        params.put("lng",longitude);
        params.put("lat",latitude);
        params.put("detailAddress", detailAddress);
        params.put("customerService",customerService);
        params.put("businessCircleUuid",businessCircleUuid);
        params.put("businessCircle", businessCircle);
        params.put("businessStartTime",businessStartTime);
        params.put("businessEndTime",businessEndTime);
        params.put("serviceScope",serviceScopes);
        params.put("shopLogo",uploadHeadPhoto);
        params.put("synopsis",synopsis);
        params.put("autoReceipt",autoReceipt);
        params.put("serviceType",serviceType);
        //最后一个逗号去除
        if(photosName.endsWith(",")){
            photosName = photosName.substring(0,photosName.length()-1);
        }
        //多余的null去除
        photosName = photosName.contains("null")?photosName.replace("null",""):photosName;
        // photosName must not be null, because endsWith is called on it directly. The cleaned list
        // is sent under shopImage.
        params.put("shopImage",photosName);

        params.put("storeService",storeService);
        params.put("deliveryTime",deliveryTimes);
        // perCapitaT is sent under perCapita.
        params.put("perCapita",perCapitaT);
        HttpManager.post("updateStoreShop", params, callback);
    }

    //修改密码 第一个获取验证码
    public static void getMobileValidateCode(String phone, HttpCallback callback) {
        // First step of a password reset. The code it requests is sent back by resetPassword.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        HttpManager.post("getMobileValidateCode", params, callback);
    }
    //修改密码 第二个设置新密码
    public static void resetPassword(String phoneNo, String password, String validateCode, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // The code from getMobileValidateCode goes under captcha, the same key storeCaptchaToLogin
        // uses.
        params.put("mobile", phoneNo);
        params.put("password", password);
        params.put("captcha", validateCode);
        HttpManager.post("resetPassword", params, callback);
    }
    //首页获取数据
    public static void toPlatformIndex(HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        HttpManager.post("toPlatformIndex", params, callback);
    }
    //折线图统计方法
    public static void getDataByDateRange(String getDate, String count, String category, HttpCallback callback) {
        // getDate maps to date, count to day and category to flag. All three pass through
        // unchanged, unlike getStoreSaleChartsStatistics, which reformats its date first.
        Map<String, Object> params = new HashMap<>();
        params.put("date",getDate);
        params.put("day",count);
        params.put("flag",category);
        HttpManager.post("getDataByDateRange", params, callback);
    }
    //商品上架新方法
    public static void upProductByTimer(String productId, String upTime, HttpCallback callback) {
        // The up time is sent as the caller's string under timerUpTime, next to the productUuids
        // list.
        Map<String, Object> params = new HashMap<>();
        params.put("productUuids", productId);
        params.put("timerUpTime", upTime);
        HttpManager.post("upProductByTimer", params, callback);
    }
    /**
     * 此接口用于修改用户头像
     * @param imgUrl
     * @param callback
     */
    public static void updateHeadUrl(String imgUrl,HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("headUrl", imgUrl);
        HttpManager.post("updateHeadUrl", params,callback);
    }

    /**
     * 此接口用于扫码登陆
     * @param key  key
     * @param callback
     */
    public static void towCodeLogin(String key, HttpCallback callback) {
        // The scanned value is sent as key, with no other login data.
        Map<String, Object> params = new HashMap<>();
        params.put("key", key);
        HttpManager.post("towCodeLogin", params, callback);
    }


    /**
     * 此接口用于申请注销商家
     * @param subreasonId
     * @param result
     * @param remark1
     * @param callback
     */
    public static void storeLogOff(String subreasonId, String result, String remark1, HttpCallback callback) {
        // subreasonId is sent as applyReasonUuid, result as applyReason and remark1 as
        // applyReasonDesc.
        Map<String, Object> params = new HashMap<>();
        params.put("applyReasonUuid",subreasonId);
        params.put("applyReason",result);
        params.put("applyReasonDesc",remark1);
        HttpManager.post("storeLogOff", params, callback);
    }

    /**
     * 是否有进驻申请合同【商户端】
     * @param callback
     */
    public static void enterpriseRegist(HttpCallback callback) {
        Map<String, Object> map = new HashMap<>();
        HttpManager.post("enterpriseRegist", map, callback);
    }
    /**
     * 状态是否支持无理由退货
     *
     * @param callback
     */
    public static void isSupportRefund(HttpCallback callback) {
        Map<String, Object> map = new HashMap<>();
        HttpManager.post("isSupportRefund", map, callback);
    }

    /**
     * 设置商家的状态为支持无理由退货
     *
     */
    public static void setSupportRefund(HttpCallback callback) {
        // Sends an empty map: no key here carries the value to set, and isSupportRefund only reads
        // the setting.
        Map<String, Object> map = new HashMap<>();
        HttpManager.post("setSupportRefund", map, callback);
    }

    /**
     * 查询商家经营情况
     * @param startTime
     * @param day
     * @param callback
     */
    public static void getStoreSaleChartsStatistics(String startTime, String day, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // The start time passes through TimeUtils.formatDateTime before it is put, so the server
        // never receives the raw string. day goes in unchanged.
        params.put("date", TimeUtils.formatDateTime(startTime));
        params.put("day", day);
        HttpManager.post("getStoreSaleChartsStatistics", params, callback);
    }

    /**
     * 获取店铺的首页统计信息
     */
    public static void getStoreIndexStatistics(HttpCallback callback) {
        Map<String, Object> map = new HashMap<>();
        HttpManager.post("getStoreIndexStatistics", map, callback);
    }

    /**
     * 获取合同列表忽略掉审核中和审核未通过并查询合同状态
     */
    public static void currentContract(HttpCallback callback) {
        Map<String, Object> map = new HashMap<>();
        HttpManager.post("currentContract", map, callback);
    }
    /**
     * 获取入驻状态
     */
    public static void storeCurrentStatus(HttpCallback callback) {
        Map<String, Object> map = new HashMap<>();
        HttpManager.post("storeCurrentStatus", map, callback);
    }
    /**
     * 获取分享商品图片接口
     */
    public static void qrcode(String type, String productUuid,HttpCallback callback) {
        //产品分享多传一个productUuid
        Map<String, Object> map = new HashMap<>();
        // productUuid is put even when null or empty. codeType is the only key that tells the
        // server which kind of image to build.
        map.put("codeType",type);
        map.put("productUuid",productUuid);
        HttpManager.post("qrcode", map,callback);
    }
    /**
     * 保证金充值方式
     */
    public static void getStoreServiceCharge(HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        HttpManager.post("getStoreServiceCharge", params,callback);
    }
    /**
     * 获取电子服务合同
     */
    public static void getStoreService(HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        HttpManager.post("getStoreService", params,callback);
    }
    /**
     * 获取商家注销信息
     */
    public static void getLogOffProtocol(HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        HttpManager.post("getLogOffProtocol", params,callback);
    }
    /**
     * 查询是否自动接单
     */
    public static void isAutoReceipt(HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        HttpManager.post("isAutoReceipt", params,callback);
    }
    /**
     * 设置自动接单
     */
    public static void setAutoReceipt(HttpCallback callback) {
        // Like setSupportRefund, this sends an empty map; isAutoReceipt is the matching read call.
        Map<String, Object> params = new HashMap<>();
        HttpManager.post("setAutoReceipt", params,callback);
    }

    /**
     * 获取商家入驻协议
     */
    public static void getSettleInProtocol(HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        HttpManager.post("getSettleInProtocol", params,callback);
    }
    /**
     *  客服添加或修改账号
     */
    public static void addOrUpdateStoreAccount(String uuid,String phone,String userName,String userPhone,String password,HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // uuid becomes "" when ObjectUtils.isNotEmpty rejects it. The same test picks the
        // endpoint: a non-empty uuid posts to updateStoreAccount, otherwise the call goes to
        // addStoreService.
        params.put("uuid", !ObjectUtils.isNotEmpty(uuid)?"":uuid);//uuid不为空时是修改原用户
        params.put("loginName", phone);
        params.put("name", userName);
        params.put("mobile", userPhone);
        // The password goes through HexUtil.getEncryptedPwd on every call, for updates as well as
        // additions.
        params.put("pwd", HexUtil.getEncryptedPwd(password));
        HttpManager.post(ObjectUtils.isNotEmpty(uuid)?"updateStoreAccount":"addStoreService", params,callback);
    }
    /**
     *  删除客服账号
     */
    public static void deleteStoreAccount(String uuid,HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", uuid);
        HttpManager.post("deleteStoreAccount", params,callback);
    }
    /**
     *  客服添加账号查询列表
     */
    public static void getStoreServiceList(String nameStr,String phoneStr,HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // Both filters are put even when null.
        params.put("name", nameStr);
        params.put("mobile", phoneStr);
        HttpManager.post("getStoreServiceList", params,callback);
    }
    /**
     *  商品分享查询SKUNOs
     */
    public static void getAllHavePriceAndStockByProductUuid(String productUuid, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("productUuid", productUuid);//商品uuid
        HttpManager.post("getAllHavePriceAndStockByProductUuid", params,callback);
    }
    /**
     *  修改规格价格
     * @param skuNo
     * @param originPrice
     * @param reallyPrice
     * @param callback
     */
    public static void updateSkuPrice(String skuNo, String originPrice, String reallyPrice, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // originPrice is sent as markPrice and reallyPrice as salePrice, both as unchanged
        // strings.
        params.put("skuNo", skuNo);
        params.put("markPrice", originPrice);
        params.put("salePrice", reallyPrice);
        HttpManager.post("updateSkuPrice", params,callback);
    }

    /**
     * 库存调整
     * type 0 出库(manualOutOfStock)   其他 入库(manualInStock)
     *
     * @param type
     * @param dan
     * @param edtCount
     * @param edtExplanation
     * @param callback
     */
    public static void manualInStock(int type, String stockUuid, String edtCount, String edtExplanation, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("stockUuid", stockUuid);
        // type 0 selects the outbound keys. Any other value, for example 1 or -1, takes the
        // inbound branch. The same test picks the endpoint below, so the keys and the endpoint
        // always match.
        if(type == 0){//出库
            params.put("outOfNum",  edtCount);
            params.put("outOfDesc", edtExplanation);
        }else{//入库
            params.put("inNum",  edtCount);
            params.put("inDesc", edtExplanation);
        }
        HttpManager.post(type==0?"manualOutOfStock":"manualInStock", params,callback);
    }
    /**
     * 登陆获取令牌
     * @param loginType true是手机，false是账号
     * @param account
     * @param pwd
     * @param listener
     */
    public static void getToken(boolean loginType, String account, String pwd, MKListener listener) {
        // Uses a String-valued map and HttpManager.getToken instead of post. The username carries
        // a prefix: account "shop01" becomes "storeOauth,shop01" when loginType is false and
        // "storeMobileOauth,shop01" when it is true.
        Map<String, String> map = new HashMap();
        if(loginType){
            map.put("username","storeMobileOauth," + account);
        }else{
            map.put("username","storeOauth," + account);
        }
        map.put("password",pwd);
        // "password" is the OAuth 2.0 resource-owner grant type, which is why the credentials go
        // under the standard username and password fields.
        map.put("grant_type","password");
        try {
            HttpManager.getToken(UrlConfig.GET_TOKEN, map, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新Token
     *
     * @param oauth2RefrshToken
     */
    public static void refreshToken(String oauth2RefrshToken, MKListener listener) {
        // Posts to the same token URL as getToken, but with grant_type refresh_token and only the
        // refresh token. No username or password is sent.
        Map<String, String> map = new HashMap();
        map.put("refresh_token",oauth2RefrshToken);
        map.put("grant_type","refresh_token");
        try {
            HttpManager.getToken(UrlConfig.GET_TOKEN, map, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /******************************************************** 服务费相关************************************************************************** ************/

        /**
         * 获取服务费
         */
        public static void getWebOperateValueByKey(HttpCallback callback) {
        // The key is fixed, so this call always asks for the product.service.ratio setting. No
        // caller value is sent.
        Map<String, Object> params = new HashMap<>();
        params.put("key","product.service.ratio");
        HttpManager.post("getWebOperateValueByKey", params,callback);
    }

    /**
     * 删除商家分列表
     */
    public static void deleteForStoreCategory(String uuid,HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("uuid",uuid);
        HttpManager.post("deleteForStoreCategory", params,callback);
    }

    /**
     * 查询所有品牌
     */
    public static void getAllProductBrands(HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        HttpManager.post("getAllProductBrands", params,callback);
    }
    /**
     * 获取门店地址列表接口
     * @param prodUuid
     * @param nowPage
     * @param pageShow
     * @param type
     * @param callback
     */
    public static void getStoreAddressList(String token, int nowPage, int pageShow , int type,HttpCallback callback) {
        // token is sent as an ordinary parameter under the key token. type is an int and, like the
        // paging values, is boxed into the map.
        Map<String, Object> params = new HashMap<>();
        params.put("token",token);
        params.put("nowPage",nowPage);
        params.put("pageShow",pageShow);
        params.put("type",type);
        HttpManager.post("getStoreAddressList", params,callback);
    }
}
