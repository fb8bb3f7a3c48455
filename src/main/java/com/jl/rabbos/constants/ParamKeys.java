/*
 * Collects the string names of request fields and stored values as interface constants, which Java
 * makes implicitly public, static and final. Each value is the exact name used on the wire or in
 * storage. Changing a string therefore changes the field name, while renaming a constant does not.
 */
package com.jl.rabbos.constants;

/**
 * 文档请求字段
 */
public interface ParamKeys {

    String COUNTRY_NAME = "country_name";
 String CATEGORY = "category";
    String CATEGORY_ID = "category_id";
    String CID = "cid";
    /**
     * COUNTRY, COUNTRY_NAME, COUNTRY_ID, COUNTRY_CODE and CHOSE_COUNTRY are five distinct strings;
     * use the one the request expects.
     */
    String COUNTRY = "country";
    String SEX = "sex";
 String USER_TYPE = "user_type";
    /**
     * This value has no underscore, unlike most keys here, and PAY_TYPE's "paytype" follows the
     * same pattern.
     */
    String PAY_VALUE = "payvalue";
    String FILE = "file";      //文件
    String EMAIL = "email";     //邮箱
    String CODE = "code";
    String AID = "aid";
    String NAME = "name";
    String ADDRESS = "address";
    String PHONE = "phone";     //手机号码
    String EMERGENCY_PHONE = "emerg_phone";  //应急电话
    String STATE = "state";  //省份
    String CITY = "city";            //城市
    String ZIP = "zip";             //邮编
    String D_ID = "d_id";
    String IS_DEFAULT = "is_default";
    String ID = "id";
    String TAG = "tag";
    String IS_CLEAN_TIP_SHOW = "is_clean_tip_show";
    String UID = "uid";
    String THIRD_PARTY = "third_party";
    String APP_ID = "YOUR_APP_KEY";
 /**
  * The string differs from the constant's name, so search by the value when tracing this field.
  */
 String SETTLEMENT_ID = "jiesuan_id";
 String REASON = "reason";
 String PACKAGE_ID = "package_id";
 String STAR = "star";
    String IMG_NUM = "img_num";
    String NUMBER = "number";
    String PASSWORD_REPEAT = "password_repeat";
 String GENDER = "gender";
    String PREFER = "prefer";
 String CHOSE_COUNTRY = "chose_country";
    String LANGUAGE_LOCATION = "LANGUAGE_LOCATION";
    String MENU = "menu";

    String NEW_PASSWORD = "new_password";
    String NEW_PASSWORD_REPEAT = "new_password_repeat";
    String SORT = "sort";
    String SORT_ORDER = "sort_order";
    String START_PRICE = "start_price";          //删选价格低
    String END_PRICE = "end_price";              //筛选价格高
    String LIMIT = "limit";
    String ORDER_SN = "order_sn";             //订单号
    String ADDRESS_ID = "address_id";
    String ORDER_ID = "order_id";
    String PRODUCT_ID = "product_id";
    String ORDER_PRODUCT_ID = "order_product_id";

    String RATING = "rating";

    String IMAGE = "image";
    String THIRD_VALUE = "THIRD_VALUE";
    String THIRD_NAME = "THIRD_NAME";
    /**
     * LANGUAGE and LANG hold different strings, "LANGUAGE" and "lang". String keys are
     * case-sensitive, so they never match each other.
     */
    String LANGUAGE = "LANGUAGE";
    String LANG = "lang";

    String MONEYS = "MONEYS";
    String MONEY_ID = "MONEY_ID";
    String CY = "cy";
    String MONEY_LOCATION = "MONEY_LOCATION";
    String USER_ID = "user_id";

    /**
     * CURRENCY_RATE is lower case, while CURRENCY_LABEL and CURRENCY_ABBR are upper case.
     */
    String CURRENCY_RATE = "currency_rate";
    String CURRENCY_LABEL = "CURRENCY_LABEL";
    String CURRENCY_ABBR = "CURRENCY_ABBR";

    String IS_GET_ALL = "is_get_all";
    String COLUMN_ID = "column_id";
    String IS_FILTER = "is_filter";
    String HAVE = "have";
    String IMG_CODE = "img_code";
    String ITEM_LIST = "item_list";
    String MSG_ID = "msg_id";
    String PG_ID = "pg_id";
    String PG_CODE = "pg_code";
    String IS_CHECK = "is_check";
    String PAGE = "page";
    String KEYWORD = "keyword";
    String USD_RATE = "usd_rate";
    String STATUS = "status";
    String HASH_KEY = "YOUR_SIGN_SECRET";
    String RMB_RATE = "rmb_rate";
    String USER_COUPON_ID = "user_coupon_id";
    String PRICE = "price";
    String COLLECT_ID = "collect_id";
    /**
     * The values are "firstname" and "lastname" without underscores.
     */
    String FIRST_NAME = "firstname";
    String LAST_NAME = "lastname";
    String STATE_ID = "state_id";
    String POSTCODE = "postcode";
    String AMOUNT = "amount";
    String PM_ID = "pm_id";
    String PAY_SIGN = "pay_sign";

    String LANGUAGE_LIST = "language_list";

    String SIZE = "size";


    String QUANTITY = "quantity";

    String SKU = "sku";

    String STORE_ID = "store_id";
    String SHIPPING_ID = "shipping_id";
    String SHARE_CODE = "share_code";

    String BALANCE = "balance";
    String RED_ENVELOPE = "red_envelope";
    String FREIGHT = "freight";//邮费
    String BALANCE_SIGN = "balance_sign";
    String BALANCE_RED_ENVELOPE = "balance_red_envelope";
    String ACCOUNT_NO = "account_no";
    String ACCOUNT_NAME = "account_name";
    String WITHDRAW_AMOUNT = "withdraw_amount";//提现金额

    String WIDTH = "width";
    String HEIGHT = "height";

    String IS_HOME_CATE = "is_home_cate";
    String SIGN = "sign";

    String DEVICE_ID = "device_id";
    String TYPE = "type";
    String VERIFY_CODE = "verify_code";

    String IS_REG = "is_reg";
    String COUNTRY_ID = "country_id";
    String COUNTRY_CODE = "country_code";
    String PHONE_NUM = "phone_num";
    String SMS_CODE = "sms_code";
    String ACCOUNT = "account";
    String PASSWORD = "password";
    String ACCESS_TOKEN = "access_token";
    String SET_PASSWORD = "set_password";
    String PLATFORM = "platform";
    /**
     * Unlike most keys, this value is not lower snake case, so copy it exactly.
     */
    String SESSION_ID_KEY = "PHPSESSID";
    String HISTORY_MAIN = "HISTORY_MAIN";
    String VERSION_NUMBER = "version_number";

    String TEXT = "text";

    //微信开放平台
    String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    String PAY_TYPE = "paytype";
 String CONTENT ="content";
    //购物车
    String CART_ID = "cart_id";
    /**
     * "cart_ids" is a separate key from "cart_id", not a form that a lookup of CART_ID will match.
     */
    String CART_IDS = "cart_ids";
    /**
     * "num" is distinct from NUMBER's "number" and QUANTITY's "quantity".
     */
    String NUM = "num";
}
