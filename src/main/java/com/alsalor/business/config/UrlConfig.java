/*
 * Picks the server, web page and image base addresses from one static mode number, and holds the
 * fixed action-name strings. setProduce or setBaseHost writes the mode, and getBaseHost,
 * getBaseWebUrl and getBaseImageUrl read it on every call, so a change affects the next address
 * built. Modes 0, 1 and 2 map to fixed addresses. For host and web addresses, any other mode
 * builds from the custom root stored by setUrl, while images use that root only in mode 3. All
 * state is static, shared process-wide, and accessed without synchronization.
 */
package com.alsalor.business.config;

public class UrlConfig {
    /**
     * Image base for mode 0. Like the other image bases it ends with a slash, so a relative path
     * can be appended directly.
     */
    private static final String IMAGE_URL = "https://oss.prod.example/";

    private static final String IMAGE_UAT_URL = "https://oss.uat.example/";
    /**
     * Holds the same address as IMAGE_UAT_URL, so modes 1 and 2 yield the same image base.
     */
    private static final String IMAGE_URL_TEXT = "https://oss.uat.example/";

    /**
     * Host bases for modes 0, 1 and 2. None ends in a slash, and the getters append paths that
     * begin with one. The mode-2 host uses plain http on a private-range address.
     */
    public static final String BASE_HOST_OUTER_NET_TEST = "https://c.m.prod.example/api/store";// 正式
    public static final String BASE_HOST_UAT_NET_TEST = "https://c.m.uat.example/api/store";
    public static final String BASE_HOST_TEXT_NET_TEST = "http://192.168.0.8/api/store";// 测试
    /**
     * Starts at 0, so until setProduce or setBaseHost runs, every getter returns the mode-0
     * addresses. Any int is accepted without range checks.
     */
    private static int produce = 0;// 0为正式 1为「市场部样机」 2为测试 3是自定义地址

    /**
     * Custom root read only by the fallback branches. It starts null, and Java string
     * concatenation turns null into the text "null", so getBaseHost would give "null/api/store". A
     * value ending in a slash produces a doubled slash.
     */
    private static String url;

    /**
     * Web page bases for modes 0, 1 and 2, each ending in "/storeh5". The fallback appends that
     * same path to the custom root.
     */
    public static final String WEB_URL = "https://b.m.prod.example/storeh5";//正式
    public static final String WEB_URL_UAT = "https://b.m.uat.example/storeh5";
    public static final String WEB_URL_TEXT = "http://203.0.113.20:20001/test/shop/storeh5";//市场部测试

    /**
     * Returns the isAuto flag declared below. Static initializers run when the class loads, so
     * declaration order does not change the result, and nothing here reassigns it, so it returns
     * false.
     */
    public static boolean getIsAuto() {
        return isAuto;
    }

    /**
     * Despite the is prefix, returns the mode number rather than a boolean. Each address getter
     * compares it against 0, 1, 2 and, for images, 3.
     */
    public static int isProduce() {
        return produce;
    }

    private static boolean isAuto = false;//是否自动测试

    public static void setProduce(int produce) {
        UrlConfig.produce = produce;
    }

    public static String getUrl() {
        return url;
    }

    public static void setUrl(String url) {
        UrlConfig.url = url;
    }

    /**
     * Writes the same field as setProduce, so the two calls have the same effect.
     */
    public static void setBaseHost(int produce) {
        UrlConfig.produce = produce;
    }

    public static String getBaseUrl() {
        return getBaseHost() + "/app/appCall/";
    }

    public static String getUploadImageFileBatch() {
        return getBaseHost() + "/app/upload";
    }

    public static String getBaseWebUrl() {
        if (isProduce() == 0) {
            return WEB_URL;
        } else if (isProduce() == 1) {
            return WEB_URL_UAT;
        } else if (isProduce() == 2) {
            return WEB_URL_TEXT;
        } else {
            return getUrl() + "/storeh5";
        }
    }

    /**
     * Branches exactly like getBaseWebUrl, so the host and web addresses always come from the same
     * mode. The fallback appends "/api/store", the same path the fixed hosts end with.
     */
    public static String getBaseHost() {
        if (isProduce() == 0) {
            return BASE_HOST_OUTER_NET_TEST;
        } else if (isProduce() == 1) {
            return BASE_HOST_UAT_NET_TEST;
        } else if (isProduce() == 2) {
            return BASE_HOST_TEXT_NET_TEST;
        } else {
            return getUrl() + "/api/store";
        }
    }


    /**
     * Unlike the other two getters, only mode 3 uses the custom root here. Mode 4, for example,
     * gets IMAGE_UAT_URL, while getBaseHost for that same mode still builds from url. Every result
     * ends with a slash.
     */
    public static String getBaseImageUrl() {
        if (isProduce() == 0) {
            return IMAGE_URL;
        } else if (isProduce() == 1) {
            return IMAGE_UAT_URL;
        } else if (isProduce() == 2) {
            return IMAGE_URL_TEXT;
        } else if (isProduce() == 3) {
            // The custom address serves its images too.
            return getUrl() + "/img/";
        }
        // This covers every other mode outside 0 to 3.
        return IMAGE_UAT_URL;
    }

    /**
     * A plain text value. Nothing in this class combines it with a base address.
     */
    public static final String FILE_VIEW = "fileview";

    /**
     * Query string asking OSS image processing to resize with l_100, which limits the longer side
     * to 100 pixels. It begins with "?", so it belongs after an image address that has no query of
     * its own.
     */
    public static final String ALI_OSS = "?x-oss-process=image/resize,l_100";

    /**
     * The only full address among the request constants, so it depends on neither the mode nor
     * getBaseHost.
     */
    public static final String GET_TOKEN = "https://203.0.113.10/oauth/token";

    /**
     * From here on, each value is a bare action name with no host or slash. Nothing in this class
     * reads these constants, so adding one needs no change to the getters.
     */
    public static final String RESET_PASSWORD = "resetPassword";// 商家找回密码

    public static final String GET_REASON = "getReason";// 商家获得拒绝订单理由

    public static final String QR_CODE = "qrcode";// b2b商家订单详情

    public static final String STORE_LOGIN = "storeLogin";//商家登录

    public static final String STORE_CAPTCHA_TOLOGIN = "storeCaptchaToLogin";// 验证码登录


    public static final String GET_LOGIN_MOBILE_CODE = "getLoginMobileCode";// 登陆发送短信


    public static final String TOW_CODE_LOGIN = "towCodeLogin";// 二维码登陆


    public static final String UPDATE_PRODUCT = "updateProduct";// 商家更新商品


    public static final String PUBLISH_PRODUCT = "publishProduct";// 商家发布新品


    public static final String UPPRODUCT_BYTIMER = "upProductByTimer";// 商家商品定时上架


    public static final String UPPER_PRODUCT = "upperProduct";// 商家商家上架


    public static final String LOWER_PRODUCT = "lowerProduct";// 商家下架


    public static final String GET_BANK_TYPE_BY_CARDNO = "getBankTypeByCardNo";// 通过卡号获取银行类型


    public static final String GET_BANDSANDTEMPLATES = "getBandsAndTemplates";


    public static final String GET_NORELATE_PRODUCT_FORSTORE_CATEGORY = "getNoRelateProductForStoreCategory";

    public static final String GET_RELATE_PRODUCT_FORSTORECATEGORY = "getRelateProductForStoreCategory";

    public static final String GET_STORE_PRODUCT_CATEGORY_LIST = "getStoreProductCategoryList";


    public static final String ADD_STORE_PRODUCT_CATEGORY = "addStoreProductCategory";// 添加分类


    public static final String SAVE_RELATE_FORSTORE_CATEGORY = "saveRelateForStoreCategory";// 保存关联


    public static final String CANCEL_RELATE_FORSTORE_CATEGORY = "cancelRelateForStoreCategory";// 取消关联


    public static final String DELETE_FOR_STORE_CATEGORY = "deleteForStoreCategory";// 删除分类


    public static final String GET_WEB_OPERATE_VALUE_BY_KEY = "getWebOperateValueByKey";// 获取H5页面


    public static final String GET_BAND_MOBILE = "getBandMobile";// 获取默认绑定手机


    public static final String BAND_MOBILE_OLD_SEND_CODE = "bandMobileOldSendCode";// 更新绑定手机 原手机发送验证码


    public static final String CHECK_OLD_MOBILE = "checkOldMobile";// 更新绑定手机 校验原手机验证码


    public static final String BAND_MOBILE_SEND_CODE = "bandMobileSendCode";// 更新绑定手机 新手机发送验证码


    public static final String BAND_MOBILE = "bandMobile";// 更新绑定手机 校验新手机验证码


    public static final String GET_HOME_ORDERLIST = "getHomeOrderList";// 首页订单


    public static final String GET_TOSHOP_ORDERLIST = "getToShopOrderList";// 首页待商家处理列表


    public static final String GET_O2O_RUNORDERLIST = "getO2ORunOrderList";// 首页配送中订单


    public static final String GET_SYSMESSAGE_LIST = "getSysMessageList";// 首页消息列表


    public static final String UPDATE_MESSAGE = "updateMessage";// 首页修改公告


    public static final String GET_INVOICE_TYPE = "getInvoiceType";//发票抬头


    public static final String UPDATE_INVOICE_TYPE = "updateInvoiceType";//修改商家发票类型


    public static final String GET_INVOICE_CONTENT_LIST = "getInvoiceContentList";//获取商家票面信息


    public static final String ADD_INVOICE_CONTENT = "addInvoiceContent";//添加票面内容


    public static final String DELETE_INVOICE_CONTENT = "deleteInvoiceContent";//删除票面内容


    public static final String SET_SUPPORT_REFUND = "setSupportRefund";//商家支持无理由退货


    public static final String IS_SUPPORT_REFUND = "isSupportRefund";//获取是否支持无理由退货启停


    public static final String SET_DEFUALT = "setDefualt";//设置商家默认发票票面信息


    public static final String CHECK_VERSION = "checkVersion";


    public static final String GET_STORE_ADDRESS_LIST = "getStoreAddressList";// 获取商家地址


    public static final String TOUPDATE_COMPANY_INFO = "toUpdateCompanyInfo";//查询商家信息


    public static final String UPDATE_COMPANY_INFO = "updateCompanyInfo";//更新商家信息


    /**
     * The value starts with a lowercase "getlogis", unlike the constant name, so search by the
     * exact value when tracing it.
     */
    public static final String GET_LOGIS_COMPANY_LIST = "getlogisCompanyList";//获取物流公司列表


    public static final String GET_DATABYDATE_RANGE = "getDataByDateRange";//首页营销数据


    public static final String GET_ORDER_LIST = "getOrderList";//商家订单


    public static final String TO_CHANGE_ORDER_PRICE = "toChangeOrderPrice";//订单调价


    public static final String TO_SAVE_DELIVERY_INFO = "toSaveDeliveryInfo";//常规订单录单


    public static final String CANNEL_ORDERDEAL = "cannelOrderDeal";//商家取消处理


    public static final String GET_AFTER_SALE_DETAIL = "getAfterSaleDetail";//查看售后详情


    public static final String TO_AGREED_APPLY_FORBUYERS = "toAgreedApplyForBuyers";//同意退货


    public static final String TO_REFUSE_APPLY_FORBUYERS = "toRefuseApplyForBuyers";//拒绝


    public static final String ACCOUNT_VIRTUAL = "accountVirtual";//虚拟账户


    public static final String BAND_BANK_CARD = "bandBankCard";//绑定银行卡


    public static final String CANCEL_BANK_CARD = "cancelBankCard";//解绑银行卡


    /**
     * The constant name is shorter than its value, getAfterSaleApplyList.
     */
    public static final String GET_AFTER_LIST = "getAfterSaleApplyList";//售后申请表


    public static final String GET_BANK_TYPE = "getBankType";//获取银行列表


    public static final String GET_PRODUCTLIST = "getProductList";//商品列表


    public static final String GET_MESSAGE_SETING = "getMessageSeting";// 查询消息设置


    public static final String UPDATE_MESSAGE_SETING = "updateMessageSeting";// 更新消息设置


    public static final String CREATE_MESSAGE_SETING = "createMessageSeting";// 添加消息设置


    public static final String GET_BANDBANK_CARDLIST = "getBandBankCardList";// 获取绑定静待银行卡


    public static final String GET_WITHDRAW_LIST = "getWithdrawList";// 获取提现列表


    public static final String GET_WITHDRAWINFO = "getWithdrawInfo";// 获取提现信息


    public static final String GET_SETTMENT_LIST = "getSettmentList";// 结算


    public static final String GET_STORE_INDEX_STATISTICS = "getStoreIndexStatistics";// 首页数据展示


    public static final String GET_STORE_SALECHARTS_STATISTICS = "getStoreSaleChartsStatistics";// 折线图


    public static final String GET_BUSINESS_DISTRICT = "getBusinessDistrict";// 经营分类


    public static final String GET_ALL_PRODUCT_BRANDS = "getAllProductBrands";// 获取自建品牌


    public static final String GET_ALLHAVE_PRICE_AND_STOCKBYPRODUCTUUID = "getAllHavePriceAndStockByProductUuid";// 库存


    public static final String GET_ALLREGION_LIST = "getAllRegionList";// 商品详情地址


    public static final String GET_SHOW_ATTRBYTEMPLATE_UUID = "getShowAttrByTemplateUuid";//商品详情图片体积


    public static final String GET_STORE_BOND = "getStoreBond";//[B2B] 保证金（钱、充值凭证、充值记录）


    /**
     * This and GET_STORE_SERVICE carry the same note as a neighbour but name different actions, so
     * choose by value rather than by note.
     */
    public static final String GET_STORE_CHARGE_VOUCHER = "getStoreChargeVoucher";// [B2B] 保证金


    public static final String GET_STORE_BOND_CHARGE = "getStoreBondCharge";//[B2B] 转为保证金


    public static final String GET_STORE_SERVICE = "getStoreService";// [B2B] 保证金


    public static final String GET_STORE_SERVICE_CHARGE = "getStoreServiceCharge";//[B2B] 转为保证金


    public static final String GET_STORE_PRODUCT_WINDOW_LIST = "getStoreProductWindowList";//商家橱窗


    public static final String GET_STORE_PRODUCT_WINDOW_NOT_LIST = "getStoreProductWindowNotList";// 商家嗯橱窗


    public static final String SAVE_STORE_PRODUCT_WINDOW = "saveStoreProductWindow";//添加商品橱窗


    public static final String REMOVE_STORE_PRODUCT_WINDOW = "removeStoreProductWindow";//移除橱窗


    public static final String GET_STORE_ACCOUNT_LIST = "getStoreAccountList";// 账号列表


    public static final String GET_STORE_ACCOUNT_ROLE_LIST = "getStoreAccountRoleList";// 查询manager权限


    public static final String UPDATE_STORE_ACCOUNT = "updateStoreAccount";// 更新子账号信息


    public static final String FREEZE_STORE_ACCOUNT = "freezeStoreAccount";// 冻结子账号信息


    public static final String UN_FREEZE_STORE_ACCOUNT = "unFreezeStoreAccount";// 解冻子账号信息


    public static final String DELETE_STORE_ACCOUNT = "deleteStoreAccount";// 删除子账号信息


    public static final String ADD_STORE_ACCOUNT = "addStoreAccount";// 添加子账号信息


    public static final String GET_O2O_TEMPLATELIST = "getO2OTemplateList";// 获取运费模板


    public static final String START_O2O_TEMPLATE = "startO2OTemplate";// 启用/禁用外送模板


    public static final String DELETE_O2O_TEMPLATE = "deleteO2OTemplate";// 删除外送模板


    public static final String ADD_O2O_TEMPLATE = "addO2OTemplate";// 添加外送模板


    public static final String UPDATE_O2O_TEMPLATE = "updateO2OTemplate";// 修改外送模板


    public static final String CHECK_OLD_VIRTUAL_PWD = "checkOldVirtualPwd";// 修改旧账户密码验证


    public static final String CHANGE_VIRTUAL_PWD_BY_OLD_PWD = "changeVirtualPwdByOldPwd";// 通过原密码修改虚拟账户密码


    public static final String CHANGE_VIRTUAL_PWD_SEND_CODE = "changeVirtualPwdSendCode";// 发送短信验证码


    public static final String CHECK_CHANGE_VIRTUAL_PWD_CODE = "checkChangeVirtualPwdCode";// 更新虚拟账户备付金密码，短信验证


    public static final String CHANGE_VIRTUAL_PWD_BY_CODE = "changeVirtualPwdByCode";// 更新虚拟账户备付金密码，发送短信验证码


    public static final String UPDATE_PASSWORD = "updatePassword";


    public static final String STORE_LOG_OFF = "storeLogOff";// 注销账号


    public static final String GET_LOGOFF_PROTOCOL = "getLogOffProtocol";// 查询注销账号协议


    public static final String GET_ACTIVITYLIST = "getActivityList";// 请求首页活动列表


    public static final String AUDIT_ACTIVITY = "auditActivity";// 审核


    public static final String GET_SETTLE_INPROTOCOL = "getSettleInProtocol";// 查看入驻协议


    public static final String ENTERPRISE_REGIST = "enterpriseRegist";// 申请入驻 企业营业执照


    /**
     * The constant name splits the word, but the value is enterpriseSeal.
     */
    public static final String ENTER_PRISE_SEAL = "enterpriseSeal";// 获得电子印章


    public static final String SIGN_SEAL = "signSeal";// 自建合同


    public static final String CONTRACT_INFO = "contractInfo";// 自建合同-合同信息


    public static final String CONTRACT_LIST = "contractList";// 自建合同-合同列表


    public static final String SEND_CONTRACT_CODE = "sendContractCode";// 确认签约-发送短信验证码 个体工商户


    public static final String CURRENT_CONTRACT = "currentContract";// 电子合同入口-当前循环合同


    public static final String GET_CONTRACT_SIGNING_PROTOCOL = "getContractSigningProtocol";// 查看签约协议


    /**
     * The coupon values spell Coupontype with a lowercase t, unlike the constant names.
     */
    public static final String ADD_COUPON_TYPE = "addCoupontype";// 添加优惠券


    public static final String UPDATE_COUPON_TYPE = "updateCoupontype";// 修改优惠券


    public static final String ISSUE_COUPON_TYPE = "issueCoupontype";// 发布优惠券


    public static final String GET_COUPON_TYPE_LIST = "getCoupontypeList";// 优惠券列表


    /**
     * The names say CHOOSE_PRODUCT, but the values are saveCouponProduct and deleteCouponProduct.
     */
    public static final String SAVE_CHOOSE_PRODUCT = "saveCouponProduct";// 选择商品保存


    public static final String DELETE_CHOOSE_PRODUCT = "deleteCouponProduct";// 选择商品删除


    /**
     * Both this and COUPON_SEARCH_PRODUCT carry the same note yet name different actions.
     */
    public static final String COUPON_PRODUCT_LIST = "couponProductList";// 商品选择列表


    public static final String COUPON_SEARCH_PRODUCT = "couponSearchProduct";// 商品选择列表


    public static final String ORDER_RECEIPT = "orderReceipt";// 常规自主配送订单


    public static final String GET_BUSINESS_TIME = "getBusinessTime";// 查询经营时间


    public static final String SET_BUSINESS_TIME = "setBusinessTime";// 保存经营时间


    public static final String GET_ORDER_VIEWBYUUID = "getOrderViewByUuid";// 订单详情


    public static final String O2O_DELIVERY_ORDER = "o2oDeliveryOrder";// 配送订单-自主配送


    public static final String SET_AUTO_RECEIPT = "setAutoReceipt";// 设置自动接单


    public static final String ISAUTO_RECEIPT = "isAutoReceipt";// 获取自动接单状态


    public static final String GET_ORDER_APPRAISE_LIST = "getOrderAppraiseList";// 获取订单评价详情


    public static final String REPLY_APPRAISE = "replyAppraise";// 回复评价


    public static final String STORE_SETTLMENT_CONFIRM = "storeSettlmentConfirm";// 结算详情确认


    public static final String GET_ALI_PAY_APP = "getAlipayApp";// 支付宝APP支付


    public static final String GET_WEIXIN_APP_PAY = "getWeixinAppPay";// 微信APP支付


    public static final String UPDATE_SKUPRICE = "updateSkuPrice";// 商品价格和库存


    public static final String SET_ISRECEIVE = "setIsReceive";// 自主配送是否接单


    public static final String TO_CONFIRM_RECEIPT = "toConfirmReceipt";// 确认收货


    /**
     * The constant names split the words differently from the values manualOutOfStock and
     * manualInStock.
     */
    public static final String MANUA_LOUTOFSTOCK = "manualOutOfStock";// 手动缺货


    public static final String MANUA_LINSTOCK = "manualInStock";// 手动有货


    public static final String STORE_CURRENT_STATUS = "storeCurrentStatus";// 查询有效协议


    public static final String UPDATE_STORESHOP = "updateStoreShop";// 修改店铺


    public static final String TO_MODIFY_PRODUCT = "toModifyProduct";// 根据id获取商品信息


    public static final String TO_PUBLISH_PRODUCT = "toPublishProduct";// 再次发布


    public static final String TO_PLATFORM_INDEX = "toPlatformIndex";// 获取后台推荐分类


    public static final String UPDATE_HEADURL = "updateHeadUrl";// 商家更新头像


    public static final String ADD_DELIVERY_BILL = "addDeliveryBill";// 小票


    /**
     * A separate action from GET_MESSAGE_SETING, UPDATE_MESSAGE_SETING and CREATE_MESSAGE_SETING,
     * which share its stem behind a verb prefix.
     */
    public static final String MESSAGE_SETING = "messageSeting";// 消息设置


    public static final String ADD_STORE_SERVICE = "addStoreService";// 商家追加保证金


    public static final String UPDATE_AUDIT_BY_PRODUCT_UUIDS = "updateAuditByProductUuids";// 勾选要执行的商品


    public static final String VER_CONPON_CODE = "verConponCode";// 验券


    public static final String APPLY_WITHDRAW = "applyWithdraw";// 申请提现


    /**
     * The last action name. New ones go in this same static block, and each must keep a value
     * distinct from every other constant here.
     */
    public static final String VIEW_AUDIT_LOG = "viewAuditLog";// 活动审核日志

}
