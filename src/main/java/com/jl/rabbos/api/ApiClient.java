/*
 * Wraps the shop backend's endpoints in methods that each build a signed parameter map and return
 * an RxJava 1 Observable. Each method starts from buildCommonParams and adds its own fields to
 * that map. It passes chosen values, in ApiService's order, to the Retrofit proxy. All but the
 * avatar upload pass CommonUtils.signParams of the whole map as the final argument, so every key
 * in the map is signed even when it is not sent. The access token is read from SpUtil on every
 * call rather than cached. Most methods map the ResultBean envelope through ResponseConverter to
 * the payload type, run the call on the io scheduler and deliver on the Android main thread; a few
 * return the raw envelope.
 */
package com.jl.rabbos.api;

import android.support.annotation.NonNull;

import com.jl.rabbos.App;
import com.jl.rabbos.common.data.utils.JsonUtil;
import com.jl.rabbos.common.data.utils.SpUtil;
import com.jl.rabbos.models.remote.CommList;
import com.jl.rabbos.models.remote.KeyWord;
import com.jl.rabbos.models.remote.Money;
import com.jl.rabbos.models.remote.Upgrade;
import com.jl.rabbos.models.remote.User;
import com.jl.rabbos.models.remote.account.Account;
import com.jl.rabbos.models.remote.account.AccountPublic;
import com.jl.rabbos.models.remote.account.Banlance;
import com.jl.rabbos.models.remote.account.CountDrawTotal;
import com.jl.rabbos.models.remote.account.order.BigOrder;
import com.jl.rabbos.models.remote.account.order.OrderDetail;
import com.jl.rabbos.models.remote.account.order.OrderStatus;
import com.jl.rabbos.models.remote.account.order.PacketStatus;
import com.jl.rabbos.models.remote.account.order.PayCompleted;
import com.jl.rabbos.models.remote.account.order.PayMethodAll;
import com.jl.rabbos.models.remote.account.order.PayUrl;
import com.jl.rabbos.models.remote.account.order.SignCheck;
import com.jl.rabbos.models.remote.address.Address;
import com.jl.rabbos.models.remote.address.Province;
import com.jl.rabbos.models.remote.cart.BigShipingw;
import com.jl.rabbos.models.remote.cart.Continent;
import com.jl.rabbos.models.remote.cart.Coupons;
import com.jl.rabbos.models.remote.cart.EditNum;
import com.jl.rabbos.models.remote.cart.Good;
import com.jl.rabbos.models.remote.cart.HistoryCountry;
import com.jl.rabbos.models.remote.collect.CollectAllGood;
import com.jl.rabbos.models.remote.collect.CollectShop;
import com.jl.rabbos.models.remote.home.BigAdver;
import com.jl.rabbos.models.remote.home.Cate;
import com.jl.rabbos.models.remote.home.CateAndBanner;
import com.jl.rabbos.models.remote.home.HomeProduce;
import com.jl.rabbos.models.remote.home.NewUserBenfit;
import com.jl.rabbos.models.remote.home.Notice;
import com.jl.rabbos.models.remote.home.Product_list;
import com.jl.rabbos.models.remote.home.VpPacket;
import com.jl.rabbos.models.remote.home.Zoom;
import com.jl.rabbos.models.remote.login.CategroyCountry;
import com.jl.rabbos.models.remote.main.DesingerMain;
import com.jl.rabbos.models.remote.main.Language;
import com.jl.rabbos.models.remote.mall.CounpousDetail;
import com.jl.rabbos.models.remote.mall.ProductDetail;
import com.jl.rabbos.models.remote.mall.Rating;
import com.jl.rabbos.models.remote.mall.Record;
import com.jl.rabbos.models.remote.mall.SearchEndGood;
import com.jl.rabbos.models.remote.message.LogistDetail;
import com.jl.rabbos.models.remote.message.Message;
import com.jl.rabbos.models.remote.message.Point;
import com.jl.rabbos.models.remote.recharge.Alipay;
import com.jl.rabbos.models.remote.recharge.Recharge;
import com.jl.rabbos.models.remote.recharge.Weixin;
import com.jl.rabbos.models.remote.recharge.WithDraw;
import com.jl.rabbos.models.remote.type.FirstCategroy;
import com.jl.rabbos.models.remote.zoom.StyleList;
import com.jl.rabbos.models.remote.zoom.ZoomList;
import com.jl.rabbos.models.result.ResultBean;
import com.jl.rabbos.utils.CommonUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

import rx.functions.Func1;
import rx.Observable;

/**
 * 所有的api的访问入口
 */
public class ApiClient {
    JsonUtil jsonUtil;
    Retrofit retrofit;
    /**
     * Retrofit proxy for ApiService, built once in the constructor and shared by every request
     * method; it holds no per-request state, so concurrent calls only share SpUtil reads.
     */
    private final ApiService service;

    /**
     * Receives an already configured Retrofit, so the base URL, converters and the RxJava call
     * adapter are set by the caller. The chains below call flatMap and subscribeOn on what
     * ApiService returns, so its methods must return rx Observables.
     */
    public ApiClient(Retrofit retrofit, JsonUtil jsonUtil) {
        this.retrofit = retrofit;
        this.jsonUtil = jsonUtil;
        // The proxy is created once here and reused by all request methods below.
        this.service = retrofit.create(ApiService.class);
    }

    /**
     * 填充公共的请求参数
     */
    public @NonNull HashMap<String, String> buildCommonParams() {
        // Returns a new map on each call, so request methods can add keys without affecting other
        // requests. lang falls back to "cn" and cy to "USD" when nothing is stored. chose_country
        // uses SpUtil's one-argument lookup, so its value when unset is whatever SpUtil returns.
        // These five keys are signed on every request, including requests that send only some of
        // them as arguments.
        HashMap<String, String> requestBody = new HashMap<>();
        requestBody.put("platform", "Android");
        // The device id comes from CommonUtils.getImei with the application context, so App must
        // be initialised before any request is built.
        requestBody.put("device_id", CommonUtils.getImei(App.getContext()));
        requestBody.put("lang", SpUtil.getInstance().getString("LANGUAGE", "cn"));
        requestBody.put("cy", SpUtil.getInstance().getString("CURRENCY_ABBR", "USD"));
        requestBody.put("chose_country", SpUtil.getInstance().getString("chose_country"));
        return requestBody;
    }

    /**
     * Calls service.getCommonCountryList with cy, lang, the stored token and the caller's
     * requestId. requestId is never put into params, so the signature covers only the five common
     * keys. The result is the untyped ResultBean, with no unwrapping, so the caller must check the
     * envelope itself.
     */
    public Observable<ResultBean> sendPayload(String requestId) {
        HashMap<String, String> params = buildCommonParams();
        // subscribeOn(io) runs the HTTP call off the main thread and observeOn(mainThread)
        // delivers results on the Android UI thread. As with the other methods, nothing is sent
        // until the returned Observable is subscribed.
        return service.getCommonCountryList(params.get("cy"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                requestId,
                CommonUtils.signParams(params)
        ).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());

    }

    /**
     * 获取国家列表
     */
    public Observable<List<CategroyCountry>> loadCountries() {
        // Only lang, platform and device_id are sent as arguments, together with the token.
        // Because signParams receives the full common map, cy and chose_country are still part of
        // the signature.
        HashMap<String, String> params = buildCommonParams();
        return service.getCountryList(
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                params.get("platform"),
                params.get("device_id"),
                CommonUtils.signParams(params)
        ).flatMap(new Func1<ResultBean<List<CategroyCountry>>, Observable<List<CategroyCountry>>>() {
            @Override
            public Observable<List<CategroyCountry>> call(ResultBean<List<CategroyCountry>> bean) {
                // Maps the ResultBean envelope to a stream of the country list. Whether a
                // non-success envelope becomes an error or an empty stream is decided in
                // ResponseConverter.toObservable.
                return ResponseConverter.toObservable(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Puts type, and the caller's openId under the key uid, into the signed map, then calls
     * service.checkBind. The raw ResultBean<User> is returned, so callers read the status and the
     * user from the envelope themselves.
     */
    public Observable<ResultBean<User>> thirdPartyLogin(String openId, String type) {
        HashMap<String, String> params = buildCommonParams();
        params.put("type", type);
        params.put("uid", openId);
        return service.checkBind(
                params.get("chose_country"),
                params.get("cy"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                params.get("uid"),
                params.get("type"),
                params.get("device_id"),
                params.get("platform"),
                CommonUtils.signParams(params)
        ).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Puts email into the map before signing and also passes it as an argument to
     * service.getBackPasswordByEmail. chose_country is not sent but is part of the signature.
     */
    public Observable<User> fetchUserByEmail(String email) {
        HashMap<String, String> params = buildCommonParams();
        params.put("email", email);
        return service.getBackPasswordByEmail(
                params.get("cy"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                email,
                CommonUtils.signParams(params))
                .flatMap(new Func1<ResultBean<User>, Observable<User>>() {
                    @Override
                    public Observable<User> call(ResultBean<User> bean) {
                        return ResponseConverter.toObservable(bean);
                    }
                }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 用户注册
     *
     * @param email          邮箱
     * @param password       密码
     * @param password_repeat 重复密码
     * @param share_code     邀请码
     * @param third_party    第三方登录标识
     */
    public Observable<User> registerUser(String email,
                                  String password,
                                  String password_repeat,
                                  String share_code,
                                  String third_party,
                                  String gender) {
        // Puts all six user fields into the map before signing. Only device_id, platform and the
        // user fields are sent: no cy, lang, chose_country or token goes out as an argument.
        // share_code and third_party may be whatever the caller passes; HashMap accepts null
        // values, and signParams receives them as they are.
        HashMap<String, String> params = buildCommonParams();
        params.put("email", email);
        params.put("password", password);
        params.put("password_repeat", password_repeat);
        params.put("share_code", share_code);
        params.put("third_party", third_party);
        params.put("gender", gender);

        // Here observeOn(mainThread) comes before flatMap, so the envelope conversion runs on the
        // main thread. In methods that flatMap first, the conversion runs on the io thread.
        return service.registerUser(
                params.get("device_id"),
                params.get("platform"),
                params.get("email"),
                params.get("password"),
                params.get("password_repeat"),
                params.get("share_code"),
                third_party,
                gender,
                CommonUtils.signParams(params)
        ).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .flatMap(new Func1<ResultBean<User>, Observable<User>>() {
                    @Override
                    public Observable<User> call(ResultBean<User> bean) {
                        // Uses ResponseConverter.toDataOrError rather than toObservable. The two
                        // converters may treat a failed envelope differently, so switching one for
                        // the other can change what subscribers see.
                        return ResponseConverter.toDataOrError(bean);
                    }
                });
    }

    /**
     * Signs and sends email, password and thirdParty to service.loginUser. The token stored from
     * an earlier session is sent as well, because it is read from SpUtil on every call whether or
     * not a user is logged in.
     */
    public Observable<User> loginWithPassword(String email, String password, String thirdParty) {
        HashMap<String, String> params = buildCommonParams();
        params.put("email", email);
        params.put("password", password);
        params.put("third_party", thirdParty);
        return service.loginUser(
                params.get("chose_country"),
                params.get("cy"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                email,
                password,
                thirdParty,
                CommonUtils.signParams(params)
        ).flatMap(new Func1<ResultBean<User>, Observable<User>>() {
            @Override
            public Observable<User> call(ResultBean<User> bean) {
                return ResponseConverter.toObservable(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * The caller's access_token is put into the map, so it is signed, and it is also passed as the
     * seventh argument. The earlier token slot still gets the value stored in SpUtil, so the two
     * tokens can differ, for example when checking a token that has not been saved yet.
     */
    public Observable<ResultBean<User>> loginByToken(String access_token) {
        HashMap<String, String> params = buildCommonParams();
        params.put("access_token", access_token);
        return service.checkLogin(
                params.get("chose_country"),
                params.get("cy"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                access_token,
                CommonUtils.signParams(params))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * The page size is fixed at "50" in two places: once in the signed map and once as an
     * argument. If only one of them changes, the signed value and the sent value no longer match.
     */
    public Observable<Product_list> loadProductPage(String page) {
        HashMap<String, String> params = buildCommonParams();
        params.put("page", page);
        params.put("limit", "50");
        return service.getHomeProducts(
                params.get("chose_country"),
                params.get("cy"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                page,
                "50",
                CommonUtils.signParams(params)
        ).flatMap(new Func1<ResultBean<Product_list>, Observable<Product_list>>() {
            @Override
            public Observable<Product_list> call(ResultBean<Product_list> bean) {
                return ResponseConverter.toObservable(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Plain list request to service.getHomeItemList: only the common keys are signed and no extra
     * arguments are added.
     */
    public Observable<CommList<HomeProduce>> loadHomeProducts() {
        HashMap<String, String> params = buildCommonParams();
        return service.getHomeItemList(
                params.get("chose_country"),
                params.get("cy"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                CommonUtils.signParams(params)
        ).flatMap(new Func1<ResultBean<CommList<HomeProduce>>, Observable<CommList<HomeProduce>>>() {
            @Override
            public Observable<CommList<HomeProduce>> call(ResultBean<CommList<HomeProduce>> bean) {
                return ResponseConverter.toObservable(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Calls service.getHeadlines with the common keys only; the result is a bare list of Notice,
     * not wrapped in CommList.
     */
    public Observable<List<Notice>> loadNotices() {
        HashMap<String, String> params = buildCommonParams();
        return service.getHeadlines(
                params.get("chose_country"),
                params.get("cy"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                CommonUtils.signParams(params)
        ).flatMap(new Func1<ResultBean<List<Notice>>, Observable<List<Notice>>>() {
            @Override
            public Observable<List<Notice>> call(ResultBean<List<Notice>> bean) {
                return ResponseConverter.toObservable(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Calls service.getBannerList with the common keys only; the single payload object is
     * delivered after the envelope is unwrapped.
     */
    public Observable<CateAndBanner> loadCateAndBanner() {
        HashMap<String, String> params = buildCommonParams();
        return service.getBannerList(
                params.get("chose_country"),
                params.get("cy"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                CommonUtils.signParams(params)
        ).flatMap(new Func1<ResultBean<CateAndBanner>, Observable<CateAndBanner>>() {
            @Override
            public Observable<CateAndBanner> call(ResultBean<CateAndBanner> bean) {
                return ResponseConverter.toObservable(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Calls service.getCategoryList with the common keys only; the payload is a CommList wrapping
     * a list of Cate.
     */
    public Observable<CommList<List<Cate>>> loadCategories() {
        HashMap<String, String> params = buildCommonParams();
        return service.getCategoryList(
                params.get("chose_country"),
                params.get("cy"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                CommonUtils.signParams(params)
        ).flatMap(new Func1<ResultBean<CommList<List<Cate>>>, Observable<CommList<List<Cate>>>>() {
            @Override
            public Observable<CommList<List<Cate>>> call(ResultBean<CommList<List<Cate>>> bean) {
                return ResponseConverter.toObservable(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Same request shape and payload type as loadCategories, but calls service.getHomeCategory.
     */
    public Observable<CommList<List<Cate>>> loadSubCategories() {
        HashMap<String, String> params = buildCommonParams();
        return service.getHomeCategory(
                params.get("chose_country"),
                params.get("cy"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                CommonUtils.signParams(params)
        ).flatMap(new Func1<ResultBean<CommList<List<Cate>>>, Observable<CommList<List<Cate>>>>() {
            @Override
            public Observable<CommList<List<Cate>>> call(ResultBean<CommList<List<Cate>>> bean) {
                return ResponseConverter.toObservable(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 热门搜索关键字
     */
    public Observable<List<KeyWord>> loadHotKeywords() {
        // Calls service.getTopSearchWords with the common keys only. Here the flatMap is attached
        // straight to the call result, so the conversion runs on the io thread.
        HashMap<String, String> params = buildCommonParams();
        return service.getTopSearchWords(
                params.get("chose_country"),
                params.get("cy"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                CommonUtils.signParams(params))
                .flatMap(new Func1<ResultBean<List<KeyWord>>, Observable<List<KeyWord>>>() {
                    @Override
                    public Observable<List<KeyWord>> call(ResultBean<List<KeyWord>> bean) {
                        return ResponseConverter.toObservable(bean);
                    }
                }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 搜索关键字
     */
    public Observable<KeyWord> searchKeyword(String keyword) {
        HashMap<String, String> params = buildCommonParams();
        params.put("text", keyword);
        // The text argument is params.put("text", keyword). That put returns the value stored by
        // the line above, so the argument is keyword itself. Java evaluates arguments left to
        // right, so this put also runs before signParams reads the map, and the signed text
        // matches the sent one.
        return service.getKeyWordDetail(
                params.get("chose_country"),
                params.get("cy"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                params.put("text", keyword),
                CommonUtils.signParams(params)
        ).flatMap(new Func1<ResultBean<KeyWord>, Observable<KeyWord>>() {
            @Override
            public Observable<KeyWord> call(ResultBean<KeyWord> bean) {
                return ResponseConverter.toObservable(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Puts the caller's token under access_token and calls service.logout. The put inside the
     * argument list returns the token stored on the previous line, so the same token is signed and
     * sent, next to the token from SpUtil.
     */
    public Observable<User> linkAccessToken(String access_token) {
        HashMap<String, String> params = buildCommonParams();
        params.put("access_token", access_token);
        return service.logout(
                params.get("chose_country"),
                params.get("cy"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                params.put("access_token", access_token),
                CommonUtils.signParams(params)
        ).flatMap(new Func1<ResultBean<User>, Observable<User>>() {
            @Override
            public Observable<User> call(ResultBean<User> bean) {
                return ResponseConverter.toObservable(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 升级
     */
    public Observable<Upgrade> checkUpgrade(String version_number) {
        // version_number is stored twice: once by the put on the next line and again by the put
        // inside the argument list. That inner put returns the earlier value, so the version
        // string is both signed and sent.
        HashMap<String, String> params = buildCommonParams();
        params.put("version_number", version_number);
        return service.upgradeVersion(
                params.get("chose_country"),
                params.get("cy"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                params.put("version_number", version_number),
                CommonUtils.signParams(params)
        ).flatMap(new Func1<ResultBean<Upgrade>, Observable<Upgrade>>() {
            @Override
            public Observable<Upgrade> call(ResultBean<Upgrade> bean) {
                return ResponseConverter.toObservable(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 专区页面数据
     */
    public Observable<List<Zoom>> loadZooms() {
        // Calls service.getCategoryInfo with the common keys only and unwraps a bare list of Zoom.
        HashMap<String, String> params = buildCommonParams();
        return service.getCategoryInfo(
                params.get("chose_country"),
                params.get("cy"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                CommonUtils.signParams(params)
        ).flatMap(new Func1<ResultBean<List<Zoom>>, Observable<List<Zoom>>>() {
            @Override
            public Observable<List<Zoom>> call(ResultBean<List<Zoom>> bean) {
                return ResponseConverter.toObservable(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 商品列表
     */
    public Observable<CommList<List<Good>>> loadGoods() {
        // Calls service.getCartProducts with the common keys only. The stored token identifies the
        // user whose cart comes back.
        HashMap<String, String> params = buildCommonParams();
        return service.getCartProducts(
                params.get("chose_country"),
                params.get("cy"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                CommonUtils.signParams(params)
        ).flatMap(new Func1<ResultBean<CommList<List<Good>>>, Observable<CommList<List<Good>>>>() {
            @Override
            public Observable<CommList<List<Good>>> call(ResultBean<CommList<List<Good>>> bean) {
                return ResponseConverter.toObservable(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Signs payType under paytype and notifyHttp under content, sends both to
     * service.writePayNotifyLog, and unwraps the payload as User.
     */
    public Observable<User> submitPayment(String payType, String notifyHttp) {
        HashMap<String, String> params = buildCommonParams();
        params.put("paytype", payType);
        params.put("content", notifyHttp);
        return service.writePayNotifyLog(
                params.get("chose_country"),
                params.get("cy"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                payType,
                notifyHttp,
                CommonUtils.signParams(params)
        ).flatMap(new Func1<ResultBean<User>, Observable<User>>() {
            @Override
            public Observable<User> call(ResultBean<User> bean) {
                return ResponseConverter.toObservable(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Signs cartIds under cart_ids and calls service.deleteCartProduct. Here cartIds sits between
     * the token and device_id in the argument list, an order that must match ApiService exactly.
     */
    public Observable<User> loadCartItems(String cartIds) {
        HashMap<String, String> params = buildCommonParams();
        params.put("cart_ids", cartIds);
        return service.deleteCartProduct(
                params.get("chose_country"),
                params.get("cy"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                cartIds,
                params.get("device_id"),
                params.get("platform"),
                CommonUtils.signParams(params)
        ).flatMap(new Func1<ResultBean<User>, Observable<User>>() {
            @Override
            public Observable<User> call(ResultBean<User> bean) {
                return ResponseConverter.toObservable(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 更新购物车的商品件数
     */
    public Observable<EditNum> updateCartQuantity(String cartId, String quantity) {
        // Signs cart_id and quantity and calls service.updateCart. Both values are Strings, so if
        // they were swapped in the argument list it would still compile and send the values in the
        // wrong fields.
        HashMap<String, String> params = buildCommonParams();
        params.put("cart_id", cartId);
        params.put("quantity", quantity);
        return service.updateCart(
                params.get("chose_country"),
                params.get("cy"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                cartId,
                quantity,
                params.get("device_id"),
                params.get("platform"),
                CommonUtils.signParams(params)
        ).flatMap(new Func1<ResultBean<EditNum>, Observable<EditNum>>() {
            @Override
            public Observable<EditNum> call(ResultBean<EditNum> bean) {
                return ResponseConverter.toObservable(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 加载购物车价格和件数
     */
    public Observable<EditNum> loadCartSummary(String cartIds) {
        // Calls service.getCartPrice with the selected cart ids, signed under cart_ids. The
        // EditNum payload type is shared with updateCartQuantity.
        HashMap<String, String> params = buildCommonParams();
        params.put("cart_ids", cartIds);
        return service.getCartPrice(
                params.get("chose_country"),
                params.get("cy"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                cartIds,
                params.get("device_id"),
                params.get("platform"),
                CommonUtils.signParams(params)
        ).flatMap(new Func1<ResultBean<EditNum>, Observable<EditNum>>() {
            @Override
            public Observable<EditNum> call(ResultBean<EditNum> bean) {
                return ResponseConverter.toObservable(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 完成支付
     */
    public Observable<PayCompleted> completePayment(String cart_ids,
                                             String address_id,
                                             String shipping_id,
                                             String balance,
                                             String red_envelope,
                                             String freight,
                                             String user_coupon_id) {
        // Puts all seven order fields into the map before signing. In the argument list, device_id
        // and platform sit between freight and user_coupon_id. Every parameter is a String, so a
        // reordering here would compile and send values under the wrong names; keep this order in
        // step with ApiService.createOrder.
        HashMap<String, String> params = buildCommonParams();
        params.put("cart_ids", cart_ids);
        params.put("address_id", address_id);
        params.put("shipping_id", shipping_id);
        params.put("balance", balance);
        params.put("red_envelope", red_envelope);
        params.put("freight", freight);
        params.put("user_coupon_id", user_coupon_id);
        return service.createOrder(
                params.get("chose_country"),
                params.get("cy"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                cart_ids,
                address_id,
                shipping_id,
                balance,
                red_envelope,
                freight,
                params.get("device_id"),
                params.get("platform"),
                user_coupon_id,
                CommonUtils.signParams(params)
        ).flatMap(new Func1<ResultBean<PayCompleted>, Observable<PayCompleted>>() {
            @Override
            public Observable<PayCompleted> call(ResultBean<PayCompleted> bean) {
                return ResponseConverter.toObservable(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 加载优惠券详情
     *
     * @param cartIds 勾选的购物车组合id
     */
    public Observable<CounpousDetail> loadCouponDetail(String cartIds) {
        // Signs cart_ids and passes them last, just before the signature, to
        // service.getUserOrderCouponList, after the device and platform arguments.
        HashMap<String, String> params = buildCommonParams();
        params.put("cart_ids", cartIds);
        return service.getUserOrderCouponList(
                params.get("chose_country"),
                params.get("cy"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                cartIds,
                CommonUtils.signParams(params)
        ).flatMap(new Func1<ResultBean<CounpousDetail>, Observable<CounpousDetail>>() {
            @Override
            public Observable<CounpousDetail> call(ResultBean<CounpousDetail> bean) {
                return ResponseConverter.toObservable(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 支持运送的大州列表
     */
    public Observable<List<Continent>> loadContinents() {
        // Calls service.getConfirmCountryList with the common keys only and unwraps a list of
        // Continent.
        HashMap<String, String> params = buildCommonParams();
        return service.getConfirmCountryList(
                params.get("chose_country"),
                params.get("cy"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                CommonUtils.signParams(params)
        ).flatMap(new Func1<ResultBean<List<Continent>>, Observable<List<Continent>>>() {
            @Override
            public Observable<List<Continent>> call(ResultBean<List<Continent>> bean) {
                return ResponseConverter.toObservable(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 加载历史上一次选择的国家列表
     */
    public Observable<List<HistoryCountry>> loadHistoryCountries() {
        // Calls service.getHistoryCountryList with the common keys only; the token ties the
        // history to the current user.
        HashMap<String, String> params = buildCommonParams();
        return service.getHistoryCountryList(
                params.get("chose_country"),
                params.get("cy"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                CommonUtils.signParams(params)
        ).flatMap(new Func1<ResultBean<List<HistoryCountry>>, Observable<List<HistoryCountry>>>() {
            @Override
            public Observable<List<HistoryCountry>> call(ResultBean<List<HistoryCountry>> bean) {
                return ResponseConverter.toObservable(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 保存上一次选择的国家列表
     */
    public Observable<HistoryCountry> saveHistoryCountry(String countryId, String countryName) {
        // Signs country_name and country_id, then sends countryId before countryName to
        // service.addConfirmOrderAddress. The order of the puts does not matter for a HashMap, but
        // the argument order does.
        HashMap<String, String> params = buildCommonParams();
        params.put("country_name", countryName);
        params.put("country_id", countryId);
        return service.addConfirmOrderAddress(
                params.get("chose_country"),
                params.get("cy"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                countryId,
                countryName,
                params.get("device_id"),
                params.get("platform"),
                CommonUtils.signParams(params)
        ).flatMap(new Func1<ResultBean<HistoryCountry>, Observable<HistoryCountry>>() {
            @Override
            public Observable<HistoryCountry> call(ResultBean<HistoryCountry> bean) {
                return ResponseConverter.toObservable(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 获取当前用户信息
     */
    public Observable<User> loadCurrentUser() {
        // Calls service.getLandingPageRegStatus with the common keys only and unwraps the payload
        // as User.
        HashMap<String, String> params = buildCommonParams();
        return service.getLandingPageRegStatus(
                params.get("chose_country"),
                params.get("cy"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                CommonUtils.signParams(params)
        ).flatMap(new Func1<ResultBean<User>, Observable<User>>() {
            @Override
            public Observable<User> call(ResultBean<User> bean) {
                return ResponseConverter.toObservable(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 加载充值选项
     */
    public Observable<CommList<List<Recharge>>> loadRechargeOptions() {
        // Calls service.getPayChannelList with the common keys only; the payload is a CommList of
        // Recharge options.
        HashMap<String, String> params = buildCommonParams();
        return service.getPayChannelList(
                params.get("chose_country"),
                params.get("cy"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                CommonUtils.signParams(params)
        ).flatMap(new Func1<ResultBean<CommList<List<Recharge>>>, Observable<CommList<List<Recharge>>>>() {
            @Override
            public Observable<CommList<List<Recharge>>> call(ResultBean<CommList<List<Recharge>>> bean) {
                return ResponseConverter.toObservable(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Signs payValue under payvalue and payType under paytype, and sends the values read back from
     * the map to service.payWeixin, so the signed and sent values come from the same entries.
     */
    public Observable<Weixin> createWeixinPay(String payValue, String payType) {
        HashMap<String, String> params = buildCommonParams();
        params.put("payvalue", payValue);
        params.put("paytype", payType);
        return service.payWeixin(
                params.get("chose_country"),
                params.get("cy"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                params.get("payvalue"),
                params.get("paytype"),
                CommonUtils.signParams(params)
        ).flatMap(new Func1<ResultBean<Weixin>, Observable<Weixin>>() {
            @Override
            public Observable<Weixin> call(ResultBean<Weixin> bean) {
                return ResponseConverter.toObservable(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Same request shape as createWeixinPay but sent to service.payAlipay, with an Alipay payload.
     */
    public Observable<Alipay> createAlipayPay(String payValue, String payType) {
        HashMap<String, String> params = buildCommonParams();
        params.put("payvalue", payValue);
        params.put("paytype", payType);
        return service.payAlipay(
                params.get("chose_country"),
                params.get("cy"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                params.get("payvalue"),
                params.get("paytype"),
                CommonUtils.signParams(params)
        ).flatMap(new Func1<ResultBean<Alipay>, Observable<Alipay>>() {
            @Override
            public Observable<Alipay> call(ResultBean<Alipay> bean) {
                return ResponseConverter.toObservable(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }


    /**
     * 我的公共模块信息
     */
    public Observable<AccountPublic> loadAccountPublic() {
        // Calls service.getLayoutConfig with the common keys only and unwraps an AccountPublic.
        HashMap<String, String> params = buildCommonParams();
        return service.getLayoutConfig(
                params.get("chose_country"),
                params.get("cy"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                CommonUtils.signParams(params)
        ).flatMap(new Func1<ResultBean<AccountPublic>, Observable<AccountPublic>>() {
            @Override
            public Observable<AccountPublic> call(ResultBean<AccountPublic> bean) {
                return ResponseConverter.toObservable(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 我的页面信息是否存在优惠券
     */
    public Observable<Account> loadAccount() {
        // Calls service.getUserInfo with the common keys only. The stored token selects the
        // account.
        HashMap<String, String> params = buildCommonParams();
        return service.getUserInfo(
                params.get("chose_country"),
                params.get("cy"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),

                CommonUtils.signParams(params)
        ).flatMap(new Func1<ResultBean<Account>, Observable<Account>>() {
            @Override
            public Observable<Account> call(ResultBean<Account> bean) {
                return ResponseConverter.toObservable(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 上传头像
     */
    public Observable<ResultBean<User>> uploadAvatar(File photo) {
        HashMap<String, String> params = buildCommonParams();
        MultipartBody.Part body = null;
        // With a null photo the file part stays null and no file key is added. The signature then
        // covers only the five common keys, and service.uploadAvatar receives a null part.
        if (photo != null) {
            // The file body is always declared as image/png, whatever format the file actually
            // has.
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), photo);
            // The file name goes into the map before signing, so the signature covers the name of
            // the uploaded file.
            params.put("file", photo.getName());
            body = MultipartBody.Part.createFormData("file", params.get("file"), fileBody);
        }
        // The signature is computed at this point, so it covers the common keys and the file name
        // but not the access_token added just below. The sign value is stored in the map and read
        // back when its part is built.
        params.put("sign", CommonUtils.signParams(params));
        //拼接公共参数
        params.put("access_token", SpUtil.getInstance().getString("access_token"));
        // Each text part is created with no media type. The token part reads SpUtil again rather
        // than the map entry added above.
        RequestBody token = RequestBody.create(null, SpUtil.getInstance().getString("access_token"));
        RequestBody deviceId = RequestBody.create(null, params.get("device_id"));
        RequestBody myplatform = RequestBody.create(null, params.get("platform"));
        RequestBody sign = RequestBody.create(null, params.get("sign"));
        // Unlike the other methods, the request is multipart: the image and four text parts. Only
        // device_id and platform from the common map are sent; lang, cy and chose_country reach
        // the server only through the signature.
        return service.uploadAvatar(
                body,
                token,
                deviceId,
                myplatform,
                sign
        ).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 验证邮箱验证码
     */
    public Observable<User> resetPassword(String email, String code, String password, String passwordRepeat) {
        // Signs email, code and both passwords. The argument list sends code, password and the
        // repeat before email, an order that has to stay in step with
        // service.resetPasswordByEmail.
        HashMap<String, String> params = buildCommonParams();
        params.put("email", email); //邮箱地址
        params.put("code", code); // 验证码
        params.put("password", password); //登录密码
        params.put("password_repeat", passwordRepeat);//重复密码
        return service.resetPasswordByEmail(
                params.get("chose_country"),
                params.get("cy"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                code,
                password,
                passwordRepeat,
                params.get("email"),
                params.get("device_id"),
                params.get("platform"),
                CommonUtils.signParams(params)
        ).flatMap(new Func1<ResultBean<User>, Observable<User>>() {
            @Override
            public Observable<User> call(ResultBean<User> bean) {
                return ResponseConverter.toObservable(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 用户地址牌信息
     */
    public Observable<CommList<List<Address>>> loadAddresses(String page) {
        // The page argument is stored and signed under the key address_id, and sent third, between
        // cy and lang, to service.getAddressList.
        HashMap<String, String> params = buildCommonParams();
        params.put("address_id", page);
        return service.getAddressList(
                params.get("chose_country"),
                params.get("cy"),
                params.get("address_id"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                CommonUtils.signParams(params)
        ).flatMap(new Func1<ResultBean<CommList<List<Address>>>, Observable<CommList<List<Address>>>>() {
            @Override
            public Observable<CommList<List<Address>>> call(ResultBean<CommList<List<Address>>> bean) {
                return ResponseConverter.toObservable(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 修改地址
     */
    public Observable<User> updateAddress(String type, String addressId, String firstname, String lastname, String address,
                                   String countryId, String stateId, String city, String postcode, String phone, int is_default) {
        // type and addressId are signed alongside the address fields, and is_default is converted
        // to text with String.valueOf, so 1 becomes "1". phone is put twice with the same value,
        // so the map holds a single phone entry. No chose_country argument is sent, although it is
        // signed.
        HashMap<String, String> params = buildCommonParams();
        params.put("firstname", firstname);//用户名
        params.put("lastname", lastname);//用户名
        params.put("address", address);//详细地址
        params.put("phone", phone);
        params.put("country_id", countryId);
        params.put("state_id", stateId);
        params.put("city", city);
        params.put("postcode", postcode);
        params.put("phone", phone);
        params.put("is_default", String.valueOf(is_default));
        params.put("type", type);
        params.put("address_id", addressId);
        return service.updateAddress(
                params.get("cy"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                type,
                addressId,
                params.get("firstname"),
                params.get("lastname"),
                params.get("address"),
                params.get("country_id"),
                params.get("state_id"),
                params.get("city"),
                params.get("postcode"),
                params.get("phone"),
                params.get("is_default"),
                params.get("device_id"),
                params.get("platform"),
                CommonUtils.signParams(params)
        ).flatMap(new Func1<ResultBean<User>, Observable<User>>() {
            @Override
            public Observable<User> call(ResultBean<User> bean) {
                return ResponseConverter.toObservable(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }


    /**
     * 地址新添加
     */
    public Observable<User> addAddress(String firstname, String lastname, String address,
                                String countryId, String stateId, String city, String postcode, String phone, int is_default) {
        // Same field handling as updateAddress but without type or address_id, sent to
        // service.addAddress. For example, is_default 0 is signed and sent as "0".
        HashMap<String, String> params = buildCommonParams();
        params.put("firstname", firstname);//用户名
        params.put("lastname", lastname);//用户名
        params.put("address", address);//详细地址
        params.put("phone", phone);
        params.put("country_id", countryId);
        params.put("state_id", stateId);
        params.put("city", city);
        params.put("postcode", postcode);
        params.put("phone", phone);
        params.put("is_default", String.valueOf(is_default));
        return service.addAddress(
                params.get("cy"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                params.get("firstname"),
                params.get("lastname"),
                params.get("address"),
                params.get("country_id"),
                params.get("state_id"),
                params.get("city"),
                params.get("postcode"),
                params.get("phone"),
                params.get("is_default"),
                params.get("device_id"),
                params.get("platform"),
                CommonUtils.signParams(params)
        ).flatMap(new Func1<ResultBean<User>, Observable<User>>() {
            @Override
            public Observable<User> call(ResultBean<User> bean) {
                return ResponseConverter.toObservable(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 货币列表
     */
    public Observable<CommList<List<Money>>> loadMoneyOptions() {
        // Sends only chose_country, device_id and platform, with no token. lang and cy are still
        // in the signed map, so changing the stored language or currency changes the signature of
        // this request.
        HashMap<String, String> params = buildCommonParams();
        return service.getCurrencyList(
                params.get("chose_country"),
                params.get("device_id"),
                params.get("platform"),
                CommonUtils.signParams(params)
        ).flatMap(new Func1<ResultBean<CommList<List<Money>>>, Observable<CommList<List<Money>>>>() {
            @Override
            public Observable<CommList<List<Money>>> call(ResultBean<CommList<List<Money>>> bean) {
                return ResponseConverter.toObservable(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 语言列表
     */
    public Observable<CommList<List<Language>>> loadLanguages() {
        // Same request shape as loadMoneyOptions, sent to service.getLanguageList. No token is
        // sent, so the list does not depend on login.
        HashMap<String, String> params = buildCommonParams();
        return service.getLanguageList(
                params.get("chose_country"),
                params.get("device_id"),
                params.get("platform"),
                CommonUtils.signParams(params)
        ).flatMap(new Func1<ResultBean<CommList<List<Language>>>, Observable<CommList<List<Language>>>>() {
            @Override
            public Observable<CommList<List<Language>>> call(ResultBean<CommList<List<Language>>> bean) {
                return ResponseConverter.toObservable(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }


    /**
     * 删除指定ID的收货地址
     */
    public Observable<User> loadAddressDetail(String addressId) {
        // Signs address_id and calls service.deleteAddress with it. The User payload returned is
        // whatever the server puts in data.
        HashMap<String, String> params = buildCommonParams();
        params.put("address_id", addressId);
        return service.deleteAddress(
                params.get("chose_country"),
                params.get("cy"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                params.get("address_id"),
                params.get("device_id"),
                params.get("platform"),
                CommonUtils.signParams(params)
        ).flatMap(new Func1<ResultBean<User>, Observable<User>>() {
            @Override
            public Observable<User> call(ResultBean<User> bean) {
                return ResponseConverter.toObservable(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 店铺收藏列表
     */
    public Observable<CommList<List<CollectShop>>> loadCollectedShops() {
        // Calls service.getShopCollectList with the common keys only and unwraps a CommList of
        // CollectShop.
        HashMap<String, String> params = buildCommonParams();
        return service.getShopCollectList(
                params.get("chose_country"),
                params.get("cy"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                CommonUtils.signParams(params)
        ).flatMap(new Func1<ResultBean<CommList<List<CollectShop>>>, Observable<CommList<List<CollectShop>>>>() {
            @Override
            public Observable<CommList<List<CollectShop>>> call(ResultBean<CommList<List<CollectShop>>> bean) {
                return ResponseConverter.toObservable(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 删除收藏店铺
     */
    public Observable<User> loadUserById(String id) {
        // Signs the caller's id under the key id and sends it to service.deleteShopCollect.
        HashMap<String, String> params = buildCommonParams();
        params.put("id", id);
        return service.deleteShopCollect(
                params.get("chose_country"),
                params.get("cy"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                params.get("id"),
                params.get("device_id"),
                params.get("platform"),
                CommonUtils.signParams(params)
        ).flatMap(new Func1<ResultBean<User>, Observable<User>>() {
            @Override
            public Observable<User> call(ResultBean<User> bean) {
                return ResponseConverter.toObservable(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 获取收藏和心愿单列表（商品）
     */
    public Observable<CollectAllGood> loadCollectedGoods(String type, String page) {
        // Signs type and page and sends them, in that order, before device_id to
        // service.getWishlist.
        HashMap<String, String> params = buildCommonParams();
        params.put("type", type);
        params.put("page", page);
        return service.getWishlist(
                params.get("chose_country"),
                params.get("cy"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                params.get("type"),
                params.get("page"),
                params.get("device_id"),
                params.get("platform"),
                CommonUtils.signParams(params)
        ).flatMap(new Func1<ResultBean<CollectAllGood>, Observable<CollectAllGood>>() {
            @Override
            public Observable<CollectAllGood> call(ResultBean<CollectAllGood> bean) {
                return ResponseConverter.toObservable(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 添加收藏
     */
    public Observable<User> addCollect(String type, String id) {
        // Signs collect_id and type, then calls service.deleteWishlistItem with type first and
        // collect_id second. removeCollect sends the same two values in the opposite order, each
        // matching its own ApiService method.
        HashMap<String, String> params = buildCommonParams();
        params.put("collect_id", id);
        params.put("type", type);
        return service.deleteWishlistItem(
                params.get("chose_country"),
                params.get("cy"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                type,
                params.get("collect_id"),
                params.get("device_id"),
                params.get("platform"),
                CommonUtils.signParams(params)
        ).flatMap(new Func1<ResultBean<User>, Observable<User>>() {
            @Override
            public Observable<User> call(ResultBean<User> bean) {
                return ResponseConverter.toObservable(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 删除收藏项
     */
    public Observable<User> removeCollect(String id, String type) {
        // Signs the same two keys as addCollect but calls service.addWishlistItem with collect_id
        // before type.
        HashMap<String, String> params = buildCommonParams();
        params.put("collect_id", id);
        params.put("type", type);
        return service.addWishlistItem(
                params.get("chose_country"),
                params.get("cy"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                params.get("collect_id"),
                params.get("type"),
                params.get("device_id"),
                params.get("platform"),
                CommonUtils.signParams(params)
        ).flatMap(new Func1<ResultBean<User>, Observable<User>>() {
            @Override
            public Observable<User> call(ResultBean<User> bean) {
                return ResponseConverter.toObservable(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 兑换优惠券
     */
    public Observable<Coupons> redeemCoupon(String code) {
        // Signs the coupon code and sends it to service.checkCouponCode. The Coupons payload is
        // only emitted once ResponseConverter accepts the envelope.
        HashMap<String, String> params = buildCommonParams();
        params.put("code", code);
        return service.checkCouponCode(
                params.get("chose_country"),
                params.get("cy"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                params.get("code"),
                params.get("device_id"),
                params.get("platform"),
                CommonUtils.signParams(params)
        ).flatMap(new Func1<ResultBean<Coupons>, Observable<Coupons>>() {
            @Override
            public Observable<Coupons> call(ResultBean<Coupons> bean) {
                return ResponseConverter.toObservable(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 获取积分流水列表
     */
    public Observable<CommList<List<Point>>> loadPoints() {
        // subscribeOn appears twice. In RxJava 1 the one nearest the source sets the subscription
        // thread, and both name io, so the call runs on an io thread either way.
        HashMap<String, String> params = buildCommonParams();
        return service.getPointLogList(
                params.get("chose_country"),
                params.get("cy"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                CommonUtils.signParams(params)
        ).subscribeOn(rx.schedulers.Schedulers.io())
                .flatMap(new Func1<ResultBean<CommList<List<Point>>>, Observable<CommList<List<Point>>>>() {
                    @Override
                    public Observable<CommList<List<Point>>> call(ResultBean<CommList<List<Point>>> bean) {
                        return ResponseConverter.toObservable(bean);
                    }
                }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /***
     * 查询快递物流信息
     */
    public Observable<LogistDetail> loadLogistDetail(String pg_id, String pgCode) {
        // Signs pg_id and pg_code, which are sent second and third, right after chose_country, to
        // service.getLogisticsDetail.
        HashMap<String, String> params = buildCommonParams();
        params.put("pg_id", pg_id);
        params.put("pg_code", pgCode);
        return service.getLogisticsDetail(
                params.get("chose_country"),
                params.get("pg_id"),
                params.get("pg_code"),
                params.get("cy"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                CommonUtils.signParams(params)
        ).subscribeOn(rx.schedulers.Schedulers.io())
                .flatMap(new Func1<ResultBean<LogistDetail>, Observable<LogistDetail>>() {
                    @Override
                    public Observable<LogistDetail> call(ResultBean<LogistDetail> bean) {
                        return ResponseConverter.toObservable(bean);
                    }
                }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 获取热门分类
     */
    public Observable<Cate> loadCate() {
        // Calls service.getPopupImage with the common keys only and unwraps a single Cate. As in
        // loadPoints, the two io subscribeOn calls leave the call on an io thread.
        HashMap<String, String> params = buildCommonParams();
        return service.getPopupImage(
                params.get("chose_country"),
                params.get("cy"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                CommonUtils.signParams(params)
        )
                .subscribeOn(rx.schedulers.Schedulers.io())
                .flatMap(new Func1<ResultBean<Cate>, Observable<Cate>>() {
                    @Override
                    public Observable<Cate> call(ResultBean<Cate> bean) {
                        return ResponseConverter.toObservable(bean);
                    }
                })
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 首页左滑广告
     */
    public Observable<CommList<List<VpPacket>>> loadVpPackets() {
        // Calls service.getHomeAdvList with the common keys only; the payload is a CommList of
        // VpPacket.
        HashMap<String, String> params = buildCommonParams();
        return service.getHomeAdvList(
                params.get("chose_country"),
                params.get("cy"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                CommonUtils.signParams(params)
        )
                .flatMap(new Func1<ResultBean<CommList<List<VpPacket>>>, Observable<CommList<List<VpPacket>>>>() {
                    @Override
                    public Observable<CommList<List<VpPacket>>> call(ResultBean<CommList<List<VpPacket>>> bean) {
                        return ResponseConverter.toObservable(bean);
                    }
                })
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }


    /**
     * 专区底部详情页面
     */
    public Observable<List<ZoomList>> loadZoomList(String categoryId, String columnId) {
        // Signs column_id and category_id. The request sends cy, category_id, column_id and lang,
        // with no chose_country argument, to service.getStoreCategoryList.
        HashMap<String, String> params = buildCommonParams();
        params.put("column_id", columnId);
        params.put("category_id", categoryId);
        return service.getStoreCategoryList(
                params.get("cy"),
                params.get("category_id"),
                params.get("column_id"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                CommonUtils.signParams(params)
        )
                .flatMap(new Func1<ResultBean<List<ZoomList>>, Observable<List<ZoomList>>>() {
                    @Override
                    public Observable<List<ZoomList>> call(ResultBean<List<ZoomList>> bean) {
                        return ResponseConverter.toObservable(bean);
                    }
                })
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 专区顶部详请
     */
    public Observable<List<StyleList>> loadStyleList(String columnId) {
        // Signs column_id and sends it between cy and lang to service.getFeaturedStyleList, again
        // without a chose_country argument.
        HashMap<String, String> params = buildCommonParams();
        params.put("column_id", columnId);
        return service.getFeaturedStyleList(
                params.get("cy"),
                params.get("column_id"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                CommonUtils.signParams(params)
        ).flatMap(new Func1<ResultBean<List<StyleList>>, Observable<List<StyleList>>>() {
                    @Override
                    public Observable<List<StyleList>> call(ResultBean<List<StyleList>> bean) {
                        return ResponseConverter.toObservable(bean);
                    }
                })
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 一级分类查询
     */
    public Observable<CommList<List<FirstCategroy>>> loadFirstCategories() {
        // Calls service.getCategoryTree with the common keys only and unwraps a CommList of
        // FirstCategroy.
        HashMap<String, String> params = buildCommonParams();
        return service.getCategoryTree(
                params.get("chose_country"),
                params.get("cy"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                CommonUtils.signParams(params)
        ).flatMap(new Func1<ResultBean<CommList<List<FirstCategroy>>>, Observable<CommList<List<FirstCategroy>>>>() {
                    @Override
                    public Observable<CommList<List<FirstCategroy>>> call(ResultBean<CommList<List<FirstCategroy>>> bean) {
                        return ResponseConverter.toObservable(bean);
                    }
                })
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 获取我的订单 列表
     */
    public Observable<BigOrder> loadOrders(String type, String page) {
        // The page size is fixed at "10" and read back from the map, so the signed and sent limits
        // stay equal. page is sent from the parameter, which holds the same string as the page
        // entry.
        HashMap<String, String> params = buildCommonParams();
        params.put("type", type);
        params.put("page", page);
        params.put("limit", "10");
        return service.getOrderLists(
                params.get("chose_country"),
                params.get("type"),
                page,
                params.get("limit"),
                params.get("cy"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                CommonUtils.signParams(params)
        ).flatMap(new Func1<ResultBean<BigOrder>, Observable<BigOrder>>() {
            @Override
            public Observable<BigOrder> call(ResultBean<BigOrder> bean) {
                return ResponseConverter.toObservable(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 根据不同种分类的状态  加载列表
     */
    public Observable<CommList<List<PacketStatus>>> loadPacketsByStatus(String status) {
        // Signs status and sends it second, after chose_country, to service.getOrderStatusList.
        HashMap<String, String> params = buildCommonParams();
        params.put("status", status);
        return service.getOrderStatusList(
                params.get("chose_country"),
                params.get("status"),
                params.get("cy"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                CommonUtils.signParams(params)
        ).flatMap(new Func1<ResultBean<CommList<List<PacketStatus>>>, Observable<CommList<List<PacketStatus>>>>() {
            @Override
            public Observable<CommList<List<PacketStatus>>> call(ResultBean<CommList<List<PacketStatus>>> bean) {
                return ResponseConverter.toObservable(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 列出状态订单数量
     */
    public Observable<CommList<List<OrderStatus>>> loadOrderStatuses() {
        // Calls service.getPendingOrders with the common keys only; the payload is a CommList of
        // OrderStatus.
        HashMap<String, String> params = buildCommonParams();
        return service.getPendingOrders(
                params.get("chose_country"),
                params.get("cy"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                CommonUtils.signParams(params)
        ).flatMap(new Func1<ResultBean<CommList<List<OrderStatus>>>, Observable<CommList<List<OrderStatus>>>>() {
            @Override
            public Observable<CommList<List<OrderStatus>>> call(ResultBean<CommList<List<OrderStatus>>> bean) {
                return ResponseConverter.toObservable(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 商家结算申请
     */
    public Observable<ResultBean> requestSettlement(String jiesuan_id, String reason) {
        // Signs jiesuan_id and reason and sends them to service.cancelOrder. The raw ResultBean is
        // returned, so the caller checks the outcome.
        HashMap<String, String> params = buildCommonParams();
        params.put("jiesuan_id", jiesuan_id);
        params.put("reason", reason);
        return service.cancelOrder(
                params.get("chose_country"),
                params.get("cy"),
                params.get("jiesuan_id"),
                params.get("reason"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                CommonUtils.signParams(params)
        ).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 提交结算订单 - 余额订单结算
     */
    public Observable<User> signBalancePayment(String order_sn, String balance_sign) {
        // Signs order_sn and balance_sign and calls service.returnBalance. balance_sign is passed
        // from the parameter; it holds the same string as the map entry.
        HashMap<String, String> params = buildCommonParams();
        params.put("order_sn", order_sn);
        params.put("balance_sign", balance_sign);
        return service.returnBalance(
                params.get("chose_country"),
                params.get("cy"),
                params.get("order_sn"),
                balance_sign,
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                CommonUtils.signParams(params)
        ).flatMap(new Func1<ResultBean<User>, Observable<User>>() {
            @Override
            public Observable<User> call(ResultBean<User> bean) {
                return ResponseConverter.toObservable(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 获取我的订单 详情
     */
    public Observable<OrderDetail> loadOrderDetail(String order_sn) {
        // Signs order_sn and sends it third, after cy, to service.getOrderDetail.
        HashMap<String, String> params = buildCommonParams();
        params.put("order_sn", order_sn);
        return service.getOrderDetail(
                params.get("chose_country"),
                params.get("cy"),
                params.get("order_sn"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                CommonUtils.signParams(params)
        ).flatMap(new Func1<ResultBean<OrderDetail>, Observable<OrderDetail>>() {
            @Override
            public Observable<OrderDetail> call(ResultBean<OrderDetail> bean) {
                return ResponseConverter.toObservable(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 确认收货
     */
    public Observable<ResultBean> confirmOrderProduct(String order_id,
                                               String product_id,
                                               String order_product_id) {
        // Signs all three order identifiers and passes them to service.confirmReceipt; the raw
        // envelope is returned.
        HashMap<String, String> params = buildCommonParams();
        params.put("order_id", order_id);
        params.put("product_id", product_id);
        params.put("order_product_id", order_product_id);
        return service.confirmReceipt(
                params.get("chose_country"),
                params.get("cy"),
                params.get("order_id"),
                params.get("product_id"),
                params.get("order_product_id"),
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                CommonUtils.signParams(params)
        ).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 订单商品评级
     */
    public Observable<ResultBean> submitProductRating(String order_id,
                                               String product_id,
                                               String order_product_id,
                                               String rating,
                                               String content,
                                               String image) {
        // Signs the six review fields, including the image value as given, then calls
        // service.addProductReview. The result stays a raw ResultBean for the caller to inspect.
        HashMap<String, String> params = buildCommonParams();
        params.put("order_id", order_id);
        params.put("product_id", product_id);
        params.put("order_product_id", order_product_id);
        params.put("rating", rating);
        params.put("content", content);
        params.put("image", image);
        return service.addProductReview(
                params.get("chose_country"),
                params.get("cy"),
                order_id,
                product_id,
                order_product_id,
                rating,
                content,
                image,
                params.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                CommonUtils.signParams(params)
        ).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 修改登入密码
     */
    public Observable<User> changePassword(String password, String newPassword, String repasword) {
        // Sends only the token, device_id, platform and the three passwords to
        // service.resetPassword. observeOn comes before flatMap, so the conversion runs on the
        // main thread.
        HashMap<String, String> params = buildCommonParams();
        params.put("password", password);
        params.put("new_password", newPassword);
        params.put("new_password_repeat", repasword);
        return service.resetPassword(
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                params.get("password"),
                params.get("new_password"),
                params.get("new_password_repeat"),
                CommonUtils.signParams(params)
        ).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).flatMap(new Func1<ResultBean<User>, Observable<User>>() {
            @Override
            public Observable<User> call(ResultBean<User> bean) {
                return ResponseConverter.toObservable(bean);
            }
        });
    }

    /**
     * 根据分类id搜索商品列表
     */
    public Observable<Product_list> searchProducts(String category_id,
                                                 String page,
                                                 String sort,
                                                 String sort_order,
                                                 String start_price,
                                                 String end_price) {
        // Here lang comes first and chose_country third, unlike the methods higher up that start
        // with chose_country. The page size is fixed at "50", and the six filters are sent as
        // given and signed.
        HashMap<String, String> params = buildCommonParams();
        params.put("category_id", category_id);
        params.put("page", page);
        params.put("sort", sort);
        params.put("sort_order", sort_order);
        params.put("start_price", start_price);
        params.put("end_price", end_price);
        params.put("limit", "50");
        return service.getProductsByCategory(
                params.get("lang"),
                params.get("cy"),
                params.get("chose_country"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                category_id,
                page,
                sort,
                sort_order,
                start_price,
                end_price,
                params.get("limit"),
                CommonUtils.signParams(params)
        ).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).flatMap(new Func1<ResultBean<Product_list>, Observable<Product_list>>() {
            @Override
            public Observable<Product_list> call(ResultBean<Product_list> bean) {
                return ResponseConverter.toObservable(bean);
            }
        });
    }

    /**
     * 获取指定位置的区域列表
     */
    public Observable<CommList<List<Province>>> loadProvinces(String countryId) {
        // Signs country_id and sends it to service.getStateList; the payload is a CommList of
        // Province.
        HashMap<String, String> params = buildCommonParams();
        params.put("country_id", countryId);
        return service.getStateList(
                params.get("lang"),
                params.get("cy"),
                params.get("chose_country"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                countryId,
                CommonUtils.signParams(params)
        ).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).flatMap(new Func1<ResultBean<CommList<List<Province>>>, Observable<CommList<List<Province>>>>() {
            @Override
            public Observable<CommList<List<Province>>> call(ResultBean<CommList<List<Province>>> bean) {
                return ResponseConverter.toObservable(bean);
            }
        });
    }

    /**
     * 支付管理平台
     */
    public Observable<PayMethodAll> loadPayMethods(String orderSn) {
        // Signs order_sn and sends it to service.getPayMethods to fetch the payment options for
        // that order.
        HashMap<String, String> params = buildCommonParams();
        params.put("order_sn", orderSn);
        return service.getPayMethods(
                params.get("lang"),
                params.get("cy"),
                params.get("chose_country"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                orderSn,
                CommonUtils.signParams(params)
        ).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).flatMap(new Func1<ResultBean<PayMethodAll>, Observable<PayMethodAll>>() {
            @Override
            public Observable<PayMethodAll> call(ResultBean<PayMethodAll> bean) {
                return ResponseConverter.toObservable(bean);
            }
        });
    }

    /**
     * 支付请求
     */
    public Observable<PayUrl> createPayUrl(String type, String amount, String pmId, String order_sn, String uid, String payStgin) {
        // payStgin is signed under the key pay_sign and sent after uid. type, amount, pm_id,
        // order_sn and uid are all signed as well, so the whole payment request is covered by one
        // signature.
        HashMap<String, String> params = buildCommonParams();
        params.put("type", type);
        params.put("amount", amount);
        params.put("pm_id", pmId);
        params.put("order_sn", order_sn);
        params.put("uid", uid);
        params.put("pay_sign", payStgin);
        return service.createPayment(
                params.get("lang"),
                params.get("cy"),
                params.get("chose_country"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                type,
                amount,
                pmId,
                order_sn,
                uid,
                payStgin,
                CommonUtils.signParams(params))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).flatMap(new Func1<ResultBean<PayUrl>, Observable<PayUrl>>() {
            @Override
            public Observable<PayUrl> call(ResultBean<PayUrl> bean) {
                return ResponseConverter.toObservable(bean);
            }
        });
    }

    /**
     * 添加置地备注
     */
    public Observable<User> addOrderNote(String order_sn, String contents) {
        // contents is signed under the key content and sent after order_sn to service.addComment.
        HashMap<String, String> params = buildCommonParams();
        params.put("order_sn", order_sn);
        params.put("content", contents);
        return service.addComment(
                params.get("lang"),
                params.get("cy"),
                params.get("chose_country"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                order_sn,
                contents,
                CommonUtils.signParams(params)
        ).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).flatMap(new Func1<ResultBean<User>, Observable<User>>() {
            @Override
            public Observable<User> call(ResultBean<User> bean) {
                return ResponseConverter.toObservable(bean);
            }
        });
    }

    /**
     * 获取支付完成后的信息
     */
    public Observable<PayCompleted> loadPaymentResult(String order_sn) {
        // Signs order_sn and calls service.getPayCompleted. The PayCompleted payload type is the
        // same one completePayment emits.
        HashMap<String, String> params = buildCommonParams();
        params.put("order_sn", order_sn);
        return service.getPayCompleted(
                params.get("lang"),
                params.get("cy"),
                params.get("chose_country"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                order_sn,
                CommonUtils.signParams(params)
        ).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).flatMap(new Func1<ResultBean<PayCompleted>, Observable<PayCompleted>>() {
            @Override
            public Observable<PayCompleted> call(ResultBean<PayCompleted> bean) {
                return ResponseConverter.toObservable(bean);
            }
        });
    }

    /**
     * 获取商品的详细信息
     */
    public Observable<ProductDetail> loadProductDetail(String productId) {
        // Signs product_id and sends it to service.getProductDetail; the conversion runs after
        // observeOn, on the main thread.
        HashMap<String, String> params = buildCommonParams();
        params.put("product_id", productId);
        return service.getProductDetail(
                params.get("lang"),
                params.get("cy"),
                params.get("chose_country"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                productId,
                CommonUtils.signParams(params)
        ).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).flatMap(new Func1<ResultBean<ProductDetail>, Observable<ProductDetail>>() {
            @Override
            public Observable<ProductDetail> call(ResultBean<ProductDetail> bean) {
                return ResponseConverter.toObservable(bean);
            }
        });
    }

    /**
     * 获取商品的评价信息
     */
    public Observable<CommList<List<Rating>>> loadProductRatings(String productId, String page, String limit) {
        // The page size is signed under the key size but passed as the ninth argument. For
        // example, limit "20" is signed as size=20 and sent in whatever field ApiService maps that
        // argument to.
        HashMap<String, String> params = buildCommonParams();
        params.put("product_id", productId);
        params.put("page", page);
        params.put("size", limit);
        return service.getCommentList(
                params.get("lang"),
                params.get("cy"),
                params.get("chose_country"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                productId,
                page,
                limit,
                CommonUtils.signParams(params)
        ).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).flatMap(new Func1<ResultBean<CommList<List<Rating>>>, Observable<CommList<List<Rating>>>>() {
            @Override
            public Observable<CommList<List<Rating>>> call(ResultBean<CommList<List<Rating>>> bean) {
                return ResponseConverter.toObservable(bean);
            }
        });
    }

    /**
     * 获取商品的交易记录
     */
    public Observable<CommList<List<Record>>> loadProductRecords(String productId, String page, String limit) {
        // Same request shape as loadProductRatings, with limit signed under size, sent to
        // service.getTransactionList.
        HashMap<String, String> params = buildCommonParams();
        params.put("product_id", productId);
        params.put("page", page);
        params.put("size", limit);
        return service.getTransactionList(
                params.get("lang"),
                params.get("cy"),
                params.get("chose_country"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                productId,
                page,
                limit,
                CommonUtils.signParams(params)
        ).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).flatMap(new Func1<ResultBean<CommList<List<Record>>>, Observable<CommList<List<Record>>>>() {
            @Override
            public Observable<CommList<List<Record>>> call(ResultBean<CommList<List<Record>>> bean) {
                return ResponseConverter.toObservable(bean);
            }
        });
    }

    /**
     * 关键字搜索商品: 可根据商品名称、商家id、卖家名称搜索   的查询
     */
    public Observable<SearchEndGood> searchGoods(String key,
                                             String page,
                                             String limit,
                                             String sort,
                                             String sortOrder,
                                             String startPrice,
                                             String endPrice,
                                             String category_id,
                                             String is_home_cate) {
        // All nine search inputs are signed under their own keys and sent in the same order as the
        // parameters, before the signature, to service.searchProducts.
        HashMap<String, String> params = buildCommonParams();
        params.put("keyword", key);
        params.put("page", page);
        params.put("limit", limit);
        params.put("sort", sort);
        params.put("sort_order", sortOrder);
        params.put("start_price", startPrice);
        params.put("end_price", endPrice);
        params.put("category_id", category_id);
        params.put("is_home_cate", is_home_cate);
        return service.searchProducts(
                params.get("lang"),
                params.get("cy"),
                params.get("chose_country"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                key,
                page,
                limit,
                sort,
                sortOrder,
                startPrice,
                endPrice,
                category_id,
                is_home_cate,
                CommonUtils.signParams(params)
        ).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).flatMap(new Func1<ResultBean<SearchEndGood>, Observable<SearchEndGood>>() {
            @Override
            public Observable<SearchEndGood> call(ResultBean<SearchEndGood> bean) {
                return ResponseConverter.toObservable(bean);
            }
        });
    }

    /**
     * 添加购物车
     */
    public Observable<User> addToCart(String productId, String quantity, String sku, String storeId) {
        // Signs product_id, quantity, sku and store_id, and sends them in that order to
        // service.addToCart.
        HashMap<String, String> params = buildCommonParams();
        params.put("product_id", productId);
        params.put("quantity", quantity);
        params.put("sku", sku);
        params.put("store_id", storeId);
        return service.addToCart(
                params.get("lang"),
                params.get("cy"),
                params.get("chose_country"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                productId,
                quantity,
                sku,
                storeId,
                CommonUtils.signParams(params)
        ).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).flatMap(new Func1<ResultBean<User>, Observable<User>>() {
            @Override
            public Observable<User> call(ResultBean<User> bean) {
                return ResponseConverter.toObservable(bean);
            }
        });
    }

    /**
     * 获取余额
     */
    public Observable<Banlance> loadBalance() {
        // Calls service.getUserBalance with the common keys only and unwraps a Banlance.
        HashMap<String, String> params = buildCommonParams();
        return service.getUserBalance(
                params.get("lang"),
                params.get("cy"),
                params.get("chose_country"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                CommonUtils.signParams(params)
        ).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).flatMap(new Func1<ResultBean<Banlance>, Observable<Banlance>>() {
            @Override
            public Observable<Banlance> call(ResultBean<Banlance> bean) {
                return ResponseConverter.toObservable(bean);
            }
        });
    }

    /**
     * 获取快递信息
     */
    public Observable<BigShipingw> loadShippingQuote(String quantity, String price) {
        // Signs quantity and price. quantity is read back from the map and price comes from the
        // parameter, both holding the same strings.
        HashMap<String, String> params = buildCommonParams();
        params.put("quantity", quantity);
        params.put("price", price);
        return service.getShippingData(
                params.get("lang"),
                params.get("cy"),
                params.get("chose_country"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                params.get("quantity"),
                price,
                CommonUtils.signParams(params)
        ).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).flatMap(new Func1<ResultBean<BigShipingw>, Observable<BigShipingw>>() {
            @Override
            public Observable<BigShipingw> call(ResultBean<BigShipingw> bean) {
                return ResponseConverter.toObservable(bean);
            }
        });
    }

    /**
     * 使用余额进行支付
     */
    public Observable<User> payWithBalance(String orderSn, String balanceSign, String balance, String redEnvelope) {
        // Signs order_sn, balance_sign, balance and red_envelope, then sends them in that order to
        // service.paymentBalance.
        HashMap<String, String> params = buildCommonParams();
        params.put("order_sn", orderSn);
        params.put("balance_sign", balanceSign);
        params.put("balance", balance);
        params.put("red_envelope", redEnvelope);
        return service.paymentBalance(
                params.get("lang"),
                params.get("cy"),
                params.get("chose_country"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                orderSn,
                balanceSign,
                balance,
                redEnvelope,
                CommonUtils.signParams(params)
        ).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).flatMap(new Func1<ResultBean<User>, Observable<User>>() {
            @Override
            public Observable<User> call(ResultBean<User> bean) {
                return ResponseConverter.toObservable(bean);
            }
        });
    }

    /**
     * 获取提现信息
     */
    public Observable<WithDraw> loadWithdrawInfo() {
        // Calls service.getWithdrawWindow with the common keys only and unwraps a WithDraw.
        HashMap<String, String> params = buildCommonParams();
        return service.getWithdrawWindow(
                params.get("lang"),
                params.get("cy"),
                params.get("chose_country"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                CommonUtils.signParams(params)
        ).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).flatMap(new Func1<ResultBean<WithDraw>, Observable<WithDraw>>() {
            @Override
            public Observable<WithDraw> call(ResultBean<WithDraw> bean) {
                return ResponseConverter.toObservable(bean);
            }
        });
    }

    /**
     * 用户申请提现方法
     *
     * @param type            账户类型
     * @param account_no      账号
     * @param account_name    用户名
     * @param withdraw_amount 提现金额
     */
    public Observable<User> applyWithdraw(String type, String account_no, String account_name, String withdraw_amount) {
        // Signs the account type, number, name and amount, and sends them in parameter order to
        // service.addUserWithdraw.
        HashMap<String, String> params = buildCommonParams();
        params.put("type", type);
        params.put("account_no", account_no);
        params.put("account_name", account_name);
        params.put("withdraw_amount", withdraw_amount);
        return service.addUserWithdraw(
                params.get("lang"),
                params.get("cy"),
                params.get("chose_country"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                type,
                account_no,
                account_name,
                withdraw_amount,
                CommonUtils.signParams(params)
        ).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).flatMap(new Func1<ResultBean<User>, Observable<User>>() {
            @Override
            public Observable<User> call(ResultBean<User> bean) {
                return ResponseConverter.toObservable(bean);
            }
        });
    }

    /**
     * 查询签到情况
     */
    public Observable<SignCheck> loadSignStatus() {
        // Calls service.checkSignStatus with the common keys only; the payload type SignCheck is
        // shared by several calls below.
        HashMap<String, String> params = buildCommonParams();
        return service.checkSignStatus(
                params.get("lang"),
                params.get("cy"),
                params.get("chose_country"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                CommonUtils.signParams(params)
        ).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).flatMap(new Func1<ResultBean<SignCheck>, Observable<SignCheck>>() {
            @Override
            public Observable<SignCheck> call(ResultBean<SignCheck> bean) {
                return ResponseConverter.toObservable(bean);
            }
        });
    }

    /**
     * 获取签到记录
     */
    public Observable<SignCheck> loadSignRecord() {
        // Calls service.signInDay with the common keys only and unwraps a SignCheck.
        HashMap<String, String> params = buildCommonParams();
        return service.signInDay(
                params.get("lang"),
                params.get("cy"),
                params.get("chose_country"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                CommonUtils.signParams(params)
        ).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).flatMap(new Func1<ResultBean<SignCheck>, Observable<SignCheck>>() {
            @Override
            public Observable<SignCheck> call(ResultBean<SignCheck> bean) {
                return ResponseConverter.toObservable(bean);
            }
        });
    }

    /**
     * 获取返红包总额
     */
    public Observable<SignCheck> loadSignByOrder(String orderSn) {
        // Signs order_sn and sends it to service.openRedEnvelope, also unwrapping a SignCheck.
        HashMap<String, String> params = buildCommonParams();
        params.put("order_sn", orderSn);

        return service.openRedEnvelope(
                params.get("lang"),
                params.get("cy"),
                params.get("chose_country"),
                SpUtil.getInstance().getString("access_token"),
                params.get("device_id"),
                params.get("platform"),
                orderSn,
                CommonUtils.signParams(params)
        ).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).flatMap(new Func1<ResultBean<SignCheck>, Observable<SignCheck>>() {
            @Override
            public Observable<SignCheck> call(ResultBean<SignCheck> bean) {
                return ResponseConverter.toObservable(bean);
            }
        });
    }

    /**
     * 开启广告页
     */
    public Observable<BigAdver> loadAdvertisement(String width, String height) {
        // Signs width and height and sends them to service.getBootPage. There is no chose_country
        // argument, though chose_country is still signed.
        HashMap<String, String> requestBody = buildCommonParams();
        requestBody.put("width", width);
        requestBody.put("height", height);
        return service.getBootPage(requestBody.get("cy"),
                requestBody.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                requestBody.get("device_id"),
                requestBody.get("platform"),
                requestBody.get("width"),
                requestBody.get("height"),
                CommonUtils.signParams(requestBody)
        ).flatMap(new Func1<ResultBean<BigAdver>, Observable<BigAdver>>() {
            @Override
            public Observable<BigAdver> call(ResultBean<BigAdver> bean) {
                return ResponseConverter.toObservable(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 签到规则
     */
    public Observable<SignCheck> loadSignInfo() {
        // Calls service.getShareUrl with cy, lang, the token, device_id and platform only;
        // observeOn comes before flatMap here.
        HashMap<String, String> requestBody = buildCommonParams();
        return service.getShareUrl(
                requestBody.get("cy"),
                requestBody.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                requestBody.get("device_id"),
                requestBody.get("platform"),
                CommonUtils.signParams(requestBody)
        ).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .flatMap(new Func1<ResultBean<SignCheck>, Observable<SignCheck>>() {
                    @Override
                    public Observable<SignCheck> call(ResultBean<SignCheck> bean) {
                        return ResponseConverter.toObservable(bean);
                    }
                });
    }

    /**
     * 查询提现账号总金额
     */
    public Observable<CountDrawTotal> loadWithdrawTotal() {
        // Calls service.getCurrentWithdrawalTotal with the same five arguments as loadSignInfo and
        // unwraps a CountDrawTotal.
        HashMap<String, String> requestBody = buildCommonParams();
        return service.getCurrentWithdrawalTotal(
                requestBody.get("cy"),
                requestBody.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                requestBody.get("device_id"),
                requestBody.get("platform"),
                CommonUtils.signParams(requestBody)
        ).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .flatMap(new Func1<ResultBean<CountDrawTotal>, Observable<CountDrawTotal>>() {
                    @Override
                    public Observable<CountDrawTotal> call(ResultBean<CountDrawTotal> bean) {
                        return ResponseConverter.toObservable(bean);
                    }
                });
    }

    /**
     * 获取未读消息
     */
    public Observable<User> loadUserProfile() {
        // Calls service.getUnreadTotal with the common keys only and unwraps the payload as User.
        HashMap<String, String> requestBody = buildCommonParams();
        return service.getUnreadTotal(
                requestBody.get("chose_country"),
                requestBody.get("cy"),
                requestBody.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                requestBody.get("device_id"),
                requestBody.get("platform"),
                CommonUtils.signParams(requestBody)
        ).flatMap(new Func1<ResultBean<User>, Observable<User>>() {
            @Override
            public Observable<User> call(ResultBean<User> bean) {
                return ResponseConverter.toObservable(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }


    /**
     * 获取系统消息的分类
     */
    public Observable<List<Message>> loadMessages() {
        // Calls service.getMessageCategories with the common keys only; the payload is a bare list
        // of Message.
        HashMap<String, String> requestBody = buildCommonParams();
        return service.getMessageCategories(
                requestBody.get("chose_country"),
                requestBody.get("cy"),
                requestBody.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                requestBody.get("device_id"),
                requestBody.get("platform"),
                CommonUtils.signParams(requestBody)
        ).flatMap(new Func1<ResultBean<List<Message>>, Observable<List<Message>>>() {
            @Override
            public Observable<List<Message>> call(ResultBean<List<Message>> bean) {
                return ResponseConverter.toObservable(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 获取消息列表
     */
    public Observable<CommList<List<Message>>> loadMessageDetail(String cid) {
        // Signs cid and sends it after the token to service.getMessageList.
        HashMap<String, String> requestBody = buildCommonParams();
        requestBody.put("cid", cid);
        return service.getMessageList(
                requestBody.get("chose_country"),
                requestBody.get("cy"),
                requestBody.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                requestBody.get("cid"),
                requestBody.get("device_id"),
                requestBody.get("platform"),
                CommonUtils.signParams(requestBody)
        ).flatMap(new Func1<ResultBean<CommList<List<Message>>>, Observable<CommList<List<Message>>>>() {
            @Override
            public Observable<CommList<List<Message>>> call(ResultBean<CommList<List<Message>>> bean) {
                return ResponseConverter.toObservable(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }


    /**
     * 标记已读
     */
    public Observable<User> loadUserAccount(String id) {
        // Signs the message id and calls service.markMessageRead, unwrapping with toDataOrError
        // instead of toObservable.
        HashMap<String, String> requestBody = buildCommonParams();
        requestBody.put("id", id);
        return service.markMessageRead(
                requestBody.get("chose_country"),
                requestBody.get("cy"),
                requestBody.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                requestBody.get("id"),
                requestBody.get("device_id"),
                requestBody.get("platform"),
                CommonUtils.signParams(requestBody)
        ).flatMap(new Func1<ResultBean<User>, Observable<User>>() {
            @Override
            public Observable<User> call(ResultBean<User> bean) {
                return ResponseConverter.toDataOrError(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 根据cid清空
     */
    public Observable<User> loadUserByCid(String cid) {
        // Same flow as loadUserAccount, but keyed by the category id under cid instead of a single
        // message id.
        HashMap<String, String> requestBody = buildCommonParams();
        requestBody.put("cid", cid);
        // Sends through service.markCategoryMessagesRead with cid signed. It unwraps with toDataOrError.
        return service.markCategoryMessagesRead(
                requestBody.get("chose_country"),
                requestBody.get("cy"),
                requestBody.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                requestBody.get("cid"),
                requestBody.get("device_id"),
                requestBody.get("platform"),
                CommonUtils.signParams(requestBody)
        ).flatMap(new Func1<ResultBean<User>, Observable<User>>() {
            @Override
            public Observable<User> call(ResultBean<User> bean) {
                return ResponseConverter.toDataOrError(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 根据id删除消息
     */
    public Observable<User> loadMemberById(String id) {
        // Signs id and calls service.deleteMessage, unwrapping with toDataOrError.
        HashMap<String, String> requestBody = buildCommonParams();
        requestBody.put("id", id);
        return service.deleteMessage(
                requestBody.get("chose_country"),
                requestBody.get("cy"),
                requestBody.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                requestBody.get("id"),
                requestBody.get("device_id"),
                requestBody.get("platform"),
                CommonUtils.signParams(requestBody)
        ).flatMap(new Func1<ResultBean<User>, Observable<User>>() {
            @Override
            public Observable<User> call(ResultBean<User> bean) {
                return ResponseConverter.toDataOrError(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 设计师列表
     */
    public Observable<DesingerMain> loadDesignerList(String categoryId, String page, String limit) {
        // requestBody never gets an id key, so the fifth argument is null. The next three
        // arguments go in the order page, categoryId, limit, which differs from the order of the
        // puts; the map order does not matter, but the argument order must match
        // service.getDesignerBrandList.
        HashMap<String, String> requestBody = buildCommonParams();
        requestBody.put("category_id", categoryId);
        requestBody.put("page", page);
        requestBody.put("limit", limit);
        return service.getDesignerBrandList(
                requestBody.get("chose_country"),
                requestBody.get("cy"),
                requestBody.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                requestBody.get("id"),
                requestBody.get("device_id"),
                requestBody.get("platform"),
                page,
                categoryId,
                limit,
                CommonUtils.signParams(requestBody)
        ).flatMap(new Func1<ResultBean<DesingerMain>, Observable<DesingerMain>>() {
            @Override
            public Observable<DesingerMain> call(ResultBean<DesingerMain> bean) {
                return ResponseConverter.toDataOrError(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 店铺列表(抽象成设计师)
     */
    public Observable<DesingerMain> loadDesignerPage(String page, String limit) {
        // Signs page and limit and calls service.getDesignerBrandStoreList. As in
        // loadDesignerList, the id argument is null because no id key is put.
        HashMap<String, String> requestBody = buildCommonParams();
        requestBody.put("page", page);
        requestBody.put("limit", limit);
        return service.getDesignerBrandStoreList(
                requestBody.get("chose_country"),
                requestBody.get("cy"),
                requestBody.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                requestBody.get("id"),
                requestBody.get("device_id"),
                requestBody.get("platform"),
                page,
                limit,
                CommonUtils.signParams(requestBody)
        ).flatMap(new Func1<ResultBean<DesingerMain>, Observable<DesingerMain>>() {
            @Override
            public Observable<DesingerMain> call(ResultBean<DesingerMain> bean) {
                return ResponseConverter.toDataOrError(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 进入设计师的商品列表
     */
    public Observable<DesingerMain> loadDesignerProducts(String store_id, String category_id, String page, String limit) {
        // category_id is signed under the key keyword but sent as the argument after store_id. The
        // id argument is null for the same reason as in the other designer calls.
        HashMap<String, String> requestBody = buildCommonParams();
        requestBody.put("page", page);
        requestBody.put("limit", limit);
        requestBody.put("store_id", store_id);
        requestBody.put("keyword", category_id);
        return service.getStoreProductList(
                requestBody.get("chose_country"),
                requestBody.get("cy"),
                requestBody.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                requestBody.get("id"),
                requestBody.get("device_id"),
                requestBody.get("platform"),
                store_id,
                category_id,
                page,
                limit,
                CommonUtils.signParams(requestBody)
        ).flatMap(new Func1<ResultBean<DesingerMain>, Observable<DesingerMain>>() {
            @Override
            public Observable<DesingerMain> call(ResultBean<DesingerMain> bean) {
                return ResponseConverter.toDataOrError(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }


    /**
     * 绑定邮箱账号
     */
    public Observable<User> bindEmailAccount(String email, String password, String thirdParty) {
        // Signs email, password and third_party and sends them to service.thirdPartyLogin,
        // unwrapping with toDataOrError. The id argument is null because no id key is put.
        HashMap<String, String> requestBody = buildCommonParams();
        requestBody.put("email", email);
        requestBody.put("password", password);
        requestBody.put("third_party", thirdParty);
        return service.thirdPartyLogin(requestBody.get("chose_country"),
                requestBody.get("cy"),
                requestBody.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                requestBody.get("id"),
                requestBody.get("device_id"),
                requestBody.get("platform"),
                email,
                password,
                thirdParty,
                CommonUtils.signParams(requestBody)
        ).flatMap(new Func1<ResultBean<User>, Observable<User>>() {
            @Override
            public Observable<User> call(ResultBean<User> bean) {
                return ResponseConverter.toDataOrError(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }


    /**
     * 账户余额记录
     */
    public Observable<CommList<List<com.jl.rabbos.models.remote.message.Record>>> loadMessageRecords(String page, String limit) {
        // Signs page and limit and sends them to service.getTransactionLog. The Record type here
        // is the message package's, not the mall Record that loadProductRecords uses.
        HashMap<String, String> requestBody = buildCommonParams();
        requestBody.put("page", page);
        requestBody.put("limit", limit);
        return service.getTransactionLog(
                requestBody.get("chose_country"),
                requestBody.get("cy"),
                requestBody.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                requestBody.get("id"),
                requestBody.get("device_id"),
                requestBody.get("platform"),
                page,
                limit,
                CommonUtils.signParams(requestBody)
        ).flatMap(new Func1<ResultBean<CommList<List<com.jl.rabbos.models.remote.message.Record>>>, Observable<CommList<List<com.jl.rabbos.models.remote.message.Record>>>>() {
            @Override
            public Observable<CommList<List<com.jl.rabbos.models.remote.message.Record>>> call(ResultBean<CommList<List<com.jl.rabbos.models.remote.message.Record>>> bean) {
                return ResponseConverter.toDataOrError(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 新人专享
     */
    public Observable<NewUserBenfit> loadNewUserBenefit() {
        // Calls service.getHomeMid with the common keys only. The id argument is null because no
        // id key is put.
        HashMap<String, String> requestBody = buildCommonParams();
        return service.getHomeMid(
                requestBody.get("chose_country"),
                requestBody.get("cy"),
                requestBody.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                requestBody.get("id"),
                requestBody.get("device_id"),
                requestBody.get("platform"),
                CommonUtils.signParams(requestBody)
        ).flatMap(new Func1<ResultBean<NewUserBenfit>, Observable<NewUserBenfit>>() {
            @Override
            public Observable<NewUserBenfit> call(ResultBean<NewUserBenfit> bean) {
                return ResponseConverter.toDataOrError(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 猜你喜欢
     */
    public Observable<Product_list> loadRecommendProducts() {
        // Calls service.addNewUserBoonProduct with the common keys only and unwraps a Product_list
        // with toDataOrError.
        HashMap<String, String> requestBody = buildCommonParams();
        return service.addNewUserBoonProduct(
                requestBody.get("chose_country"),
                requestBody.get("cy"),
                requestBody.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                requestBody.get("id"),
                requestBody.get("device_id"),
                requestBody.get("platform"),
                CommonUtils.signParams(requestBody)
        ).flatMap(new Func1<ResultBean<Product_list>, Observable<Product_list>>() {
            @Override
            public Observable<Product_list> call(ResultBean<Product_list> bean) {
                return ResponseConverter.toDataOrError(bean);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Calls service.getRushBuyProducts with the common keys only. The null id argument and the
     * toDataOrError conversion match the designer calls above.
     */
    public Observable<CommList<List<Good>>> loadFavoriteGoods() {
        HashMap<String, String> requestBody = buildCommonParams();
        return service.getRushBuyProducts(
                requestBody.get("chose_country"),
                requestBody.get("cy"),
                requestBody.get("lang"),
                SpUtil.getInstance().getString("access_token"),
                requestBody.get("id"),
                requestBody.get("device_id"),
                requestBody.get("platform"),
                CommonUtils.signParams(requestBody))
                .flatMap(new Func1<ResultBean<CommList<List<Good>>>, Observable<CommList<List<Good>>>>() {
                    @Override
                    public Observable<CommList<List<Good>>> call(ResultBean<CommList<List<Good>>> bean) {
                        return ResponseConverter.toDataOrError(bean);
                    }
                }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

}
