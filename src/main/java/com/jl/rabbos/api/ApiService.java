package com.jl.rabbos.api;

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

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

/**
 * Retrofit declaration of the app's server endpoints. Each method maps to one POST request, and
 * every method returns an Observable wrapping a ResultBean.
 */
public interface ApiService {

	/**
	 * /app/pay/create
	 * <p>
	 * Post请求, 获取第三方支付url
	 *
	 * @param uid           用户ID 32位不加-的uuid
	 * @param paySign       进行支付的验证的签名 使用后台生成的订单号以及uid进行验证
	 * @param paymentMethod 3:微信支付； 4：支付宝支付
	 */
	@FormUrlEncoded
	@POST("/app/pay/create")
	Observable<ResultBean<PayUrl>> createPayment(@Field("lang") String language,
										  @Field("cy") String currency,
										  @Field("country") String country,
										  @Field("access_token") String cid,
										  @Field("device_id") String deviceId,//设备id
										  @Field("platform") String platform,
										  @Field("type") String type,// 1 已生成订单支付 2未生成订单支付
										  @Field("amount") String amount,// 仅在type 2的情况下需要传入
										  @Field("pm_id") String paymentMethod,
										  @Field("order_sn") String orderSn,
										  @Field("uid") String uid,
										  @Field("pay_sign") String paySign,//支付签名
										  @Field("sign") String sign);

	/**
	 * /app/category/get_tree_list
	 * <p>
	 * Post请求, 获取分类树
	 */
	@FormUrlEncoded
	@POST("/app/category/get_tree_list")
	Observable<ResultBean<CommList<List<FirstCategroy>>>> getCategoryTree(
			@Field("country") String country,
			@Field("cy") String currency,
			@Field("lang") String language,
			@Field("access_token") String cid,
			@Field("device_id") String deviceId,//设备id
			@Field("platform") String platform,
			@Field("sign") String sign);

	/**
	 * /app/shipping/get_shipping_data
	 * <p>
	 * Post请求, 获取快递方式
	 */
	@FormUrlEncoded
	@POST("/app/shipping/get_shipping_data")
	Observable<ResultBean<BigShipingw>> getShippingData(@Field("lang") String language,
												 @Field("cy") String currency,
												 @Field("country") String country,
												 @Field("access_token") String cid,
												 @Field("device_id") String deviceId,//设备id
												 @Field("platform") String platform,
												 @Field("quantity") String quantity,// 产品总数量
												 @Field("price") String price,// 产品总价（美元）
												 @Field("sign") String sign);

	/**
	 * /app/pay/get_method_list
	 * <p>
	 * Post请求, 获取支付方式
	 */
	@FormUrlEncoded
	@POST("/app/pay/get_method_list")
	Observable<ResultBean<PayMethodAll>> getPayMethods(@Field("lang") String language,
												@Field("cy") String currency,
												@Field("country") String country,
												@Field("access_token") String cid,
												@Field("device_id") String deviceId,//设备id
												@Field("platform") String platform,
												@Field("order_sn") String orderSn,// 订单号
												@Field("sign") String sign);

	/**
	 * /app/account/get_user_info
	 * <p>
	 * Post请求, 获取用户信息
	 */
	@FormUrlEncoded
	@POST("/app/account/get_user_info")
	Observable<ResultBean<Account>> getUserInfo(
			@Field("country") String country,
			@Field("cy") String currency,
			@Field("lang") String language,
			@Field("access_token") String cid,
			@Field("device_id") String deviceId,//设备id
			@Field("platform") String platform,
			@Field("sign") String sign);

	/**
	 * /app/country/GetStateList
	 * <p>
	 * Post请求 获取国家城市
	 */
	@FormUrlEncoded
	@POST("/app/country/GetStateList")
	Observable<ResultBean<CommList<List<Province>>>> getStateList(@Field("lang") String language,
														   @Field("cy") String currency,
														   @Field("country") String country,
														   @Field("access_token") String cid,
														   @Field("device_id") String deviceId,//设备id
														   @Field("platform") String platform,
														   @Field("country_id") String parentId,
														   @Field("sign") String sign);

	/**
	 * /app/my_order/order_detail
	 * <p>
	 * Post请求, 获取订单详情
	 */
	@FormUrlEncoded
	@POST("/app/my_order/order_detail")
	Observable<ResultBean<OrderDetail>> getOrderDetail(@Field("country") String country,
												@Field("cy") String currency,
												@Field("order_sn") String orderSn,// 订单号
												@Field("lang") String language,
												@Field("access_token") String cid,
												@Field("device_id") String deviceId,//设备id
												@Field("platform") String platform,
												@Field("sign") String sign);


	/**
	 * /app/cart/GetCartPrice
	 * <p>
	 * Post请求, 计算价格
	 */
	@FormUrlEncoded
	@POST("/app/cart/GetCartPrice")
	Observable<ResultBean<EditNum>> getCartPrice(@Field("country") String country,
										  @Field("cy") String currency,
										  @Field("lang") String language,
										  @Field("access_token") String cid,
										  @Field("cart_ids") String cartIds,
										  @Field("device_id") String deviceId,//设备id
										  @Field("platform") String platform,
										  @Field("sign") String sign);

	/**
	 * /app/pay/completed
	 * <p>
	 * Post请求, 支付完成
	 */
	@FormUrlEncoded
	@POST("/app/pay/completed")
	Observable<ResultBean<PayCompleted>> getPayCompleted(@Field("lang") String language,
												  @Field("cy") String currency,
												  @Field("country") String country,
												  @Field("access_token") String cid,
												  @Field("device_id") String deviceId,//设备id
												  @Field("platform") String platform,
												  @Field("order_sn") String orderSn,// 订单号
												  @Field("sign") String sign);

	/**
	 * /app/pay/pay_completed_open_red_envelope
	 * <p>
	 * Post请求, 支付完成后打开红包
	 */
	@FormUrlEncoded
	@POST("/app/pay/pay_completed_open_red_envelope")
	Observable<ResultBean<SignCheck>> openRedEnvelope(@Field("lang") String language,
											   @Field("cy") String currency,
											   @Field("country") String country,
											   @Field("access_token") String cid,
											   @Field("device_id") String deviceId,//设备id
											   @Field("platform") String platform,
											   @Field("order_sn") String orderSn,// 订单号
											   @Field("sign") String sign);

	/**
	 * /api/passport/logout
	 * <p>
	 * Post请求, 退出登录
	 */
	@FormUrlEncoded
	@POST("/api/passport/logout")
	Observable<ResultBean<User>> logout
	(@Field("country") String country,
	 @Field("cy") String currency,
	 @Field("lang") String language,
	 @Field("access_token") String mcid,
	 @Field("device_id") String deviceId,//设备id
	 @Field("platform") String platform,
	 @Field("access_token") String cid,
	 @Field("sign") String sign);


	/**
	 * /app/my_order/confirm_receipt
	 * <p>
	 * Post请求 商品确认收货
	 */
	@FormUrlEncoded
	@POST("/app/my_order/confirm_receipt")
	Observable<ResultBean> confirmReceipt(@Field("country") String country,
								   @Field("cy") String currency,
								   @Field("order_id") String orderId,// 订单ID
								   @Field("product_id") String productId,// 产品id
								   @Field("order_product_id") String opId,// 订单产品ID 未用可忽略
								   @Field("lang") String language,
								   @Field("access_token") String mcid,
								   @Field("device_id") String deviceId,//设备id
								   @Field("platform") String platform,
								   @Field("sign") String sign);

	/**
	 * /app/account/payment_balance
	 * <p>
	 * Post请求  余额支付
	 */
	@FormUrlEncoded
	@POST("/app/account/payment_balance")
	Observable<ResultBean<User>> paymentBalance(@Field("lang") String language,
										 @Field("cy") String currency,
										 @Field("country") String country,
										 @Field("access_token") String cid,
										 @Field("device_id") String deviceId,//设备id
										 @Field("platform") String platform,
										 @Field("order_sn") String orderSn,
										 @Field("balance_sign") String balanceSign,// 用于验证后台是否是这个用户在支付
										 @Field("balance") String balance,
										 @Field("red_envelope") String redEnvelope,
										 @Field("sign") String sign);

	/**
	 * /user/pay
	 * <p>
	 * Post请求 支付宝支付
	 */
	@FormUrlEncoded
	@POST("/user/pay")
	Observable<ResultBean<Alipay>> payAlipay
	(@Field("country") String country,
	 @Field("cy") String currency,
	 @Field("lang") String language,
	 @Field("access_token") String mcid,
	 @Field("device_id") String deviceId,//设备id
	 @Field("platform") String platform,
	 @Field("payvalue") String payvalue,//充值金额
	 @Field("paytype") String paytype, // 支付类型 1 微信 2 支付宝
	 @Field("sign") String sign);

	/**
	 * /user/pay
	 * <p>
	 * Post请求 微信支付
	 */
	@FormUrlEncoded
	@POST("/user/pay")
	Observable<ResultBean<Weixin>> payWeixin
	(@Field("country") String country,
	 @Field("cy") String currency,
	 @Field("lang") String language,
	 @Field("access_token") String mcid,
	 @Field("device_id") String deviceId,//设备id
	 @Field("platform") String platform,
	 @Field("payvalue") String payvalue,//充值金额
	 @Field("paytype") String paytype, // 支付类型 1 微信 2 支付宝
	 @Field("sign") String sign);

	/**
	 * /app.php?/pay/channel_list
	 * <p>
	 * Post请求 获取充值渠道列表
	 */
	@FormUrlEncoded
	@POST("/app.php?/pay/channel_list")
	Observable<ResultBean<CommList<List<Recharge>>>> getPayChannelList
	(@Field("country") String country,
	 @Field("cy") String currency,
	 @Field("lang") String language,
	 @Field("access_token") String mcid,
	 @Field("device_id") String deviceId,//设备id
	 @Field("platform") String platform,
	 @Field("sign") String sign);

	/**
	 * /app/version/upgrade
	 * <p>
	 * Post请求 检测版本
	 */

	@FormUrlEncoded
	@POST("/app/version/upgrade")
	Observable<ResultBean<Upgrade>> upgradeVersion
	(@Field("country") String country,
	 @Field("cy") String currency,
	 @Field("lang") String language,
	 @Field("access_token") String mcid,
	 @Field("device_id") String deviceId,//设备id
	 @Field("platform") String platform,
	 @Field("version_number") String version,
	 @Field("sign") String sign);


	/**
	 * /app.php?/common/get_country_list
	 * <p>
	 * Post请求 获取国家语言列表
	 */
	@FormUrlEncoded
	@POST("/app.php?/common/get_country_list")
	Observable<ResultBean> getCommonCountryList(@Field("cy") String currency,
										 @Field("lang") String language,
										 @Field("access_token") String mcid,
										 @Field("device_id") String deviceId,//设备id
										 @Field("sign") String sign);

	/**
	 * /app/message/get_category_list
	 * <p>
	 * Post请求 获取消息分类
	 */
	@FormUrlEncoded
	@POST("/app/message/get_category_list")
	Observable<ResultBean<List<Message>>> getMessageCategories(@Field("country") String country,
														@Field("cy") String currency,
														@Field("lang") String language,
														@Field("access_token") String mcid,
														@Field("device_id") String deviceId,//设备id
														@Field("platform") String platform,
														@Field("sign") String sign);

	/**
	 * /app/message/get_msg_list
	 * <p>
	 * Post请求 获取消息
	 */
	@FormUrlEncoded
	@POST("/app/message/get_msg_list")
	Observable<ResultBean<CommList<List<Message>>>> getMessageList(@Field("country") String country,
															@Field("cy") String currency,
															@Field("lang") String language,
															@Field("access_token") String access_token,
															@Field("cid") String cid,
															@Field("device_id") String deviceId,//设备id
															@Field("platform") String platform,
															@Field("sign") String sign);

	/**
	 * /app/message/is_read
	 * <p>
	 * Post请求 标记消息已读
	 */
	@FormUrlEncoded
	@POST("/app/message/is_read")
	Observable<ResultBean<User>> markMessageRead(@Field("country") String country,
										  @Field("cy") String currency,
										  @Field("lang") String language,
										  @Field("access_token") String mcid,
										  @Field("id") String id,
										  @Field("device_id") String deviceId,//设备id
										  @Field("platform") String platform,
										  @Field("sign") String sign);

	/**
	 * /app/message/is_read
	 * <p>
	 * Post请求 按分类标记消息已读
	 */
	@FormUrlEncoded
	@POST("/app/message/is_read")
	Observable<ResultBean<User>> markCategoryMessagesRead(@Field("country") String country,
												   @Field("cy") String currency,
												   @Field("lang") String language,
												   @Field("access_token") String mcid,
												   @Field("cid") String cid,
												   @Field("device_id") String deviceId,//设备id
												   @Field("platform") String platform,
												   @Field("sign") String sign);

	/**
	 * /app/message/is_del
	 * <p>
	 * Post请求 删除消息
	 */
	@FormUrlEncoded
	@POST("/app/message/is_del")
	Observable<ResultBean<User>> deleteMessage(@Field("country") String country,
										@Field("cy") String currency,
										@Field("lang") String language,
										@Field("access_token") String mcid,
										@Field("id") String id,
										@Field("device_id") String deviceId,//设备id
										@Field("platform") String platform,
										@Field("sign") String sign);


	/**
	 * /app/home/get_banner_list
	 * <p>
	 * Post请求, 获取分类及轮播图
	 */
	@FormUrlEncoded
	@POST("/app/home/get_banner_list")
	Observable<ResultBean<CateAndBanner>> getBannerList
	(@Field("country") String country,
	 @Field("cy") String currency,
	 @Field("lang") String language,
	 @Field("access_token") String mcid,
	 @Field("device_id") String deviceId,//设备id
	 @Field("platform") String platform,
	 @Field("sign") String sign);

	/**
	 * /app/message/get_unread_total
	 * <p>
	 * Post请求 消息未读数
	 */
	@FormUrlEncoded
	@POST("/app/message/get_unread_total")
	Observable<ResultBean<User>> getUnreadTotal(@Field("country") String country,
										 @Field("cy") String currency,
										 @Field("lang") String language,
										 @Field("access_token") String mcid,
										 @Field("device_id") String deviceId,//设备id
										 @Field("platform") String platform,
										 @Field("sign") String sign);


	/**
	 * /app/account/return_balance
	 * <p>
	 * Post请求  退款
	 */
	@FormUrlEncoded
	@POST("/app/account/return_balance")
	Observable<ResultBean<User>> returnBalance(@Field("country") String country,
										@Field("cy") String currency,
										@Field("order_sn") String orderSn,
										@Field("balance_sign") String balanceSign,
										@Field("lang") String language,
										@Field("access_token") String mcid,
										@Field("device_id") String deviceId,//设备id
										@Field("platform") String platform,
										@Field("sign") String sign);


	/**
	 * /app/pay/add_comment
	 * <p>
	 * Post请求  增加留言
	 */
	@FormUrlEncoded
	@POST("/app/pay/add_comment")
	Observable<ResultBean<User>> addComment(@Field("lang") String language,
									 @Field("cy") String currency,
									 @Field("country") String country,
									 @Field("access_token") String mcid,
									 @Field("device_id") String deviceId,//设备id
									 @Field("platform") String platform,
									 @Field("order_sn") String orderSn,
									 @Field("content") String content,
									 @Field("sign") String sign);


	/**
	 * /app.php?/myAccount/Index/get_layout_config
	 * <p>
	 * Post请求  我的页面白名单
	 */
	@FormUrlEncoded
	@POST("/app.php?/myAccount/Index/get_layout_config")
	Observable<ResultBean<AccountPublic>> getLayoutConfig(@Field("country") String country,
												   @Field("cy") String currency,
												   @Field("lang") String language,
												   @Field("access_token") String mcid,
												   @Field("device_id") String deviceId,//设备id
												   @Field("platform") String platform,
												   @Field("sign") String sign);


	/**
	 * /app.php?/Deliver/getCountryList
	 * <p>
	 * Post请求  物流 分类
	 */
	@FormUrlEncoded
	@POST("/app.php?/Deliver/getCountryList")
	Observable<ResultBean<List<Continent>>> getDeliverCountryList(@Field("country") String country,
														   @Field("cy") String currency,
														   @Field("lang") String language,
														   @Field("access_token") String mcid,
														   @Field("device_id") String deviceId,//设备id
														   @Field("platform") String platform,
														   @Field("sign") String sign);


	/**
	 * /app.php?/pay/write_notify_log
	 * <p>
	 * Post请求  支付宝微信支付完成后打印参数
	 */
	@FormUrlEncoded
	@POST("/app.php?/pay/write_notify_log")
	Observable<ResultBean<User>> writePayNotifyLog(@Field("country") String country,
											@Field("cy") String currency,
											@Field("lang") String language,
											@Field("access_token") String mcid,
											@Field("device_id") String deviceId,//设备id
											@Field("platform") String platform,
											@Field("paytype") String paytype,
											@Field("content") String content,
											@Field("sign") String sign);


	/**
	 * /app.php?/myAccount/Point/log_list
	 * <p>
	 * Post请求  我的积分
	 */
	@FormUrlEncoded
	@POST("/app.php?/myAccount/Point/log_list")
	Observable<ResultBean<CommList<List<Point>>>> getPointLogList(@Field("country") String country,
														   @Field("cy") String currency,
														   @Field("lang") String language,
														   @Field("access_token") String mcid,
														   @Field("device_id") String deviceId,//设备id
														   @Field("platform") String platform,
														   @Field("sign") String sign);

	/**
	 * /app/account/get_transaction_log
	 * <p>
	 * Post请求  获取账户交易记录
	 */
	@FormUrlEncoded
	@POST("/app/account/get_transaction_log")
	Observable<ResultBean<CommList<List<com.jl.rabbos.models.remote.message.Record>>>> getTransactionLog(
			@Field("country") String country,
			@Field("cy") String currency,
			@Field("lang") String language,
			@Field("access_token") String mcid,
			@Field("cid") String cid,
			@Field("device_id") String deviceId,//设备id
			@Field("platform") String platform,
			@Field("page") String page,
			@Field("limit") String limit,
			@Field("sign") String sign);

	/**
	 * /app.php?/myAccount/OrderFeatured/wuliu_detail
	 * <p>
	 * Post请求  物流详情
	 */
	@FormUrlEncoded
	@POST("/app.php?/myAccount/OrderFeatured/wuliu_detail")
	Observable<ResultBean<LogistDetail>> getLogisticsDetail(@Field("country") String country,
													 @Field("pg_id") String pgId,
													 @Field("pg_code") String pgCode,
													 @Field("cy") String currency,
													 @Field("lang") String language,
													 @Field("access_token") String mcid,
													 @Field("device_id") String deviceId,//设备id
													 @Field("platform") String platform,
													 @Field("sign") String sign);

	/**
	 * /app.php?/myAccount/OrderFeatured/order_lists
	 * <p>
	 * Post请求  物流分类
	 */
	@FormUrlEncoded
	@POST("/app.php?/myAccount/OrderFeatured/order_lists")
	Observable<ResultBean<CommList<List<PacketStatus>>>> getOrderStatusList(@Field("country") String country,
																	 @Field("status") String status,
																	 @Field("cy") String currency,
																	 @Field("lang") String language,
																	 @Field("access_token") String mcid,
																	 @Field("device_id") String deviceId,//设备id
																	 @Field("platform") String platform,
																	 @Field("sign") String sign);


	/**
	 * /app.php?/myAccount/OrderFeatured/cancel_order
	 * <p>
	 * Post请求  取消订单
	 */
	@FormUrlEncoded
	@POST("/app.php?/myAccount/OrderFeatured/cancel_order")
	Observable<ResultBean> cancelOrder(@Field("country") String country,
								@Field("cy") String currency,
								@Field("jiesuan_id") String jiesuanId,
								@Field("reason") String reason,
								@Field("lang") String language,
								@Field("access_token") String mcid,
								@Field("device_id") String deviceId,//设备id
								@Field("platform") String platform,
								@Field("sign") String sign);


	/**
	 * /app.php?/myAccount/Collect/store_list
	 * <p>
	 * Post请求  收藏列表 店铺收藏
	 */
	@FormUrlEncoded
	@POST("/app.php?/myAccount/Collect/store_list")
	Observable<ResultBean<CommList<List<CollectShop>>>> getShopCollectList(@Field("country") String country,
																	@Field("cy") String currency,
																	@Field("lang") String language,
																	@Field("access_token") String mcid,
																	@Field("device_id") String deviceId,//设备id
																	@Field("platform") String platform,
																	@Field("sign") String sign);


	/**
	 * /app.php?/myAccount/Collect/store_del
	 * <p>
	 * Post请求  删除收藏 店铺
	 */
	@FormUrlEncoded
	@POST("/app.php?/myAccount/Collect/store_del")
	Observable<ResultBean<User>> deleteShopCollect(@Field("country") String country,
											@Field("cy") String currency,
											@Field("lang") String language,
											@Field("access_token") String mcid,
											@Field("id") String id,
											@Field("device_id") String deviceId,//设备id
											@Field("platform") String platform,
											@Field("sign") String sign);


	/**
	 * /app.php?/confirmOrder/getCountryList
	 * <p>
	 * Post请求  国家列表
	 */
	@FormUrlEncoded
	@POST("/app.php?/confirmOrder/getCountryList")
	Observable<ResultBean<List<Continent>>> getConfirmCountryList(@Field("country") String country,
														   @Field("cy") String currency,
														   @Field("lang") String language,
														   @Field("access_token") String mcid,
														   @Field("device_id") String deviceId,//设备id
														   @Field("platform") String platform,
														   @Field("sign") String sign);

	/**
	 * /app.php?/confirmOrder/getHistoryCountryList
	 * <p>
	 * Post请求  历史国家列表
	 */
	@FormUrlEncoded
	@POST("/app.php?/confirmOrder/getHistoryCountryList")
	Observable<ResultBean<List<HistoryCountry>>> getHistoryCountryList(@Field("country") String country,
																@Field("cy") String currency,
																@Field("lang") String language,
																@Field("access_token") String mcid,
																@Field("device_id") String deviceId,//设备id
																@Field("platform") String platform,
																@Field("sign") String sign);


	/**
	 * /app.php?/confirmOrder/addAddress
	 * <p>
	 * Post请求  添加地址
	 */
	@FormUrlEncoded
	@POST("/app.php?/confirmOrder/addAddress")
	Observable<ResultBean<HistoryCountry>> addConfirmOrderAddress(@Field("country") String country,
														   @Field("cy") String currency,
														   @Field("lang") String language,
														   @Field("access_token") String mcid,
														   @Field("country_id") String countryId,
														   @Field("country_name") String countryName,
														   @Field("device_id") String deviceId,//设备id
														   @Field("platform") String platform,
														   @Field("sign") String sign);


	/**
	 * /app.php?/ConfirmOrder/checkCouponCode
	 * <p>
	 * Post请求  检测优惠码
	 */
	@FormUrlEncoded
	@POST("/app.php?/ConfirmOrder/checkCouponCode")
	Observable<ResultBean<Coupons>> checkCouponCode(@Field("country") String country,
											 @Field("cy") String currency,
											 @Field("lang") String language,
											 @Field("access_token") String mcid,
											 @Field("code") String code,
											 @Field("device_id") String deviceId,//设备id
											 @Field("platform") String platform,
											 @Field("sign") String sign);


	/**
	 * /app/designerbrand/getDesignerBrandList
	 * <p>
	 * Post请求  第一次进入分类发送请求
	 */
	@FormUrlEncoded
	@POST("/app/designerbrand/getDesignerBrandList")
	Observable<ResultBean<DesingerMain>> getDesignerBrandList(@Field("country") String country,
													   @Field("cy") String currency,
													   @Field("lang") String language,
													   @Field("access_token") String mcid,
													   @Field("cid") String cid,
													   @Field("device_id") String deviceId,//设备id
													   @Field("platform") String platform,
													   @Field("page") String page,
													   @Field("category_id") String categoryId,
													   @Field("limit") String limit,
													   @Field("sign") String sign);


	/**
	 * /app/designerbrand/getDesignerBrandStoreList
	 * <p>
	 * Post请求  设计师列表后续分页请求数据 获取设计师品牌列表
	 */
	@FormUrlEncoded
	@POST("/app/designerbrand/getDesignerBrandStoreList")
	Observable<ResultBean<DesingerMain>> getDesignerBrandStoreList(@Field("country") String country,
															@Field("cy") String currency,
															@Field("lang") String language,
															@Field("access_token") String mcid,
															@Field("cid") String cid,
															@Field("device_id") String deviceId,//设备id
															@Field("platform") String platform,
															@Field("page") String page,
															@Field("limit") String limit,
															@Field("sign") String sign);


	/**
	 * /app/store/getStoreProductList
	 * <p>
	 * Post请求  获取店铺商品列表
	 */
	@FormUrlEncoded
	@POST("/app/store/getStoreProductList")
	Observable<ResultBean<DesingerMain>> getStoreProductList(@Field("country") String country,
													  @Field("cy") String currency,
													  @Field("lang") String language,
													  @Field("access_token") String mcid,
													  @Field("cid") String cid,
													  @Field("device_id") String deviceId,//设备id
													  @Field("platform") String platform,
													  @Field("store_id") String storeId,
													  @Field("keyword") String keyWord,
													  @Field("page") String page,
													  @Field("limit") String limit,
													  @Field("sign") String sign);


	/**
	 * /app/account/reset_password
	 * <p>
	 * Post请求 修改密码
	 */
	@FormUrlEncoded
	@POST("/app/account/reset_password")
	Observable<ResultBean<User>> resetPassword(@Field("access_token") String mcid,
										@Field("device_id") String deviceId,//设备id
										@Field("platform") String platform,
										@Field("password") String oldPwd,
										@Field("new_password") String pwd,
										@Field("new_password_repeat") String newPwdConfirm,
										@Field("sign") String sign);


	/**
	 * /app/user/mail_reset_password
	 * <p>
	 * Post请求 通过邮箱重置密码
	 */
	@FormUrlEncoded
	@POST("/app/user/mail_reset_password")
	Observable<ResultBean<User>> resetPasswordByEmail(@Field("country") String country,
											   @Field("cy") String currency,
											   @Field("lang") String language,
											   @Field("access_token") String mcid,
											   @Field("code") String code,
											   @Field("password") String pwd,
											   @Field("password_repeat") String repeatPwd,
											   @Field("email") String email,
											   @Field("device_id") String deviceId,//设备id
											   @Field("platform") String platform,
											   @Field("sign") String sign);


	/**
	 * /app/account/upload_avatar
	 * <p>
	 * Post请求 修改头像
	 */
	@Multipart
	@POST("/app/account/upload_avatar")
	Observable<ResultBean<User>> uploadAvatar(@Part MultipartBody.Part part,
									   @Part("access_token") RequestBody mcid,
									   @Part("device_id") RequestBody deviceId,//设备id
									   @Part("platform") RequestBody platform,
									   @Part("sign") RequestBody sign);

	/**
	 * /app/user/forgot_password
	 * <p>
	 * Post请求 通过邮箱找回密码
	 */
	@FormUrlEncoded
	@POST("/app/user/forgot_password")
	Observable<ResultBean<User>> getBackPasswordByEmail(@Field("cy") String currency,
												 @Field("lang") String language,
												 @Field("access_token") String mcid,
												 @Field("device_id") String deviceId,//设备id
												 @Field("platform") String platform,
												 @Field("email") String email,
												 @Field("sign") String sign);


	/**
	 * /app/share/app_share_h5_url
	 * <p>
	 * Post请求 获取分享链接
	 */
	@FormUrlEncoded
	@POST("/app/share/app_share_h5_url")
	Observable<ResultBean<SignCheck>> getShareUrl(@Field("cy") String currency,
										   @Field("lang") String language,
										   @Field("access_token") String mcid,
										   @Field("device_id") String deviceId,//设备id
										   @Field("platform") String platform,
										   @Field("sign") String sign);


	/**
	 * /app/search/top_search_words
	 * <p>
	 * Post请求 获取热搜
	 */
	@FormUrlEncoded
	@POST("/app/search/top_search_words")
	Observable<ResultBean<List<KeyWord>>> getTopSearchWords(@Field("country") String country,
													 @Field("cy") String currency,
													 @Field("lang") String language,
													 @Field("access_token") String mcid,
													 @Field("device_id") String deviceId,//设备id
													 @Field("platform") String platform,
													 @Field("sign") String sign);


	/**
	 * /app.php?/featured/get_store_category_list
	 * <p>
	 * Post请求 获取Styles 下IT流行时尚分类 列表
	 */
	@FormUrlEncoded
	@POST("/app.php?/featured/get_store_category_list")
	Observable<ResultBean<List<ZoomList>>> getStoreCategoryList(@Field("cy") String currency,
														 @Field("category_id") String categoryId,
														 @Field("column_id") String columnId,
														 @Field("lang") String language,
														 @Field("access_token") String mcid,
														 @Field("device_id") String deviceId,//设备id
														 @Field("platform") String platform,
														 @Field("sign") String sign);


	/**
	 * /app.php?/featured/get_store_category_list
	 * <p>
	 * Post请求 获取Styles 下风格分类 列表
	 */
	@FormUrlEncoded
	@POST("/app.php?/featured/get_store_category_list")
	Observable<ResultBean<List<StyleList>>> getFeaturedStyleList(@Field("cy") String currency,
														  @Field("column_id") String columnId,
														  @Field("lang") String language,
														  @Field("access_token") String mcid,
														  @Field("device_id") String deviceId,//设备id
														  @Field("platform") String platform,
														  @Field("sign") String sign);


	/**
	 * /app/user/register
	 * <p>
	 * Post请求 注册
	 */
	@FormUrlEncoded
	@POST("/app/user/register")
	Observable<ResultBean<User>> registerUser(@Field("device_id") String deviceId,//设备id
									   @Field("platform") String platform,
									   @Field("email") String account,
									   @Field("password") String pwd,
									   @Field("password_repeat") String repeatPwd,
									   @Field("share_code") String shareCode,
									   @Field("third_party") String thirdParty,
									   @Field("gender") String gender,
									   @Field("sign") String sign);


	/**
	 * /app/user/login
	 * <p>
	 * Post请求 登录
	 */
	@FormUrlEncoded
	@POST("/app/user/login")
	Observable<ResultBean<User>> loginUser(@Field("country") String country,
									@Field("cy") String currency,
									@Field("lang") String language,
									@Field("access_token") String mcid,
									@Field("device_id") String deviceId,//设备id
									@Field("platform") String platform,
									@Field("email") String account,
									@Field("password") String pwd,
									@Field("third_party") String thirdParty,
									@Field("sign") String sign);


	/**
	 * /api/passport/check_login
	 * <p>
	 * Post请求 检查登录状态
	 */
	@FormUrlEncoded
	@POST("/api/passport/check_login")
	Observable<ResultBean<User>> checkLogin(@Field("country") String country,
									 @Field("cy") String currency,
									 @Field("lang") String language,
									 @Field("access_token") String mcid,
									 @Field("device_id") String deviceId,//设备id
									 @Field("platform") String platform,
									 @Field("access_token") String cid,
									 @Field("sign") String sign);


	/**
	 * /app/language/getlanguagelist
	 * <p>
	 * Post请求 获取语言
	 */
	@FormUrlEncoded
	@POST("/app/language/getlanguagelist")
	Observable<ResultBean<CommList<List<Language>>>>
	getLanguageList(@Field("country") String country,
					@Field("device_id") String deviceId,//设备id
					@Field("platform") String platform,
					@Field("sign") String sign);


	/**
	 * /app/currency/getcurrencylist
	 * <p>
	 * Post请求 获取货币
	 */
	@FormUrlEncoded
	@POST("/app/currency/getcurrencylist")
	Observable<ResultBean<CommList<List<Money>>>>
	getCurrencyList(@Field("country") String country,
					@Field("device_id") String deviceId,//设备id
					@Field("platform") String platform,
					@Field("sign") String sign);


	/**
	 * /app/country/getcountrylist
	 * <p>
	 * Post请求 获取国家
	 */
	@FormUrlEncoded
	@POST("/app/country/getcountrylist")
	Observable<ResultBean<List<CategroyCountry>>>
	getCountryList(@Field("lang") String language,
				   @Field("access_token") String mcid,
				   @Field("platform") String platform,
				   @Field("device_id") String deviceId,//设备id
				   @Field("sign") String sign);


	/**
	 * /app/product/getCommentList
	 * page	页数
	 * size	每页条数(不传入的情况下则默认为10)
	 * <p>
	 * Post请求 获取商品评论
	 */
	@FormUrlEncoded
	@POST("/app/product/getCommentList")
	Observable<ResultBean<CommList<List<Rating>>>>
	getCommentList(@Field("lang") String language,
				   @Field("cy") String currency,
				   @Field("country") String country,
				   @Field("access_token") String mcid,
				   @Field("device_id") String deviceId,//设备id
				   @Field("platform") String platform,
				   @Field("product_id") String id,
				   @Field("page") String page,
				   @Field("size") String size,
				   @Field("sign") String sign);


	/**
	 * /app/product/GetDetail
	 * <p>
	 * Post请求 商品详情
	 */
	@FormUrlEncoded
	@POST("/app/product/GetDetail")
	Observable<ResultBean<ProductDetail>>
	getProductDetail(@Field("lang") String language,
					 @Field("cy") String currency,
					 @Field("country") String country,
					 @Field("access_token") String mcid,
					 @Field("device_id") String deviceId,//设备id
					 @Field("platform") String platform,
					 @Field("product_id") String productId,
					 @Field("sign") String sign);


	/**
	 * /app/product/getTransactionList
	 * page	页数
	 * size	每页条数(不传入的情况下则默认为10)
	 * <p>
	 * Post请求 获取商品交易记录
	 */
	@FormUrlEncoded
	@POST("/app/product/getTransactionList")
	Observable<ResultBean<CommList<List<Record>>>>
	getTransactionList(@Field("lang") String language,
					   @Field("cy") String currency,
					   @Field("country") String country,
					   @Field("access_token") String cid,
					   @Field("device_id") String deviceId,//设备id
					   @Field("platform") String platform,
					   @Field("product_id") String productId,
					   @Field("page") String page,
					   @Field("size") String size,
					   @Field("sign") String sign);

	/**
	 * /app/withdraw/AddUserWithdraw
	 * <p>
	 * Post请求 提交试客提现
	 */
	@FormUrlEncoded
	@POST("/app/withdraw/AddUserWithdraw")
	Observable<ResultBean<User>>
	addUserWithdraw(@Field("lang") String language,
					@Field("cy") String currency,
					@Field("country") String country,
					@Field("access_token") String cid,
					@Field("device_id") String deviceId,
					@Field("platform") String platform,
					@Field("type") String payType,//1:支付宝 2:微信 3:银行卡
					@Field("account_no") String account,
					@Field("account_name") String accountName,
					@Field("withdraw_amount") String totalAmount,
					@Field("sign") String sign);

	/**
	 * /app/account/get_user_balance
	 * <p>
	 * Post请求 获取用户余额与积分
	 */
	@FormUrlEncoded
	@POST("/app/account/get_user_balance")
	Observable<ResultBean<Banlance>> getUserBalance(@Field("lang") String language,
											 @Field("cy") String currency,
											 @Field("country") String country,
											 @Field("access_token") String mcid,
											 @Field("device_id") String deviceId,
											 @Field("platform") String platform,
											 @Field("sign") String sign);


	/**
	 * /app/withdraw/GetCurrentTotalWithdrawal
	 * <p>
	 * Post请求 获取当月提现总额
	 */
	@FormUrlEncoded
	@POST("/app/withdraw/GetCurrentTotalWithdrawal")
	Observable<ResultBean<CountDrawTotal>> getCurrentWithdrawalTotal(@Field("cy") String currency,
															  @Field("lang") String language,
															  @Field("access_token") String mcid,
															  @Field("device_id") String deviceId,
															  @Field("platform") String platform,
															  @Field("sign") String sign);


	/**
	 * /app/withdraw/GetUserWithdrawWindow
	 * <p>
	 * Post请求 获取提现窗口信息
	 */
	@FormUrlEncoded
	@POST("/app/withdraw/GetUserWithdrawWindow")
	Observable<ResultBean<WithDraw>> getWithdrawWindow(@Field("lang") String language,
												@Field("cy") String currency,
												@Field("country") String country,
												@Field("access_token") String mcid,
												@Field("device_id") String deviceId,
												@Field("platform") String platform,
												@Field("sign") String sign);

	/**
	 * /app/home/GetBootPage
	 * <p>
	 * Post请求 获取启动页广告
	 */
	@FormUrlEncoded
	@POST("/app/home/GetBootPage")
	Observable<ResultBean<BigAdver>> getBootPage(@Field("cy") String currency,
										  @Field("lang") String language,
										  @Field("access_token") String mcid,
										  @Field("device_id") String deviceId,
										  @Field("platform") String platform,
										  @Field("width") String width,
										  @Field("height") String height,
										  @Field("sign") String sign);


	/**
	 * /app/home/GetHomeAdv
	 * <p>
	 * Post请求 获取首页大广告
	 */
	@FormUrlEncoded
	@POST("/app/home/GetHomeAdv")
	Observable<ResultBean<CommList<List<VpPacket>>>> getHomeAdvList(@Field("country") String country,
															 @Field("cy") String currency,
															 @Field("lang") String language,
															 @Field("access_token") String mcid,
															 @Field("device_id") String deviceId,
															 @Field("platform") String platform,
															 @Field("sign") String sign);

	/**
	 * /app/home/GetHomeCategory
	 * <p>
	 * Post请求 获取首页分类
	 */
	@FormUrlEncoded
	@POST("/app/home/GetHomeCategory")
	Observable<ResultBean<CommList<List<Cate>>>> getHomeCategory
	(@Field("country") String country,
	 @Field("cy") String currency,
	 @Field("lang") String language,
	 @Field("access_token") String mcid,
	 @Field("device_id") String deviceId,
	 @Field("platform") String platform,
	 @Field("sign") String sign);

	/**
	 * /app/home/GetPopupImg
	 * <p>
	 * Post请求 获取首页弹窗图片
	 */
	@FormUrlEncoded
	@POST("/app/home/GetPopupImg")
	Observable<ResultBean<Cate>> getPopupImage(@Field("country") String country,
										@Field("cy") String currency,
										@Field("lang") String language,
										@Field("access_token") String mcid,
										@Field("device_id") String deviceId,
										@Field("platform") String platform,
										@Field("sign") String sign);

	/**
	 * /app/home/GetHomeMid
	 * <p>
	 * Post请求 获取内容二
	 */
	@FormUrlEncoded
	@POST("/app/home/GetHomeMid")
	Observable<ResultBean<NewUserBenfit>> getHomeMid(@Field("country") String country,
											  @Field("cy") String currency,
											  @Field("lang") String language,
											  @Field("access_token") String mcid,
											  @Field("cid") String cid,
											  @Field("device_id") String deviceId,
											  @Field("platform") String platform,
											  @Field("sign") String sign);

	/**
	 * /app/sign/day_sign
	 * <p>
	 * Post请求 签到
	 */
	@FormUrlEncoded
	@POST("/app/sign/day_sign")
	Observable<ResultBean<SignCheck>> signInDay(@Field("lang") String language,
										 @Field("cy") String currency,
										 @Field("country") String country,
										 @Field("access_token") String mcid,
										 @Field("device_id") String deviceId,
										 @Field("platform") String platform,
										 @Field("sign") String sign);

	/**
	 * /app/sign/check_is_sign
	 * <p>
	 * Post请求 检查是否已签到
	 */
	@FormUrlEncoded
	@POST("/app/sign/check_is_sign")
	Observable<ResultBean<SignCheck>> checkSignStatus(@Field("lang") String language,
											   @Field("cy") String currency,
											   @Field("country") String country,
											   @Field("access_token") String cid,
											   @Field("device_id") String deviceId,
											   @Field("platform") String platform,
											   @Field("sign") String sign);


	/**
	 * /app/my_wishlist/get_list
	 * <p>
	 * Post请求 获取收藏商品列表
	 */
	@FormUrlEncoded
	@POST("/app/my_wishlist/get_list")
	Observable<ResultBean<CollectAllGood>> getWishlist(@Field("country") String country,
												@Field("cy") String currency,
												@Field("lang") String language,
												@Field("access_token") String mcid,
												@Field("type") String type,
												@Field("page") String page,
												@Field("device_id") String deviceId,
												@Field("platform") String platform,
												@Field("sign") String sign);

	/**
	 * /app/my_wishlist/del
	 * <p>
	 * Post请求 删除收藏商品
	 */
	@FormUrlEncoded
	@POST("/app/my_wishlist/del")
	Observable<ResultBean<User>> deleteWishlistItem(@Field("country") String country,
											 @Field("cy") String currency,
											 @Field("lang") String language,
											 @Field("access_token") String mcid,
											 @Field("type") String type,
											 @Field("collect_id") String del,
											 @Field("device_id") String deviceId,
											 @Field("platform") String platform,
											 @Field("sign") String sign);

	/**
	 * /app/my_wishlist/add
	 * <p>
	 * Post请求 添加收藏
	 */
	@FormUrlEncoded
	@POST("/app/my_wishlist/add")
	Observable<ResultBean<User>> addWishlistItem(@Field("country") String country,
										  @Field("cy") String currency,
										  @Field("lang") String language,
										  @Field("access_token") String mcid,
										  @Field("collect_id") String collectId,
										  @Field("type") String type,
										  @Field("device_id") String deviceId,
										  @Field("platform") String platform,
										  @Field("sign") String sign);

	/**
	 * /app/cart/GetCartProduct
	 * <p>
	 * Post请求 获取购物车商品列表
	 */
	@FormUrlEncoded
	@POST("/app/cart/GetCartProduct")
	Observable<ResultBean<CommList<List<Good>>>> getCartProducts(@Field("country") String country,
														  @Field("cy") String currency,
														  @Field("lang") String language,
														  @Field("access_token") String mcid,
														  @Field("device_id") String deviceId,
														  @Field("platform") String platform,
														  @Field("sign") String sign);

	/**
	 * /app/cart/AddToCart
	 * <p>
	 * Post请求 加入购物车
	 */
	@FormUrlEncoded
	@POST("/app/cart/AddToCart")
	Observable<ResultBean<User>> addToCart(@Field("lang") String language,
									@Field("cy") String currency,
									@Field("country") String country,
									@Field("access_token") String mcid,
									@Field("device_id") String deviceId,
									@Field("platform") String platform,
									@Field("product_id") String productId,
									@Field("quantity") String quantity,
									@Field("sku") String sku,
									@Field("store_id") String storeId,
									@Field("sign") String sign);

	/**
	 * /app/cart/UpdateCart
	 * <p>
	 * Post请求 编辑购物车商品列表
	 */
	@FormUrlEncoded
	@POST("/app/cart/UpdateCart")
	Observable<ResultBean<EditNum>> updateCart(@Field("country") String country,
										@Field("cy") String currency,
										@Field("lang") String language,
										@Field("access_token") String mcid,
										@Field("cart_id") String cartId,
										@Field("quantity") String quantity,
										@Field("device_id") String deviceId,
										@Field("platform") String platform,
										@Field("sign") String sign);

	/**
	 * /app/cart/DeleteCartProduct
	 * <p>
	 * Post请求 删除购物车商品
	 */
	@FormUrlEncoded
	@POST("/app/cart/DeleteCartProduct")
	Observable<ResultBean<User>> deleteCartProduct(@Field("country") String country,
											@Field("cy") String currency,
											@Field("lang") String language,
											@Field("access_token") String mcid,
											@Field("cart_ids") String del,
											@Field("device_id") String deviceId,
											@Field("platform") String platform,
											@Field("sign") String sign);


	/**
	 * /app/category/GetCategoryList
	 * <p>
	 * Post请求 获取首页二级分类列表
	 */
	@FormUrlEncoded
	@POST("/app/category/GetCategoryList")
	Observable<ResultBean<CommList<List<Cate>>>> getCategoryList(@Field("country") String country,
														  @Field("cy") String currency,
														  @Field("lang") String language,
														  @Field("access_token") String mcid,
														  @Field("device_id") String deviceId,
														  @Field("platform") String platform,
														  @Field("sign") String sign);


	/**
	 * /app/my_address/add
	 * <p>
	 * Post请求 添加地址
	 */
	@FormUrlEncoded
	@POST("/app/my_address/add")
	Observable<ResultBean<User>> addAddress(@Field("cy") String currency,
									 @Field("lang") String language,
									 @Field("access_token") String mcid,
									 @Field("firstname") String firstName,
									 @Field("lastname") String lastName,
									 @Field("address") String address,
									 @Field("country_id") String countryId,
									 @Field("state_id") String stateId,
									 @Field("city") String city,
									 @Field("postcode") String postCode,
									 @Field("phone") String phone,
									 @Field("is_default") String isDefault,
									 @Field("device_id") String deviceId,
									 @Field("platform") String platform,
									 @Field("sign") String sign);

	/**
	 * /app/my_address/update
	 * <p>
	 * Post请求 添加修改地址
	 */
	@FormUrlEncoded
	@POST("/app/my_address/update")
	Observable<ResultBean<User>> updateAddress(@Field("cy") String currency,
										@Field("lang") String language,
										@Field("access_token") String mcid,
										@Field("type") String type,
										@Field("address_id") String addressId,
										@Field("firstname") String firstName,
										@Field("lastname") String lastName,
										@Field("address") String address,
										@Field("country_id") String countryId,
										@Field("state_id") String stateId,
										@Field("city") String city,
										@Field("postcode") String postCode,
										@Field("phone") String phone,
										@Field("is_default") String isDefault,
										@Field("device_id") String deviceId,
										@Field("platform") String platform,
										@Field("sign") String sign);


	/**
	 * /app/my_address/get_list
	 * <p>
	 * Post请求 获取地址列表
	 */
	@FormUrlEncoded
	@POST("/app/my_address/get_list")
	Observable<ResultBean<CommList<List<Address>>>> getAddressList(@Field("country") String country,
															@Field("cy") String currency,
															@Field("address_id") String addressId,
															@Field("lang") String language,
															@Field("access_token") String mcid,
															@Field("device_id") String deviceId,
															@Field("platform") String platform,
															@Field("sign") String sign);

	/**
	 * /app/my_address/del
	 * <p>
	 * Post请求 删除地址
	 */
	@FormUrlEncoded
	@POST("/app/my_address/del")
	Observable<ResultBean<User>> deleteAddress(@Field("country") String country,
										@Field("cy") String currency,
										@Field("lang") String language,
										@Field("access_token") String mcid,
										@Field("address_id") String addressId,
										@Field("device_id") String deviceId,
										@Field("platform") String platform,
										@Field("sign") String sign);


	/**
	 * /app/product/GetHomeProduct
	 * <p>
	 * Post请求 获取首页商品列表
	 */
	@FormUrlEncoded
	@POST("/app/product/GetHomeProduct")
	Observable<ResultBean<Product_list>> getHomeProducts(@Field("country") String country,
												  @Field("cy") String currency,
												  @Field("lang") String language,
												  @Field("access_token") String mcid,
												  @Field("device_id") String deviceId,
												  @Field("platform") String platform,
												  @Field("page") String page,
												  @Field("limit") String limit,
												  @Field("sign") String sign);

	/**
	 * /app/sign/new_user_boon_product
	 * <p>
	 * Post请求 获取新人福利商品
	 */
	@FormUrlEncoded
	@POST("/app/sign/new_user_boon_product")
	Observable<ResultBean<Product_list>> addNewUserBoonProduct(@Field("country") String country,
														@Field("cy") String currency,
														@Field("lang") String language,
														@Field("access_token") String mcid,
														@Field("cid") String cid,
														@Field("device_id") String deviceId,
														@Field("platform") String platform,
														@Field("sign") String sign);

	/**
	 * /app/activity_rushbuy/get_product_list
	 * <p>
	 * Post请求 获取抢购商品列表
	 */
	@FormUrlEncoded
	@POST("/app/activity_rushbuy/get_product_list")
	Observable<ResultBean<CommList<List<Good>>>> getRushBuyProducts(@Field("country") String country,
															 @Field("cy") String currency,
															 @Field("lang") String language,
															 @Field("access_token") String mcid,
															 @Field("cid") String cid,
															 @Field("device_id") String deviceId,
															 @Field("platform") String platform,
															 @Field("sign") String sign);

	/**
	 * /app/product/GetProductByCategory
	 * <p>
	 * Post请求 按分类获取商品列表
	 */
	@FormUrlEncoded
	@POST("/app/product/GetProductByCategory")
	Observable<ResultBean<Product_list>> getProductsByCategory(@Field("lang") String language,
														@Field("cy") String currency,
														@Field("country") String country,
														@Field("access_token") String cid,
														@Field("device_id") String deviceId,
														@Field("platform") String platform,
														@Field("category_id") String categoryId,
														@Field("page") String page,
														@Field("sort") String sort,
														@Field("sort_order") String sortOrder,
														@Field("start_price") String startPrice,
														@Field("end_price") String endPrice,
														@Field("limit") String limit,
														@Field("sign") String sign);

	/**
	 * /app/search/product
	 * <p>
	 * Post请求 获取商品筛选列表
	 */
	@FormUrlEncoded
	@POST("/app/search/product")
	Observable<ResultBean<SearchEndGood>> searchProducts(@Field("lang") String language,
												  @Field("cy") String currency,
												  @Field("country") String country,
												  @Field("access_token") String cid,
												  @Field("device_id") String deviceId,
												  @Field("platform") String platform,
												  @Field("keyword") String keyWord,
												  @Field("page") String page,
												  @Field("limit") String limit,
												  @Field("sort") String sort,
												  @Field("sort_order") String sortOrder,
												  @Field("start_price") String startPrice,
												  @Field("end_price") String endPrice,
												  @Field("category_id") String categoryId,
												  @Field("is_home_cate") String isHomeCate,
												  @Field("sign") String sign);

	/**
	 * /app.php?/home/get_category_info
	 * <p>
	 * Post请求 首页三级分类
	 */
	@FormUrlEncoded
	@POST("/app.php?/home/get_category_info")
	Observable<ResultBean<List<Zoom>>> getCategoryInfo(@Field("country") String country,
												@Field("cy") String currency,
												@Field("lang") String language,
												@Field("access_token") String cid,
												@Field("device_id") String deviceId,
												@Field("platform") String platform,
												@Field("sign") String sign);

	/**
	 * /app/my_order/add_product_review
	 * star 星级
	 * <p>
	 * Post请求 添加商品评价
	 */
	@FormUrlEncoded
	@POST("/app/my_order/add_product_review")
	Observable<ResultBean> addProductReview(@Field("country") String country,
									 @Field("cy") String currency,
									 @Field("order_id") String orderId,
									 @Field("product_id") String productId,
									 @Field("order_product_id") String orderProductId,
									 @Field("rating") String star,
									 @Field("content") String content,
									 @Field("image") String imageStr,
									 @Field("lang") String language,
									 @Field("access_token") String cid,
									 @Field("device_id") String deviceId,
									 @Field("platform") String platform,
									 @Field("sign") String sign);

	/**
	 * /app/my_order/lists
	 * page	页数
	 * <p>
	 * Post请求 获取订单列表
	 */
	@FormUrlEncoded
	@POST("/app/my_order/lists")
	Observable<ResultBean<BigOrder>> getOrderLists(@Field("country") String country,
											@Field("type") String type,// 订单状态 全部订单：all； 待支付：pending； 待发货：processing； 待收货：shipped； 待评价：uncomment； 已完成：complete； 已取消：cancel
											@Field("page") String page,
											@Field("limit") String limit,
											@Field("cy") String currency,
											@Field("lang") String language,
											@Field("access_token") String mcid,
											@Field("device_id") String deviceId,
											@Field("platform") String platform,
											@Field("sign") String sign);

	/**
	 * /app.php?/myAccount/OrderFeatured/pending
	 * <p>
	 * Post请求 获取尚未支付
	 */
	@FormUrlEncoded
	@POST("/app.php?/myAccount/OrderFeatured/pending")
	Observable<ResultBean<CommList<List<OrderStatus>>>> getPendingOrders(@Field("country") String country,
																  @Field("cy") String currency,
																  @Field("lang") String language,
																  @Field("access_token") String mcid,
																  @Field("device_id") String deviceId,
																  @Field("platform") String platform,
																  @Field("sign") String sign);

	/**
	 * /app/order/create
	 * <p>
	 * Post请求 创建订单
	 */
	@FormUrlEncoded
	@POST("/app/order/create")
	Observable<ResultBean<PayCompleted>> createOrder(@Field("country") String country,
											  @Field("cy") String currency,
											  @Field("lang") String language,
											  @Field("access_token") String cid,
											  @Field("cart_ids") String cartIds,
											  @Field("address_id") String addressId,
											  @Field("shipping_id") String shippingId,
											  @Field("balance") String balance,
											  @Field("red_envelope") String redEnvelope,
											  @Field("freight") String freight,
											  @Field("device_id") String deviceId,
											  @Field("platform") String platform,
											  @Field("user_coupon_id") String userCouponId,
											  @Field("sign") String sign);

	/**
	 * /app/coupon/GetUserOrderCouponList
	 * <p>
	 * Post请求 获取优惠券列表
	 */
	@FormUrlEncoded
	@POST("/app/coupon/GetUserOrderCouponList")
	Observable<ResultBean<CounpousDetail>> getUserOrderCouponList(@Field("country") String country,
														   @Field("cy") String currency,
														   @Field("lang") String language,
														   @Field("access_token") String cid,
														   @Field("device_id") String deviceId,
														   @Field("platform") String platform,
														   @Field("cart_ids") String cartIds,
														   @Field("sign") String sign);


	/**
	 * /app/user/check_bind
	 * <p>
	 * Post请求 检查账号绑定
	 */
	@FormUrlEncoded
	@POST("/app/user/check_bind")
	Observable<ResultBean<User>> checkBind(@Field("country") String country,
									@Field("cy") String currency,
									@Field("lang") String language,
									@Field("access_token") String cid,
									@Field("uid") String uid,
									@Field("type") String type,
									@Field("device_id") String deviceId,
									@Field("platform") String platform,
									@Field("sign") String sign);


	/**
	 * /app/user/thirdparty_login
	 * <p>
	 * Post请求 第三方app登陆
	 */
	@FormUrlEncoded
	@POST("/app/user/thirdparty_login")
	Observable<ResultBean<User>> thirdPartyLogin(@Field("country") String country,
										  @Field("cy") String currency,
										  @Field("lang") String language,
										  @Field("access_token") String cid,
										  @Field("cid") String cid1,
										  @Field("device_id") String deviceId,
										  @Field("platform") String platform,
										  @Field("email") String email,
										  @Field("password") String password,
										  @Field("third_party") String thirdParty,
										  @Field("sign") String sign);

	/**
	 * /app.php?/other/getUserLandingPageReg
	 * <p>
	 * Post请求 判断用户是否通过parpal网站注册
	 */
	@FormUrlEncoded
	@POST("/app.php?/other/getUserLandingPageReg")
	Observable<ResultBean<User>> getLandingPageRegStatus
	(@Field("country") String country,
	 @Field("cy") String currency,
	 @Field("lang") String language,
	 @Field("access_token") String cid,
	 @Field("device_id") String deviceId,
	 @Field("platform") String platform,
	 @Field("sign") String sign);


	/**
	 * /app.php?/home/item_list
	 * <p>
	 * Post请求 获取内容三 ,新人必挑好店
	 */
	@FormUrlEncoded
	@POST("/app.php?/home/item_list")
	Observable<ResultBean<CommList<HomeProduce>>> getHomeItemList
	(@Field("country") String country,
	 @Field("cy") String currency,
	 @Field("lang") String language,
	 @Field("access_token") String cid,
	 @Field("device_id") String deviceId,
	 @Field("platform") String platform,
	 @Field("sign") String sign);


	/**
	 * /app.php?/home/get_headline
	 * <p>
	 * Post请求 获取滚动公告
	 */
	@FormUrlEncoded
	@POST("/app.php?/home/get_headline")
	Observable<ResultBean<List<Notice>>> getHeadlines
	(@Field("country") String country,
	 @Field("cy") String currency,
	 @Field("lang") String language,
	 @Field("access_token") String cid,
	 @Field("device_id") String deviceId,
	 @Field("platform") String platform,
	 @Field("sign") String sign);

	/**
	 * /app.php?/taobao/detkl
	 * <p>
	 * Post请求 打开指定产品
	 */
	@FormUrlEncoded
	@POST("/app.php?/taobao/detkl")
	Observable<ResultBean<KeyWord>> getKeyWordDetail
	(@Field("country") String country,
	 @Field("cy") String currency,
	 @Field("lang") String language,
	 @Field("access_token") String cid,
	 @Field("device_id") String deviceId,
	 @Field("platform") String platform,
	 @Field("text") String text,//关键词
	 @Field("sign") String sign);

}
