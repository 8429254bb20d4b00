/*
 * Declares the app's client-side HTTP contract as a Retrofit interface: each method maps to one
 * endpoint path, and Retrofit generates the code that builds the request and parses the reply into
 * a BaseResponse of a bean type, delivered as an RxJava Observable. Two families of endpoints
 * coexist here. Paths under api.php/ mostly identify the user by a token form field, while paths
 * under api/ and system/ pass a userId or an entity id, often as GET query parameters. The
 * interface holds no state, so every session value, such as the token, must be supplied by the
 * caller on each call. Paths are relative and resolve against the base URL of whichever Retrofit
 * instance creates this interface.
 */
package com.norrira.hongbei.http.service;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.AddressInfo;
import com.norrira.hongbei.bean.BrandDetailInfo;
import com.norrira.hongbei.bean.CompanyResponse;
import com.norrira.hongbei.bean.EducationDetailInfo;
import com.norrira.hongbei.bean.GoodDetailInfo;
import com.norrira.hongbei.bean.NewGoodsResponse;
import com.norrira.hongbei.bean.NewsListResponse;
import com.norrira.hongbei.bean.OrderInfo;
import com.norrira.hongbei.bean.ResumeInfo;
import com.norrira.hongbei.bean.StoreInfo;
import com.norrira.hongbei.bean.VersionInfo;
import com.norrira.hongbei.bean.response.ALiPayResponse;
import com.norrira.hongbei.bean.response.AboutUsResponse;
import com.norrira.hongbei.bean.response.AddressListResponse;
import com.norrira.hongbei.bean.response.AliPayInfoResponse;
import com.norrira.hongbei.bean.response.ApplicantResponse;
import com.norrira.hongbei.bean.response.ApplyOrderConfigResponse;
import com.norrira.hongbei.bean.response.ApplyOrderResponse;
import com.norrira.hongbei.bean.response.AreaResponse;
import com.norrira.hongbei.bean.response.BrandListResponseNew;
import com.norrira.hongbei.bean.response.BrandSortResopnseNew;
import com.norrira.hongbei.bean.response.CollectionsResponse;
import com.norrira.hongbei.bean.response.CommentListResponse;
import com.norrira.hongbei.bean.response.CountResponse;
import com.norrira.hongbei.bean.response.CourseClassListResponse;
import com.norrira.hongbei.bean.response.CreateOrderResponse;
import com.norrira.hongbei.bean.response.CreateTrolleyOrderResponse;
import com.norrira.hongbei.bean.response.EmployListResponse;
import com.norrira.hongbei.bean.response.EmployResponse;
import com.norrira.hongbei.bean.response.FileUploadResponse;
import com.norrira.hongbei.bean.response.FilterListResponse;
import com.norrira.hongbei.bean.response.GetBannerListResponse;
import com.norrira.hongbei.bean.response.GetCommentResponse;
import com.norrira.hongbei.bean.response.GoodDetailResponse;
import com.norrira.hongbei.bean.response.GoodsInfoResponse;
import com.norrira.hongbei.bean.response.GoodsTypeListResponse;
import com.norrira.hongbei.bean.response.HomePageDataResponse;
import com.norrira.hongbei.bean.response.JobListResponse;
import com.norrira.hongbei.bean.response.LoginResponse;
import com.norrira.hongbei.bean.response.LogisticsCompaniesResponse;
import com.norrira.hongbei.bean.response.LogisticsResponse;
import com.norrira.hongbei.bean.response.MallDetailResponse;
import com.norrira.hongbei.bean.response.MallListResponse;
import com.norrira.hongbei.bean.response.NewsDetailResponse;
import com.norrira.hongbei.bean.response.NewsTypeListResponse;
import com.norrira.hongbei.bean.response.OrderListResponse;
import com.norrira.hongbei.bean.response.OrderNoticeListResponse;
import com.norrira.hongbei.bean.response.RefundInfoResponse;
import com.norrira.hongbei.bean.response.RefundOrderInfo;
import com.norrira.hongbei.bean.response.RongTokenResponse;
import com.norrira.hongbei.bean.response.SchoolListResponse;
import com.norrira.hongbei.bean.response.SearchResultResponse;
import com.norrira.hongbei.bean.response.SortResponse;
import com.norrira.hongbei.bean.response.SpecParamResponse;
import com.norrira.hongbei.bean.response.StoreListResponse;
import com.norrira.hongbei.bean.response.SystemAfficheListResponse;
import com.norrira.hongbei.bean.response.SystemNoticeListResponse;
import com.norrira.hongbei.bean.response.TrolleyGoodsResponse;
import com.norrira.hongbei.bean.response.UnReadMessageResponse;
import com.norrira.hongbei.bean.response.UserInfoResponse;
import com.norrira.hongbei.bean.response.WeChatPayInfoResponse;
import com.norrira.hongbei.bean.response.payResultResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HongBeiService {

    //获取版本信息
    @POST("api.php/other/getAppVersionInfo")
    Observable<BaseResponse<VersionInfo>> getVersionInfo();

    //登录
    @FormUrlEncoded
    @POST("api.php/login/dologin")
    Observable<BaseResponse<LoginResponse>> login(@Field("phone") String phone,
                                                  @Field("password") String password);

    //注册
    @FormUrlEncoded
    @POST("api.php/login/register")
    Observable<BaseResponse<Object>> register(@Field("phone") String phone,
                                              @Field("code") String code,
                                              @Field("password") String password,
                                              @Field("tpassword") String tpassword,
                                              @Field("type") int type);

    //忘记密码
    @FormUrlEncoded
    @POST("api.php/login/changepassword")
    Observable<BaseResponse<Object>> forgetPassword(@Field("phone") String phone,
                                                    @Field("code") String code,
                                                    @Field("password") String password,
                                                    @Field("tpassword") String tpassword,
                                                    @Field("type") int type);


    //获取验证码
    @FormUrlEncoded
    @POST("api.php/login/getsmscode")
    Observable<BaseResponse<Object>> sendCode(@Field("phone") String phone,
                                              @Field("type") int type);

    //获取轮播图
    @FormUrlEncoded
    @POST("api.php/common/getbannerlist")
    Observable<BaseResponse<GetBannerListResponse>> getBannerList(@Field("position") String position);

    //个人中心

    //获取用户信息首页
    @FormUrlEncoded
    @POST("api.php/user/getuserinfo")
    Observable<BaseResponse<UserInfoResponse>> getUserInfo(@Field("token") String token);

    //获取订单首页
    @FormUrlEncoded
    @POST("api.php/order/getdifferentstatusordercount")
    Observable<BaseResponse<CountResponse>> getOrderCount(@Field("token") String token);

    //获取订单列表
    @FormUrlEncoded
    @POST("api.php/order/getdifferentstatusorderlist")
    Observable<BaseResponse<OrderListResponse>> getOrderList(@Field("token") String token,
                                                             @Field("currPage") String currPage,
                                                             @Field("status") String status);

    //取消订单
    @FormUrlEncoded
    @POST("api.php/order/delOrder")
    Observable<BaseResponse<Object>> cancelOrder(@Field("token") String token,
                                                 @Field("id") String id);

    //确认收货
    @FormUrlEncoded
    @POST("api.php/order/doSaveReceivingGoods")
    Observable<BaseResponse<Object>> confirmOrder(@Field("token") String token,
                                                  @Field("id") String id);

    //申请售后/撤销申请
    @FormUrlEncoded
    @POST("api.php/order/doCancelOrderBack")
    Observable<BaseResponse<Object>> doCancelOrderBack(@Field("token") String token,
                                                       @Field("id") String id);

    //申请售后
    @FormUrlEncoded
    @POST("api.php/order/doSaveOrderBack")
    Observable<BaseResponse<Object>> applyRefund(@Field("token") String token,
                                                 @Field("id") String id,
                                                 @Field("refund_reason") String refund_reason,
                                                 @Field("refund_reason_desc") String refund_reason_desc,
                                                 @Field("refund_reason_img") String refund_reason_img,
                                                 @Field("refund_contact") String refund_contact,
                                                 @Field("refund_phone") String refund_phone);

    //获取售后订单列表
    @FormUrlEncoded
    @POST("api.php/order/getRefundOrderList")
    Observable<BaseResponse<RefundInfoResponse>> getAfterSaleOrderList(@Field("token") String token,
                                                                       @Field("status") String status,
                                                                       @Field("currPage") String currPage);

    //获取退货详情
    @FormUrlEncoded
    @POST("api.php/order/getRefundOrderDetails")
    Observable<BaseResponse<RefundOrderInfo>> getRefundOrderDetails(@Field("token") String token,
                                                                    @Field("id") String id);

    //获取订单详情
    @FormUrlEncoded
    @POST("api.php/order/getorderdetails")
    Observable<BaseResponse<OrderInfo>> getOrderDetail(@Field("token") String token,
                                                       @Field("id") String id);

    //提交商品评价
    @FormUrlEncoded
    @POST("api.php/order/dosaveordercomment")
    Observable<BaseResponse<Object>> submitGoodComment(@Field("token") String token,
                                                       @Field("order_id") String order_id,
                                                       @Field("stars") String stars,
                                                       @Field("content") String content,
                                                       @Field("images") String images);

    //获取地址详情
    @FormUrlEncoded
    @POST("api.php/user/getshippingaddressdetails")
    Observable<BaseResponse<AddressInfo>> getAddress(@Field("token") String token,
                                                     @Field("id") String id);

    //删除收货地址
    @FormUrlEncoded
    @POST("api.php/user/delshippingaddress")
    Observable<BaseResponse<Object>> deleteAddress(@Field("token") String token,
                                                   @Field("id") String id);

    //获取收货地址列表
    @FormUrlEncoded
    @POST("api.php/user/getshippingaddresslist")
    Observable<BaseResponse<AddressListResponse>> getUserAddressList(@Field("token") String token);

    //根据订单获取物流信息
    @FormUrlEncoded
    @POST("api.php/user/viewexpressinfo")
    Observable<BaseResponse<LogisticsResponse>> getOrderLogisticsInfo(@Field("token") String token,
                                                                      @Field("order_id") String order_id);

    //获取用户评论列表
    @GET("api/myPersonal/selAllMyComment")
    Observable<BaseResponse<CommentListResponse>> getUserCommentList(@Query("userId") String userId);

    //上传反馈意见
    @FormUrlEncoded
    @POST("api.php/user/savefeedback")
    Observable<BaseResponse<Object>> feedback(@Field("token") String token,
                                              @Field("content") String content,
                                              @Field("images") String images);

    //上传图片
    @POST("api.php/common/upimg")
    Observable<BaseResponse<FileUploadResponse>> uploadFile(@Body RequestBody requestBody);


    //修改用户信息
    @FormUrlEncoded
    @POST("api.php/user/modifyuserinfo")
    Observable<BaseResponse<Object>> updateProfile(@Field("token") String token,
                                                   @Field("avatar") String avatar,
                                                   @Field("nick_name") String nick_name,
                                                   @Field("real_name") String real_name,
                                                   @Field("memo") String memo);

    //修改手机号
    @FormUrlEncoded
    @POST("api.php/user/modifyphone")
    Observable<BaseResponse<Object>> modifyphone(@Field("token") String token,
                                                 @Field("phone") String phone,
                                                 @Field("code") String code);

    //收藏商品
    @FormUrlEncoded
    @POST("api.php/user/savecollection")
    Observable<BaseResponse<Object>> collectGood(@Field("token") String token,
                                                 @Field("goods_id") String goods_id);

    //取消收藏商品
    @FormUrlEncoded
    @POST("api.php/user/delcollection")
    Observable<BaseResponse<Object>> deletecollectGood(@Field("token") String token,
                                                       @Field("goods_id") String goods_id);

    //获取收藏列表
    @FormUrlEncoded
    @POST("api.php/user/getcollectionlist")
    Observable<BaseResponse<CollectionsResponse>> getCollections(@Field("token") String token,
                                                                 @Field("currPage") String currPage);
    //添加/修改收货地址
    @FormUrlEncoded
    @POST("api.php/user/saveshippingaddress")
    Observable<BaseResponse<Object>> editAddress(@Field("token") String token,
                                                 @Field("id") String id,
                                                 @Field("name") String name,
                                                 @Field("phone") String phone,
                                                 @Field("province") String province,
                                                 @Field("city") String city,
                                                 @Field("country") String country,
                                                 @Field("address") String address,
                                                 @Field("is_default") String is_default);

    /**
     * Posts only the token and parses the reply as AreaResponse. getarea returns the same type
     * from the common/getlinkagedataforshop path, so one model reads replies from two different
     * server routes. Any change to AreaResponse therefore affects how both replies are parsed.
     */
    @FormUrlEncoded
    @POST("api.php/user/getlinkagedataforshippingaddress")
    Observable<BaseResponse<AreaResponse>> getarea2(@Field("token") String token);




    //首页

    //最新商品
    @FormUrlEncoded
    @POST("api.php/index/getgoodslist")
    Observable<BaseResponse<NewGoodsResponse>> getGoods(@Field("token") String token,
                                                        @Field("currPage") String currPage);


    //采购供应

    //获取商品类型
    @FormUrlEncoded
    @POST("api.php/goods/getgoodsortlist")
    Observable<BaseResponse<GoodsTypeListResponse>> getGoodsSort(@Field("token") String token);

    //获取下一级商品类型
    @FormUrlEncoded
    @POST("api.php/goods/getSecondSortList")
    Observable<BaseResponse<FilterListResponse>> getLevelTwo(@Field("token") String token,
                                                             @Field("sort_id") String sort_id);


    //获取商品列表
    @FormUrlEncoded
    @POST("api.php/goods/getgoodslist")
    Observable<BaseResponse<NewGoodsResponse>> getGoodsList(@Field("token") String token,
                                                            @Field("sort_first_id") String sort_first_id,
                                                            @Field("sort_second_id") String sort_second_id,
                                                            @Field("currPage") String currPage,
                                                            @Field("keywords") String keywords);

    //获取商品详情
    @FormUrlEncoded
    @POST("api.php/goods/getgoodsdetails")
    Observable<BaseResponse<GoodDetailResponse>> getGoodDetail(@Field("token") String token,
                                                               @Field("id") String id);

    //获取商品评论
    @FormUrlEncoded
    @POST("api.php/order/getOrderCommentList")
    Observable<BaseResponse<CommentListResponse>> getGoodComment(@Field("token") String token,
                                                                 @Field("goods_id") String goods_id,
                                                                 @Field("currPage") String currPage,
                                                                 @Field("pageSize") String pageSize);

    //计数器增加
    @FormUrlEncoded
    @POST("api.php/goods/addBrowse")
    Observable<BaseResponse<Object>> addBrowse(@Field("token") String token,
                                               @Field("id") String id,
                                               @Field("type") String type);

    //获取相似商品列表
    @FormUrlEncoded
    @POST("api.php/goods/getsamesortgoodslist")
    Observable<BaseResponse<NewGoodsResponse>> getAllGoods(@Field("token") String token,
                                                           @Field("sort_id") String sort_id,
                                                           @Field("page") String page,
                                                           @Field("limit") String limit,
                                                           @Field("currPage") String currPage,
                                                           @Field("pageSize") String pageSize);

    //加入购物车
    @FormUrlEncoded
    @POST("api.php/goods/savecart")
    Observable<BaseResponse<Object>> addToTrolley(@Field("token") String token,
                                                  @Field("content") String content);

    //购物车列表
    @FormUrlEncoded
    @POST("api.php/goods/getcartlist")
    Observable<BaseResponse<TrolleyGoodsResponse>> getTrolleyGoods(@Field("token") String token);

    //删除购物车商品
    @FormUrlEncoded
    @POST("api.php/goods/delcart")
    Observable<BaseResponse<Object>> removeGood(@Field("token") String token,
                                                @Field("id") String id);

    //立即购买/购物车结算获取商品信息
    @FormUrlEncoded
    @POST("api.php/order/readysaveorder")
    Observable<BaseResponse<GoodsInfoResponse>> getGoodInfo(@Field("token") String token,
                                                            @Field("content") String content);

    //创建订单
    @FormUrlEncoded
    @POST("api.php/order/createorderflow")
    Observable<BaseResponse<CreateOrderResponse>> createOrderNew(@Field("token") String token,
                                                                 @Field("content") String content,
                                                                 @Field("address_id") String address_id,
                                                                 @Field("is_cart") String is_cart);

    //积分商城

    //获取积分商品列表
    @FormUrlEncoded
    @POST("api.php/integral/getGoodsList")
    Observable<BaseResponse<NewGoodsResponse>> getScoreGoods(@Field("token") String token,
                                                             @Field("currPage") String currPage,
                                                             @Field("type") String type);

    //获取积分商品列表
    @FormUrlEncoded
    @POST("api.php/integral/getGoodsList")
    Observable<BaseResponse<NewGoodsResponse>> getjishu(@Field("token") String token,
                                                        @Field("currPage") String currPage,
                                                        @Field("type") String type);

    //获取积分商品详情
    @FormUrlEncoded
    @POST("api.php/integral/getGoodsDetails")
    Observable<BaseResponse<GoodDetailResponse>> getScoreDetail(@Field("token") String token,
                                                                @Field("id") String id,
                                                                @Field("type") String type);

    //获取同类积分商品列表
    @FormUrlEncoded
    @POST("api.php/integral/getSameSortGoodsList")
    Observable<BaseResponse<NewGoodsResponse>> getScoreAllGoods(@Field("token") String token,
                                                                @Field("goods_id") String goods_id,
                                                                @Field("page") String page,
                                                                @Field("limit") String limit,
                                                                @Field("currPage") String currPage,
                                                                @Field("pageSize") String pageSize);

    //积分兑换获取商品信息
    @FormUrlEncoded
    @POST("api.php/integral/readySaveOrder")
    Observable<BaseResponse<GoodsInfoResponse>> getScoreInfo(@Field("token") String token,
                                                             @Field("type") String type,
                                                             @Field("content") String content);

    //创建积分订单
    @FormUrlEncoded
    @POST("api.php/integral/createIntegralOrder")
    Observable<BaseResponse<Object>> createScoreOrder(@Field("token") String token,
                                                      @Field("content") String content,
                                                      @Field("address_id") String address_id,
                                                      @Field("type") String type);

    //微信下单支付
    @FormUrlEncoded
    @POST("api.php/pay/wxpayfororder")
    Observable<BaseResponse<payResultResponse>> DWXPAY(@Field("order_id") String order_id);

//微信下单支付
    @FormUrlEncoded
    @POST("api.php/pay/wxpayfororderflow")
    Observable<BaseResponse<payResultResponse>> WXPAY(@Field("order_id") String order_id);

    //下单支付宝
    @FormUrlEncoded
    @POST("api.php/pay/alipayfororder")
    Observable<BaseResponse<ALiPayResponse>> DALIPAY(@Field("order_id") String order_id);

  //下单支付宝
  @FormUrlEncoded
  @POST("api.php/pay/alipayfororderflow")
  Observable<BaseResponse<ALiPayResponse>> ALIPAY(@Field("order_id") String order_id);

    //筛选品牌
    @FormUrlEncoded
    @POST("api.php/brand/getrecommendbrandlist")
    Observable<BaseResponse<FilterListResponse>> getRecommondList(@Field("token") String token);

    //获取品牌
    @FormUrlEncoded
    @POST("api.php/brand/getbrandlist")
    Observable<BaseResponse<BrandListResponseNew>> getPPList(@Field("token") String token,
                                                             @Field("sort_id") String sort_id,
                                                             @Field("currPage") String currPage,
                                                             @Field("pageSize") String pageSize);

    //计数器增加
    @FormUrlEncoded
    @POST("api.php/brand/increasebrandbrowse")
    Observable<BaseResponse<Object>> addBrandtime(@Field("token") String token,
                                                  @Field("brand_id") String brand_id);

    //申请品牌
    @FormUrlEncoded
    @POST("api.php/brand/savebrand")
    Observable<BaseResponse<Object>> brandApply(@Field("token") String token,
                                                @Field("name") String name,
                                                @Field("contact") String contact,
                                                @Field("phone") String phone,
                                                @Field("address") String address,
                                                @Field("avatar") String avatar,
                                                @Field("license") String license,
                                                @Field("idcard_face") String idcard_face,
                                                @Field("idcard_back") String idcard_back,
                                                @Field("sort_id") String sort_id,
                                                @Field("video") String video);

    //品牌详情
    @FormUrlEncoded
    @POST("api.php/brand/getbrandinfo")
    Observable<BaseResponse<BrandDetailInfo>> getBrandDetail(@Field("token") String token,
                                                             @Field("brand_id") String brand_id);

    //获取品牌分类
    @FormUrlEncoded
    @POST("api.php/brand/getbrandsortlist")
    Observable<BaseResponse<BrandSortResopnseNew>> getPPSort(@Field("token")String token);

    //教育
    /*
    获取教育分类

     */
    @FormUrlEncoded
    @POST("api.php/school/getschoolsortlist")
    Observable<BaseResponse<FilterListResponse>> getEduSort(@Field("token")String token);

    /*
        获取教育机构列表
     */
    @FormUrlEncoded
    @POST("api.php/school/getschoollist")
    Observable<BaseResponse<SchoolListResponse>> getSchoolList(@Field("token")String token,
                                                               @Field("sort_id") String sort_id,
                                                               @Field("currPage")String currPage,
                                                               @Field("province") String province,
                                                               @Field("city") String city,
                                                               @Field("country") String country,
                                                               @Field("keywords") String keywords);
    /*
        获取教育详情
     */
    @FormUrlEncoded
    @POST("api.php/school/getschooldetails")
    Observable<BaseResponse<EducationDetailInfo>> getSchoolDetail(@Field("token")String token,
                                                                  @Field("id")String id);


    /*
        申请教育机构
     */
    @FormUrlEncoded
    @POST("api.php/school/saveschool")
    Observable<BaseResponse<Object>> educationApply(@Field("token")String token,
                                                    @Field("name") String name,
                                                    @Field("contact") String contact,
                                                    @Field("phone") String phone,
                                                    @Field("address") String address,
                                                    @Field("sort_id") String sort_id,
                                                    @Field("desc") String desc,
                                                    @Field("province") String province,
                                                    @Field("city") String city,
                                                    @Field("country") String country,
                                                    @Field("avatar") String avatar,
                                                    @Field("license") String license,
                                                    @Field("idcard_face") String idcard_face,
                                                    @Field("idcard_back") String idcard_back);

    //招聘
    /*
        获取招聘列表
     */

    @FormUrlEncoded
    @POST("api.php/job/getrecruitlist")
    Observable<BaseResponse<ApplicantResponse>> getApplicantList(@Field("token")String token,
                                                                 @Field("job_sort_id")String job_sort_id,
                                                                 @Field("province")String province,
                                                                 @Field("city")String city,
                                                                 @Field("country")String country,
                                                                 @Field("currPage")String currPage);

    /*
        获取招聘信息
     */
    @FormUrlEncoded
    @POST("api.php/job/getresumelist")
    Observable<BaseResponse<EmployResponse>> getEmploy(@Field("token")String token,
                                                       @Field("sort_id")String sort_id,
                                                       @Field("province")String province,
                                                       @Field("city")String city,
                                                       @Field("country")String country,
                                                       @Field("currPage")String currPage);

    /*
        发布招聘信息
     */
    @FormUrlEncoded
    @POST("api.php/job/savecompany")
    Observable<BaseResponse<Object>> employApply(@Field("token")String token,
                                                 @Field("name") String name,
                                                 @Field("contact") String contact,
                                                 @Field("phone") String phone,
                                                 @Field("address") String address,
                                                 @Field("desc") String desc,
                                                 @Field("province") String province,
                                                 @Field("city") String city,
                                                 @Field("country") String country,
                                                 @Field("avatar") String avatar,
                                                 @Field("license") String license,
                                                 @Field("idcard_face") String idcard_face,
                                                 @Field("idcard_back") String idcard_back);

    /*
        获取招聘详情
     */
    @FormUrlEncoded
    @POST("api.php/job/getotherrecruitdetails")
    Observable<BaseResponse<CompanyResponse>> getCompanyInfo(@Field("token")String token,
                                                             @Field("id")String id);
    /*
        获取招聘分类
     */
    @FormUrlEncoded
    @POST("api.php/job/getjobsortlist")
    Observable<BaseResponse<BrandSortResopnseNew>> getJobSort(@Field("token")String token);

    //资讯
    /*
        获取分类
     */

    @FormUrlEncoded
    @POST("api.php/news/getnewsortlist")
    Observable<BaseResponse<NewsTypeListResponse>> getAllNewsType(@Field("token")String token);

    /*
        获取资讯列表
     */
    @FormUrlEncoded
    @POST("api.php/news/getnewslist")
    Observable<BaseResponse<NewsListResponse>> getNewsList(@Field("sort_id")String sort_id,
                                                           @Field("token")String token,
                                                           @Field("currPage")String currPage);
    /*
            获取资讯详情
         */
    @FormUrlEncoded
    @POST("api.php/news/getnewsdetails")
    Observable<BaseResponse<NewsDetailResponse>> getNewsDetail(@Field("news_id")String news_id,
                                                               @Field("token")String token);
    /*
        获取推荐商品列表
     */
    @FormUrlEncoded
    @POST("api.php/index/getiscuxiaolist")
    Observable<BaseResponse<NewGoodsResponse>> getRecommondGoods(@Field("token") String token,
                                                                 @Field("limit") String limit);

    /*
        获取全部推荐商品列表
     */
    @FormUrlEncoded
    @POST("api.php/index/getalliscuxiaolist")
    Observable<BaseResponse<NewGoodsResponse>> getAllRecommondGoods(@Field("token") String token,
                                                                @Field("currPage") String currPage);

    /*
        获取合伙人
     */
    @FormUrlEncoded
    @POST("api.php/job/searchResume")
    Observable<BaseResponse<EmployResponse>> getToghther(@Field("token") String token,
                                                         @Field("keywords") String keywords);
    /*
        获取个人履历
     */
    @FormUrlEncoded
    @POST("api.php/job/getResumeDetails")
    Observable<BaseResponse<ResumeInfo>> getResume(@Field("token") String token);

    /*
        获取用户基本信息
     */
    @FormUrlEncoded
    @POST("api.php/job/getotherresumedetails")
    Observable<BaseResponse<ResumeInfo>>getUserResumeInfo(@Field("token") String token,
                                                          @Field("id") String id);


    /*
        获取公司招聘列表
     */
    @FormUrlEncoded
    @POST("api.php/job/getrecruitlistforcompany")
    Observable<BaseResponse<JobListResponse>> getJobList(@Field("token") String token);
    /*
       获取地区数据
    */
    @FormUrlEncoded
    @POST("api.php/common/getlinkagedataforshop")
    Observable<BaseResponse<AreaResponse>> getarea(@Field("token") String token);

    /*
        上传个人信息
     */
    @FormUrlEncoded
    @POST("api.php/job/saveResume")
    Observable<BaseResponse<Object>> saveResumeInfo(@Field("token") String token,
                                                    @Field("id") String id,
                                                    @Field("name") String name,
                                                    @Field("education") String education,
                                                    @Field("sex") String sex,
                                                    @Field("birth") String birth,
                                                    @Field("sort_id") String sort_id,
                                                    @Field("phone") String phone,
                                                    @Field("province") String province,
                                                    @Field("city") String city,
                                                    @Field("country") String country,
                                                    @Field("is_show") String is_show,
                                                    @Field("introduce") String introduce,
                                                    @Field("experience") String experience,
                                                    @Field("imgpath") String imgpath,
                                                    @Field("together_id") String together_id);

    /*
        删除个人履历
     */
    @FormUrlEncoded
    @POST("api.php/job/delrecurit")
    Observable<BaseResponse<Object>> deleterecurit(@Field("token") String token,
                                                   @Field("id") String id);

    /*
        上传招聘信息
     */
    @FormUrlEncoded
    @POST("api.php/job/saverecruit")
    Observable<BaseResponse<Object>> saverecruit(@Field("token") String token,
                                                 @Field("id") String id,
                                                 @Field("job_sort_id") String job_sort_id,
                                                 @Field("education") String education,
                                                 @Field("experience") String experience,
                                                 @Field("people") String people,
                                                 @Field("welfare") String welfare,
                                                 @Field("desc") String desc,
                                                 @Field("money") String money);

    /*
        发表评论
     */

    @FormUrlEncoded
    @POST("api.php/news/saveNewsComment")
    Observable<BaseResponse<Object>> SendComment(@Field("news_id") String news_id,
                                                 @Field("content") String content,
                                                 @Field("token") String token);
    /*
        获取评论列表
     */
    @FormUrlEncoded
    @POST("api.php/news/getnewscommentlist")
    Observable<BaseResponse<GetCommentResponse>> getCommentList(@Field("news_id") String news_id,
                                                                @Field("token") String token);



    /*
        增加浏览量
     */
    @FormUrlEncoded
    @POST("api.php/news/increasenewsbrowse")
    Observable<BaseResponse<Object>> addHYtime(@Field("token") String token,@Field("news_id") String news_id);

    /**
     * Posts only the token to the shop sort-list path, and it is the only method here whose
     * payload is parsed as SortResponse. As with the other api.php calls, the token is an ordinary
     * form field. A null token drops the key from the body instead of sending an empty value.
     */
    @FormUrlEncoded
    @POST("api.php/shop/getshopsortlist")
    Observable<BaseResponse<SortResponse>> getshopsortlist(@Field("token") String token);


    /**
     * 获取联盟商家列表
     */
    @FormUrlEncoded
    @POST("api.php/shop/getshoplist")
    Observable<BaseResponse<StoreListResponse>> getStoreList(@Field("token") String token,
                                                             @Field("province") String province,
                                                             @Field("city")String city,
                                                             @Field("country")String country,
                                                             @Field("sort_id")String type,
                                                             @Field("keywords") String keywords,
                                                             @Field("currPage") String currPage);

    /*
        获取联盟商家详情
     */
    @FormUrlEncoded
    @POST("api.php/shop/getshopdetails")
    Observable<BaseResponse<StoreInfo>> getStoreDetail(@Field("token") String token,
                                                       @Field("id") String id);

    /*
        申请联盟商家
     */
    @FormUrlEncoded
    @POST("api.php/shop/saveshop")
    Observable<BaseResponse<Object>> storeApply(@Field("token") String token,
                                                @Field("name") String name,
                                                @Field("contact") String contact,
                                                @Field("phone") String phone,
                                                @Field("province") String province,
                                                @Field("city") String city,
                                                @Field("country") String country,
                                                @Field("address") String address,
                                                @Field("sort_id") String sort_id,
                                                @Field("desc") String desc,
                                                @Field("avatar") String avatar,
                                                @Field("area_num") String area_num,
                                                @Field("price") String price,
                                                @Field("longitude") Double longitude,
                                                @Field("latitude") Double latitude,
                                                @Field("license") String license,
                                                @Field("idcard_face") String idcard_face,
                                                @Field("idcard_back") String idcard_back,
                                                @Field("video") String video);


    //搜索品牌
    @FormUrlEncoded
    @POST("api.php/brand/searchbrandlist")
    Observable<BaseResponse<BrandListResponseNew>> getBrandList(@Field("token") String token,
                                                                @Field("keywords") String keywords,
                                                                @Field("currPage") String currPage);

    /**
     * Sends userId and newsTypeIds as two form fields on the api/ route family, which identifies
     * the user by id instead of by the token used on api.php. newsTypeIds is a single String, so
     * the caller must join any list of type ids into one value before this call; this interface
     * imposes no separator. The payload is declared as Object, so only the BaseResponse wrapper
     * has a fixed shape.
     */
    @FormUrlEncoded
    @POST("api/industry/updateUserNewsType")
    Observable<BaseResponse<Object>> updateUserNewsType(@Field("userId") String userId,
                                                        @Field("newsTypeIds") String newsTypeIds);

    /**
     * Adds an address on the api/ route family, separately from editAddress, which posts a token
     * and an id to api.php/user/saveshippingaddress. The field names differ between the two
     * methods. This one uses area, consigneeName, consigneePhone and isDefault, where editAddress
     * uses country, name, phone and is_default. isDefault is a String, so the caller chooses
     * whatever flag text is sent.
     */
    @FormUrlEncoded
    @POST("api/myPersonal/addMyConsigneeAddress")
    Observable<BaseResponse<Object>> addAddress(@Field("userId") String userId,
                                                @Field("province") String province,
                                                @Field("city") String city,
                                                @Field("area") String area,
                                                @Field("address") String address,
                                                @Field("consigneeName") String consigneeName,
                                                @Field("consigneePhone") String consigneePhone,
                                                @Field("isDefault") String isDefault);

    /**
     * Posts userId, phone, code and an int type to the old-phone verification path. The int is
     * written into the form body as its decimal text, so a type of 2 goes out as type=2. This
     * method and updateBindPhone declare identical parameter lists and differ only in the path, so
     * the compiler cannot catch a call made to the wrong one of the two.
     */
    @FormUrlEncoded
    @POST("api/myPersonal/verifyMyOldPhone")
    Observable<BaseResponse<Object>> verifyOriginPhone(@Field("userId") String userId,
                                                       @Field("phone") String phone,
                                                       @Field("code") String code,
                                                       @Field("type") int type);

    /**
     * Posts the same four fields as verifyOriginPhone, but to the new-phone update path.
     * modifyphone, on the api.php side, posts token, phone and code with no type, so the phone
     * endpoints in the two route families take different argument sets. The code value is a plain
     * string field and is passed through unchanged.
     */
    @FormUrlEncoded
    @POST("api/myPersonal/updateMyNewPhone")
    Observable<BaseResponse<Object>> updateBindPhone(@Field("userId") String userId,
                                                     @Field("phone") String phone,
                                                     @Field("code") String code,
                                                     @Field("type") int type);

    /**
     * Issues a GET whose three arguments become the query parameters userId, sortId and queryKey.
     * The Java parameter id is sent under the key sortId, because only the annotation value
     * reaches the server. Retrofit percent-encodes query values, so a search text containing
     * spaces or Chinese characters stays inside its one parameter. An argument passed as null is
     * left out of the URL entirely, so callers can omit a sort or a search term.
     */
    @GET("api/goods/selAllGoods")
    Observable<BaseResponse<MallListResponse>> getMallList(@Query("userId") String userId,
                                                           @Query("sortId") String id,
                                                           @Query("queryKey") String queryKey);

    /**
     * Issues a GET with a single businessId query parameter and parses the reply as
     * MallDetailResponse. Unlike getMallList it sends no userId, so the request depends only on
     * the business id.
     */
    @GET("api/goods/selAllGoodsByBusinessId")
    Observable<BaseResponse<MallDetailResponse>> getMallDetailInfo(@Query("businessId") String businessId);


    /**
     * Issues a GET that sends the search text as the queryKey query parameter. Retrofit
     * percent-encodes it, so spaces, ampersands or non-ASCII characters stay inside that one
     * parameter instead of splitting the URL. Nothing in the request identifies the user, and a
     * null queryKey removes the parameter rather than sending an empty search.
     */
    @GET("api/homePage/getFuzzyGoodsInfo")
    Observable<BaseResponse<SearchResultResponse>> searchWord(@Query("queryKey") String queryKey);


    /**
     * Posts goodsId, content, userId and a string type to the api/industry comment route. It is
     * separate from SendComment, which posts news_id, content and token to
     * api.php/news/saveNewsComment, so the two methods write comments to different server routes.
     * The type value is sent verbatim, and this interface does not limit it to any set of values.
     */
    @FormUrlEncoded
    @POST("api/industry/myComment")
    Observable<BaseResponse<Object>> sendNewsComment(@Field("goodsId") String goodsId,
                                                     @Field("content") String content,
                                                     @Field("userId") String userId,
                                                     @Field("type") String type);

    /**
     * Posts only the commentId. Unlike most write calls here, it carries neither a token nor a
     * userId in the form body. The reply is an untyped Object, so the outcome can be read only
     * from the BaseResponse wrapper.
     */
    @FormUrlEncoded
    @POST("api/myPersonal/delMyComment")
    Observable<BaseResponse<Object>> deleteComment(@Field("commentId") String commentId);

    /**
     * Issues a GET with goodsId and an int number as query parameters. The int is converted to
     * decimal text, so a quantity of 3 produces number=3 in the URL. The payload is declared as
     * Object rather than as a bean, so the shape of the freight data is not fixed here, and
     * callers must inspect what the converter produced at runtime before using it.
     */
    @GET("api/orderPay/selectFreight")
    Observable<BaseResponse<Object>> getFreight(@Query("goodsId") String goodsId,
                                                @Query("number") int number);


    /**
     * Creates an order on the api/orderPay route by posting eleven string fields, among them the
     * amount-named orderMoney, paymentAmount, amountPayable, freight, goodsPrice and totalPayment.
     * Every amount is a String, so this interface does no arithmetic or rounding; text such as
     * 12.50 reaches the server exactly as supplied. It is distinct from createOrderNew, which
     * posts token, content, address_id and is_cart to api.php/order/createorderflow. Both methods
     * parse their replies as CreateOrderResponse.
     */
    @FormUrlEncoded
    @POST("api/orderPay/addOrderInfo")
    Observable<BaseResponse<CreateOrderResponse>> createOrder(@Field("orderMoney") String orderMoney,
                                                              @Field("paymentAmount") String paymentAmount,
                                                              @Field("amountPayable") String amountPayable,
                                                              @Field("buyerId") String buyerId,
                                                              @Field("sellerId") String sellerId,
                                                              @Field("freight") String freight,
                                                              @Field("goodsId") String goodsId,
                                                              @Field("goodsPrice") String goodsPrice,
                                                              @Field("specsName") String specsName,
                                                              @Field("number") String number,
                                                              @Field("totalPayment") String totalPayment);

    /**
     * Posts str and payOrderNumber to the order-update path. str is an opaque string whose format
     * the caller sets. settlementGood and the two-argument getWeChatPayInfo and getAliPayInfo also
     * use the str key, but this interface does not tie the values of those calls together.
     */
    @FormUrlEncoded
    @POST("api/orderPay/updateOrderInfo")
    Observable<BaseResponse<Object>> updateOrderInfo(@Field("str") String str,
                                                     @Field("payOrderNumber") String payOrderNumber);

    /**
     * Two-field form of the pay request: posts str and payKind to api/payApi/orderPay and reads
     * the reply as WeChatPayInfoResponse. The two-field getAliPayInfo sends the same fields to the
     * same path, and the only difference is the class Retrofit parses the reply into. The caller
     * must therefore pick the method that matches the payKind it sends, or the reply is read into
     * the wrong shape.
     */
    @FormUrlEncoded
    @POST("api/payApi/orderPay")
    Observable<BaseResponse<WeChatPayInfoResponse>> getWeChatPayInfo(@Field("str") String str,
                                                                     @Field("payKind") String payKind);

    /**
     * Sends exactly the same request as the two-argument getWeChatPayInfo, with the same path and
     * the same str and payKind fields, but parses the body as AliPayInfoResponse. Retrofit handles
     * each method separately, so both declarations can describe one server endpoint. Both are
     * distinct from ALIPAY and DALIPAY, which post only order_id to api.php/pay paths and parse
     * into ALiPayResponse.
     */
    @FormUrlEncoded
    @POST("api/payApi/orderPay")
    Observable<BaseResponse<AliPayInfoResponse>> getAliPayInfo(@Field("str") String str,
                                                               @Field("payKind") String payKind);

    /**
     * Five-field overload of getWeChatPayInfo, sending out_trade_no, total_amount, subject, body
     * and payType to the same orderPay path. Java picks the overload by argument count: two
     * Strings select the str and payKind version, five select this one. The field keys change
     * entirely between the overloads, so the same path receives different form keys depending on
     * the form called. total_amount is sent as given, so 0.01 stays 0.01.
     */
    @FormUrlEncoded
    @POST("api/payApi/orderPay")
    Observable<BaseResponse<WeChatPayInfoResponse>> getWeChatPayInfo(@Field("out_trade_no") String out_trade_no,
                                                                     @Field("total_amount") String total_amount,
                                                                     @Field("subject") String subject,
                                                                     @Field("body") String body,
                                                                     @Field("payType") String payType);

    /**
     * Five-field overload of getAliPayInfo, using the same keys as the five-field
     * getWeChatPayInfo, posting to the same path and parsing the reply as AliPayInfoResponse. Both
     * methods take five Strings in the same order, so a call compiles equally well under either
     * name. Only the method name decides how the reply is read, and payType carries the caller's
     * choice to the server.
     */
    @FormUrlEncoded
    @POST("api/payApi/orderPay")
    Observable<BaseResponse<AliPayInfoResponse>> getAliPayInfo(@Field("out_trade_no") String out_trade_no,
                                                               @Field("total_amount") String total_amount,
                                                               @Field("subject") String subject,
                                                               @Field("body") String body,
                                                               @Field("payType") String payType);

    /**
     * Issues a GET whose query key is afterSaleOrderId, although the Java parameter is named
     * orderNumber. Only the annotation value reaches the server, so the value is sent under
     * afterSaleOrderId whatever the caller calls it. The reply is parsed as OrderInfo, the same
     * type getOrderDetail returns, so one model reads both kinds of order detail.
     */
    @GET("api/myPersonal/selAfterSaleOrderDetailByOrderId")
    Observable<BaseResponse<OrderInfo>> getAfterSaleOrderDetail(@Query("afterSaleOrderId") String orderNumber);

    /**
     * Issues a parameterless GET and parses the list as LogisticsCompaniesResponse. It carries no
     * user id or token, so every user sends an identical request.
     */
    @GET("api/myPersonal/selAllExpressNumber")
    Observable<BaseResponse<LogisticsCompaniesResponse>> getLogisticsCompanies();

    /**
     * Posts orderAfterSaleId, logisticsNumber, logisticsCode and logisticsName to the
     * myPersonal/agreeRefund path and reads an untyped reply. The three logistics values are
     * independent strings here. The caller supplies the code and the name together, and nothing in
     * this interface relates them to the list from getLogisticsCompanies.
     */
    @FormUrlEncoded
    @POST("api/myPersonal/agreeRefund")
    Observable<BaseResponse<Object>> uploadLogisticsInfo(@Field("orderAfterSaleId") String orderAfterSaleId,
                                                         @Field("logisticsNumber") String logisticsNumber,
                                                         @Field("logisticsCode") String logisticsCode,
                                                         @Field("logisticsName") String logisticsName);

    /**
     * Issues a GET with userId and type as query parameters and parses the reply as
     * OrderNoticeListResponse. type is a String, so the caller's category value is sent unchanged,
     * and passing null omits it from the URL.
     */
    @GET("api/homePage/getOrderMessage")
    Observable<BaseResponse<OrderNoticeListResponse>> getOrderNoticeList(@Query("userId") String userId,
                                                                         @Query("type") String type);

    /**
     * Issues a GET keyed only by userId. Both this method and getUnReadMessageCount call homePage
     * message routes with the same userId parameter. This one parses into a list type, and the
     * other parses into UnReadMessageResponse.
     */
    @GET("api/homePage/getMessageInfo")
    Observable<BaseResponse<SystemNoticeListResponse>> getSystemNoticeList(@Query("userId") String userId);

    /**
     * Issues a parameterless GET under the system/ prefix rather than api/ or api.php/, and parses
     * the reply as AboutUsResponse. The relative paths in this interface span all three roots, and
     * each resolves against the same base URL of the Retrofit instance that creates it.
     */
    @GET("system/synopsis/selectAll")
    Observable<BaseResponse<AboutUsResponse>> getAboutUsInfo();

    /**
     * Issues a GET with userId and queryKey and parses the reply as EmployListResponse, which is
     * separate from the EmployResponse returned by the api.php job endpoints. A null queryKey
     * drops that parameter from the URL, which is not the same request as one sending an empty
     * string.
     */
    @GET("api/business/selAllRecruitPosts")
    Observable<BaseResponse<EmployListResponse>> getEmployList(@Query("userId") String userId,
                                                               @Query("queryKey") String queryKey);

    /**
     * Posts userId, resumeId and postId together. The interface sends the three values exactly as
     * given. A null among them is omitted from the body rather than rejected on the client.
     */
    @FormUrlEncoded
    @POST("api/business/addResume")
    Observable<BaseResponse<Object>> sendResume(@Field("userId") String userId,
                                                @Field("resumeId") String resumeId,
                                                @Field("postId") String postId);

    /**
     * Posts a single form field named str, although the Java parameter is called value, so the
     * server sees the key str. The string is passed through unchanged, so any structured content
     * must already be serialized by the caller. The reply is CreateTrolleyOrderResponse rather
     * than the CreateOrderResponse used by createOrder.
     */
    @FormUrlEncoded
    @POST("api/orderPay/addOrderInfoCart")
    Observable<BaseResponse<CreateTrolleyOrderResponse>> settlementGood(@Field("str") String value);

    /**
     * Posts only orderId to the api/ delete path. cancelOrder on the api.php side instead posts
     * token and id to order/delOrder, so the two methods differ both in their keys and in how the
     * user is identified.
     */
    @FormUrlEncoded
    @POST("api/myPersonal/delOrderById")
    Observable<BaseResponse<Object>> deleteOrder(@Field("orderId") String orderId);

    /**
     * Posts userId, userName and portrait to the IM token path and parses the reply as
     * RongTokenResponse. All three are plain form strings sent as given, and a null userName or
     * portrait is omitted from the body.
     */
    @FormUrlEncoded
    @POST("api/IMChart/getIMToken")
    Observable<BaseResponse<RongTokenResponse>> getRongCloudToken(@Field("userId") String userId,
                                                                  @Field("userName") String userName,
                                                                  @Field("portrait") String portrait);

    /**
     * Issues a GET with goodsId as the only query parameter and parses the reply as
     * SpecParamResponse. getSpecPrice takes the same goods id plus a spec id.
     */
    @GET("api/goods/selAllGoodsSpecsByGoodsId")
    Observable<BaseResponse<SpecParamResponse>> getSpecParam(@Query("goodsId") String goodsId);

    /**
     * Issues a GET whose Java parameters goodId and specId are sent as goodsId and specsId. The
     * annotation names, not the Java names, form the URL, so renaming the parameters changes
     * nothing on the wire, while editing the annotation strings changes the request. The reply is
     * parsed as GoodDetailInfo rather than as a price-specific type.
     */
    @GET("api/goods/selSpecsPrice")
    Observable<BaseResponse<GoodDetailInfo>> getSpecPrice(@Query("goodsId") String goodId,
                                                          @Query("specsId") String specId);

    /**
     * Issues a GET under system/ with userId and settledType; the Java parameter type is sent as
     * settledType. getApplyOrderConfig uses the same settledType key, so one type value can be
     * passed to both calls.
     */
    @GET("system/settledOrder/selectAll")
    Observable<BaseResponse<ApplyOrderResponse>> getApplyOrder(@Query("userId") String userId,
                                                               @Query("settledType") String type);

    /**
     * Issues a GET keyed only by settledType and parses the reply as ApplyOrderConfigResponse. The
     * request carries no user identifier, so it is the same for any two callers passing the same
     * type value.
     */
    @GET("api/orderPay/selAllResidenceCosts")
    Observable<BaseResponse<ApplyOrderConfigResponse>> getApplyOrderConfig(@Query("settledType") String type);

    /**
     * Posts settledOrderId, settledMoney, settledLen and payType. The money and length values are
     * strings sent verbatim, so formatting such as 2 for a length or 199.00 for money is the
     * caller's choice, and no conversion happens here.
     */
    @FormUrlEncoded
    @POST("api/orderPay/updateSettledOrder")
    Observable<BaseResponse<Object>> updateApplyOrder(@Field("settledOrderId") String settledOrderId,
                                                      @Field("settledMoney") String settledMoney,
                                                      @Field("settledLen") String settledLen,
                                                      @Field("payType") String payType);

    /**
     * Issues a parameterless GET and parses the reply as SystemAfficheListResponse. Unlike
     * getSystemNoticeList it sends no userId, so the request is identical for every caller.
     */
    @GET("api/homePage/selAllNoticeInfo")
    Observable<BaseResponse<SystemAfficheListResponse>> getSystemAfficheList();

    /**
     * Posts orderId, userId and goodsName. goodsName is free text that Retrofit form-encodes, so
     * spaces, ampersands and non-ASCII characters arrive intact instead of breaking the body into
     * extra fields.
     */
    @FormUrlEncoded
    @POST("api/myPersonal/reminderShipment")
    Observable<BaseResponse<Object>> remindSend(@Field("orderId") String orderId,
                                                @Field("userId") String userId,
                                                @Field("goodsName") String goodsName);

    /**
     * Issues a parameterless GET and parses the reply as HomePageDataResponse. It sends no token
     * or user id, so the request does not vary by user.
     */
    @GET("api/homePage/getOnePageAlls")
    Observable<BaseResponse<HomePageDataResponse>> getHomePageData();

    /**
     * Posts six string fields to the school enroll-apply path: userId, name, phone, enrollAddress,
     * enrollInfo and courseClassId. All are sent as given. A null field is dropped from the body
     * instead of failing on the client, so any required-field check falls to the caller or the
     * server.
     */
    @FormUrlEncoded
    @POST("api/school/addEnrollApply")
    Observable<BaseResponse<Object>> courseApply(@Field("userId") String userId,
                                                 @Field("name") String name,
                                                 @Field("phone") String phone,
                                                 @Field("enrollAddress") String enrollAddress,
                                                 @Field("enrollInfo") String enrollInfo,
                                                 @Field("courseClassId") String courseClassId);

    /**
     * Issues a GET with courseId as the only query parameter and parses the reply as
     * CourseClassListResponse. It is the only method here that returns that type.
     */
    @GET("api/school/selCourseClassByCourseId")
    Observable<BaseResponse<CourseClassListResponse>> getCourseClassList(@Query("courseId") String courseId);

    /**
     * Posts userId, brandId, joinName, joinPhone and joinDescribe to api/brand/addJoinApply. It is
     * separate from brandApply, which posts a token and ten other fields to
     * api.php/brand/savebrand. The two methods reach different routes with unrelated field sets.
     */
    @FormUrlEncoded
    @POST("api/brand/addJoinApply")
    Observable<BaseResponse<Object>> applyBrand(@Field("userId") String userId,
                                                @Field("brandId") String brandId,
                                                @Field("joinName") String joinName,
                                                @Field("joinPhone") String joinPhone,
                                                @Field("joinDescribe") String joinDescribe);

    /**
     * Issues a GET with sortType and parses the reply as FilterListResponse. getLevelTwo,
     * getRecommondList and getEduSort return the same type, so a change to FilterListResponse
     * affects how all four replies are read.
     */
    @GET("api/myPersonal/sortByType")
    Observable<BaseResponse<FilterListResponse>> getFilter(@Query("sortType") String sortType);

    /**
     * Issues a GET with userId and parses the reply as UnReadMessageResponse. Like the other
     * homePage GETs, it passes the user as a URL-encoded query parameter rather than as a form
     * field or a token.
     */
    @GET("api/homePage/getMessageInfoNumber")
    Observable<BaseResponse<UnReadMessageResponse>> getUnReadMessageCount(@Query("userId") String userId);


}
