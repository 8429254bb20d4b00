/*
 * Collects the app's network calls into static methods. Each method, directly or through an
 * overload, builds one request on the HongBeiService interface and passes it, together with the
 * caller's observer, to HttpManager.subscribe. No method returns a value, so results reach callers
 * only through the observer they supply. Many methods first read "user_token" or "user_id" from
 * the store returned by BaseApplication.getInstance().getUserSp(), and they read it on every call,
 * so a value rewritten there is used by the next request. Some methods also turn objects into
 * request data first: multipart bodies, Gson JSON strings, or a bean's getters spread into
 * positional parameters whose order must match the service method.
 */
package com.norrira.hongbei.mvp.model;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norrira.hongbei.base.BaseApplication;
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
import com.norrira.hongbei.bean.TrolleyOrderInfo;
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
import com.norrira.hongbei.bean.response.OrderDetailResponse;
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
import com.norrira.hongbei.http.HttpManager;
import com.norrira.hongbei.http.service.HongBeiService;
import com.norrira.hongbei.mvp.base.BaseModel;

import io.reactivex.Observer;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Declares no fields and no instance methods of its own. Every member shown is static, so callers
 * use the class name directly. The only state these calls touch is the user store and
 * HttpManager's singleton.
 */
public class HttpModel extends BaseModel {

    /**
     * 用户登录
     * @param account account
     * @param password password
     * @param observer UI层主线程Observer
     */
    public static void login(String account,String password, Observer<BaseResponse<LoginResponse>> observer){
        // Reads nothing from the user store, so it can run before any token or user id has been
        // saved. Account and password are forwarded exactly as given. The LoginResponse the
        // observer receives is the type getRongCloudToken takes as input.
        HttpManager.subscribe(HttpManager.getInstance().
                createService(HongBeiService.class).login(account,password),observer);
    }

    /**
     * 获取验证码
     * @param phone phone
     * @param observer UI层主线程Observer
     */
    public static void sendCode(String phone,int type, Observer<BaseResponse<Object>> observer){
        // The int type is forwarded unchanged and is not checked here. verifyOriginPhone and
        // updateBindPhone do not let the caller choose: they write a fixed 3 in the same trailing
        // position of their own service calls.
        HttpManager.subscribe(HttpManager.getInstance().
                createService(HongBeiService.class).sendCode(phone,type),observer);
    }

    /**
     * 获取首页数据
     * @param observer UI层主线程Observer
     */
    public static void getHomePageData(Observer<BaseResponse<HomePageDataResponse>> observer) {
        // Takes no arguments and sends no token or user id, so the request built is identical for
        // every caller.
        HttpManager.subscribe(HttpManager.getInstance().
                createService(HongBeiService.class).getHomePageData(),observer);
    }

    public static void getarea(Observer<BaseResponse<AreaResponse>> observer){
        // The token is read from the store on each call and not cached in this class, as in every
        // method below that reads "user_token". A token rewritten in the store therefore takes
        // effect on the very next request.
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        // Only the token is sent; the caller cannot narrow the request by any area argument.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class).getarea(token),observer);
    }

    public static void getarea2(Observer<BaseResponse<AreaResponse>> observer){
        // Reads the same "user_token" key and delivers the same AreaResponse type as getarea, but
        // reaches the separate getarea2 service method.
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class).getarea2(token),observer);
    }

    /**
     * 获取分类banner列表
     * @param type type
     * @param observer UI层主线程Observer
     */
    public static void getBannerList(String type,Observer<BaseResponse<GetBannerListResponse>> observer) {
        // type is forwarded unchanged as a String, and no token or user id accompanies it.
        HttpManager.subscribe(HttpManager.getInstance().
                createService(HongBeiService.class).getBannerList(type),observer);
    }

    /**
     * 获取推荐商品列表
     * @param limit limit
     * @param observer UI层主线程Observer
     */
    public static void getRecommondGoods(String limit, Observer<BaseResponse<NewGoodsResponse>> observer) {
        // limit is a String, passed through without parsing or range checks, so "0" or "" reach
        // the service as they are.
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        HttpManager.subscribe(HttpManager.getInstance().
                createService(HongBeiService.class).getRecommondGoods(token, limit),observer);
    }

    /**
     * 获取全部推荐商品列表
     * @param page page
     * @param observer UI层主线程Observer
     */
    public static void getAllRecommondGoods(String page,
                                            Observer<BaseResponse<NewGoodsResponse>> observer) {
        // Pages only by page. Unlike getRecommondGoods there is no limit argument, so the page
        // size is not set by this client.
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        HttpManager.subscribe(HttpManager.getInstance().
                createService(HongBeiService.class).getAllRecommondGoods(token,page),observer);
    }

    public static void getScoreGoods(String page,
                                            Observer<BaseResponse<NewGoodsResponse>> observer) {
        // Same token and page arguments as getjishu, plus a fixed third value "1". getjishu sends
        // "2" in that position to its own service method. Both deliver NewGoodsResponse.
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        HttpManager.subscribe(HttpManager.getInstance().
                createService(HongBeiService.class).getScoreGoods(token,page,"1"),observer);
    }



    public static void getjishu(String page,
                                            Observer<BaseResponse<NewGoodsResponse>> observer) {
        // Mirrors getScoreGoods except for the service method and the fixed "2" after page.
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        HttpManager.subscribe(HttpManager.getInstance().
                createService(HongBeiService.class).getjishu(token,page,"2"),observer);
    }

    /**
     * 获取商品列表
     * @param page page
     * @param observer UI层主线程Observer
     */
    public static void getGoods(String page, Observer<BaseResponse<NewGoodsResponse>> observer) {
        // Sends only the token and page; no sort or keyword filter is available here, unlike
        // getGoodsList and getAllGoods.
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        HttpManager.subscribe(HttpManager.getInstance().
                createService(HongBeiService.class).getGoods(token, page),observer);
    }

    /**
     * 微信支付
     * @param orderNumber 订单编号
     * @param observer UI层主线程Observer
     */
    public static void WXpay(String orderNumber, Observer<BaseResponse<payResultResponse>> observer) {
        // Sends only the order number, with no token or user id. WXpay and DWXpay take the same
        // arguments and deliver payResultResponse, so the caller picks the endpoint (WXPAY or
        // DWXPAY) purely by which method it calls.
        HttpManager.subscribe(HttpManager.getInstance().
                createService(HongBeiService.class).WXPAY(orderNumber),observer);
    }

    /**
     * 微信支付
     * @param orderNumber 订单编号
     * @param observer UI层主线程Observer
     */
    public static void DWXpay(String orderNumber, Observer<BaseResponse<payResultResponse>> observer) {
        // Identical to WXpay apart from calling DWXPAY.
        HttpManager.subscribe(HttpManager.getInstance().
                createService(HongBeiService.class).DWXPAY(orderNumber),observer);
    }

    /**
     * 支付宝支付
     * @param orderNumber 订单编号
     * @param observer UI层主线程Observer
     */
    public static void ALIpay(String orderNumber, Observer<BaseResponse<ALiPayResponse>> observer) {
        // Sends only the order number and delivers ALiPayResponse, a different result type from
        // WXpay's payResultResponse.
        HttpManager.subscribe(HttpManager.getInstance().
                createService(HongBeiService.class).ALIPAY(orderNumber),observer);
    }

    /**
     * 支付宝支付
     * @param orderNumber 订单编号
     * @param observer UI层主线程Observer
     */
    public static void DALIpay(String orderNumber, Observer<BaseResponse<ALiPayResponse>> observer) {
        // Identical to ALIpay apart from calling DALIPAY.
        HttpManager.subscribe(HttpManager.getInstance().
                createService(HongBeiService.class).DALIPAY(orderNumber),observer);
    }



    /**
     * 注册账号/重置密码
     * @param phone 手机号
     * @param code 验证码
     * @param password 新密码
     * @param confirmPwd 确认密码
     * @param type 类型（1：注册账号，其他：重置密码）
     * @param observer UI层主线程Observer
     */
    public static void registerSubmit(String phone, String code, String password,
                                      String confirmPwd, int type,
                                      Observer<BaseResponse<Object>> observer) {
        // Only one of the two service requests is built. With type 1 the ternary calls register;
        // any other value calls forgetPassword. type itself is also forwarded in both branches.
        // For example, type 2 yields forgetPassword(phone, code, password, confirmPwd, 2), the
        // same request updatePassword sends. Password and confirmation are forwarded as typed, and
        // whether they match is not checked here.
        HttpManager.subscribe(type == 1 ? HttpManager.getInstance().
                        createService(HongBeiService.class).register(phone,code,password, confirmPwd,type)
                :HttpManager.getInstance().createService(HongBeiService.class).forgetPassword(phone,code,password,
                confirmPwd,type),observer);
    }

    /**
     * 获取用户信息
     * @param observer UI层主线程Observer
     */
    public static void getUserInfo(Observer<BaseResponse<UserInfoResponse>> observer) {
        // Sends only the token; the user whose data comes back is the one that token belongs to.
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class).
                getUserInfo(token),observer);
    }

    /**
     * 获取用户各种订单数量
     * @param observer UI层主线程Observer
     */
    public static void getCount(Observer<BaseResponse<CountResponse>> observer) {
        // The Java name getCount maps to the service method getOrderCount, and the result arrives
        // as CountResponse.
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class).
                getOrderCount(token),observer);
    }

    /**
     * 验证原手机号
     * @param phone 手机号
     * @param code 验证码
     * @param observer UI层主线程Oberver
     */
    public static void verifyOriginPhone(String phone,String code, Observer<BaseResponse<Object>> observer) {
        // Identifies the user by the stored "user_id", not by the token, and appends the fixed int
        // 3 after phone and code. updateBindPhone builds the same argument list for its own
        // service method.
        String userId=BaseApplication.getInstance().getUserSp().getString("user_id");
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .verifyOriginPhone(userId,phone,code,3),observer);
    }

    /**
     * 修改手机号
     * @param phone 手机号
     * @param code 验证码
     * @param observer UI层主线程Oberver
     */
    public static void modifyphone(String phone,String code, Observer<BaseResponse<Object>> observer) {
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        // Unlike verifyOriginPhone and updateBindPhone, this call authenticates with the token and
        // sends no fixed trailing value.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class).modifyphone(token,phone,code)
                ,observer);
    }

    /**
     * 更换绑定手机号
     * @param phone 手机号
     * @param code 验证码
     * @param observer UI层主线程Oberver
     */
    public static void updateBindPhone(String phone,String code, Observer<BaseResponse<Object>> observer) {
        // Same inputs as verifyOriginPhone ("user_id", phone, code, fixed 3); only the service
        // method differs.
        String userId=BaseApplication.getInstance().getUserSp().getString("user_id");
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .updateBindPhone(userId,phone,code,3),observer);
    }

    /**
     * 修改密码
     * @param phone 手机号
     * @param code 验证码
     * @param password 密码
     * @param confirmPwd 确认密码
     * @param observer UI层主线程Oberver
     */
    public static void updatePassword(String phone,String code,String password,
                                      String confirmPwd, Observer<BaseResponse<Object>> observer) {
        // Reuses the forgetPassword service method with the fixed type 2 and reads nothing from
        // the user store. That makes the request identical to registerSubmit called with any type
        // other than 1.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class).forgetPassword(phone,code,password,
                confirmPwd,2),observer);
    }

    /**
     * 保存用户信息
     * @param observer UI层主线程Oberver
     */
    public static void updateProfile(UserInfoResponse userInfoResponse, Observer<BaseResponse<Object>> observer) {
        // Only four fields of the bean are sent, in this order: head, nickName, name, synopsis.
        // Any other field the caller sets on userInfoResponse is ignored. A null bean throws
        // NullPointerException while the arguments are evaluated, before the service method or
        // subscribe runs.
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class).updateProfile(token,
                userInfoResponse.getHead(),
                userInfoResponse.getNickName(),
                userInfoResponse.getName(),
                userInfoResponse.getSynopsis()
                )
                ,observer);
    }

    /**
     * 上传文件
     * @param file 文件
     * @param observer UI层主线程Oberver
     */
    public static void uploadFile(File file, Observer<BaseResponse<FileUploadResponse>> observer) {
        //创建 RequestBody，用于封装构建RequestBody
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // FORM makes the outer body multipart/form-data. Without setType, OkHttp's builder would
        // use its default multipart/mixed type.
        builder.setType(MultipartBody.FORM);
        // OkHttp reads the file only when the request body is written, so a missing or unreadable
        // file is not detected at this point. A null file throws at this line. The outer body is
        // sent as multipart/form-data, and this part is labelled multipart/form-data as well.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"),
                file);
        // The part is named "file" and its filename is file.getName(), which is only the last path
        // segment, so the directory path is not sent.
        builder.addFormDataPart("file", file.getName(), requestFile);
        // uploadVideo posts to this same uploadFile service method; the two differ only in the
        // media type of the part.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .uploadFile(builder.build()),observer);
    }

    /**
     * 上传视频
     * @param file 视频文件
     * @param observer UI层主线程Oberver
     */
    public static void uploadVideo(File file, Observer<BaseResponse<FileUploadResponse>> observer) {
        //创建 RequestBody，用于封装构建RequestBody
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // As in uploadFile, FORM gives the outer body the multipart/form-data type.
        builder.setType(MultipartBody.FORM);
        // Labels the part video/mp4 whatever the file holds, without looking at its extension or
        // content. As in uploadFile, the bytes are read only when OkHttp writes the body, and a
        // null file throws at this line.
        RequestBody requestFile = RequestBody.create(MediaType.parse("video/mp4"),
                file);
        // The part name "file" and the bare filename match uploadFile, so the same endpoint can
        // read both kinds of upload.
        builder.addFormDataPart("file", file.getName(), requestFile);
        // Shares the uploadFile endpoint, so a video upload is also answered with
        // FileUploadResponse.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .uploadFile(builder.build()),observer);
    }

    /**
     * 用户地址列表
     * @param observer UI层主线程Oberver
     */
    public static void getUserAddressList(Observer<BaseResponse<AddressListResponse>> observer) {
        // Sends only the token; the list is not paged from this side.
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getUserAddressList(token),observer);
    }

    /**
     * 添加地址
     * @param addressInfo addressInfo
     * @param observer UI层主线程Oberver
     */
    public static void addAddress(AddressInfo addressInfo, Observer<BaseResponse<Object>> observer) {
        // Uses "user_id", while getAddress, editAddress and deleteAddress use "user_token", so
        // both keys must be stored for the full address flow. The getters are spread in this
        // order: province, city, country, address, name, phone, then the default flag from
        // getIsDefault. editAddress sends the same data in a different order and reads the flag
        // from getIs_default. A null bean throws before the service method is called.
        String userId=BaseApplication.getInstance().getUserSp().getString("user_id");
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .addAddress(userId,addressInfo.getProvince(),
                        addressInfo.getCity(),
                        addressInfo.getCountry(),
                        addressInfo.getAddress(),
                        addressInfo.getName(),
                        addressInfo.getPhone(),
                        addressInfo.getIsDefault()
                ),observer);
    }

    /**
     * 查询地址
     * @param addressId addressId
     * @param observer UI层主线程Oberver
     */
    public static void getAddress(String addressId, Observer<BaseResponse<AddressInfo>> observer) {
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        // Fetches one address by id with the token, delivering a plain AddressInfo rather than a
        // wrapper response.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getAddress(token,addressId),observer);
    }

    /**
     * 修改地址
     * @param addressInfo addressInfo
     * @param observer UI层主线程Oberver
     */
    public static void editAddress(AddressInfo addressInfo, Observer<BaseResponse<Object>> observer) {
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        // After the token come the address id, then name and phone, and only then province, city,
        // country and address, with the default flag from getIs_default last. This order differs
        // from addAddress, so the two argument lists cannot be copied across. A null bean throws
        // before any request.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .editAddress(token,
                        addressInfo.getId(),
                        addressInfo.getName(),
                        addressInfo.getPhone(),
                        addressInfo.getProvince(),
                        addressInfo.getCity(),
                        addressInfo.getCountry(),
                        addressInfo.getAddress(),
                        addressInfo.getIs_default()
                ),observer);
    }

    /**
     * 删除地址
     * @param addressId addressId
     * @param observer UI层主线程Oberver
     */
    public static void deleteAddress(String addressId, Observer<BaseResponse<Object>> observer) {
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        // Needs the token and the id of the address to remove.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .deleteAddress(token,addressId),observer);
    }

    /**
     * 删除简历
     * @param resumeId resumeId
     * @param observer UI层主线程Oberver
     */
    public static void deleterecurit(String resumeId, Observer<BaseResponse<Object>> observer) {
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        // Sends the token and resumeId; the observer gets a BaseResponse<Object>, so no typed
        // payload is read back.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .deleterecurit(token,resumeId),observer);
    }

    /**
     * 提交反馈
     * @param content content
     * @param images images
     * @param observer UI层主线程Oberver
     */
    public static void feedback(String content, String images, Observer<BaseResponse<Object>> observer) {
        // images is a single String passed unchanged; this method neither splits nor checks it.
        // content is not checked for emptiness either.
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .feedback(token,content,images),observer);
    }

    /**
     * 用户简历信息
     * @param resumeId resumeId
     * @param observer UI层主线程Oberver
     */
    public static void getUserResumeInfo(String resumeId, Observer<BaseResponse<ResumeInfo>> observer) {
        // Sends the token and a resumeId. getResume below sends the token alone, and both deliver
        // ResumeInfo.
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getUserResumeInfo(token,resumeId),observer);
    }

    /**
     * 企业动态详情
     * @param id id
     * @param observer UI层主线程Oberver
     */
    public static void getCompanyInfo(String id, Observer<BaseResponse<CompanyResponse>> observer) {
        // Sends the token with the id and delivers CompanyResponse.
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getCompanyInfo(token,id),observer);
    }

    /**
     * 查询简历
     * @param observer UI层主线程Oberver
     */
    public static void getResume(Observer<BaseResponse<ResumeInfo>> observer) {
        // Takes no id, only the token.
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getResume(token),observer);
    }

    /**
     * 保存简历
     * @param resumeInfo resumeInfo
     * @param observer UI层主线程Oberver
     */
    public static void saveResumeInfo(ResumeInfo resumeInfo, Observer<BaseResponse<Object>> observer) {
        // Fifteen ResumeInfo getters follow the token in a fixed order: id, name, education, sex,
        // birth, sort_id, phone, province, city, country, is_show, introduce, experience, imgpath,
        // together_id. The order must match the service's parameter list. A null bean throws
        // before any request is made.
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .saveResumeInfo(token,
                        resumeInfo.getId(),
                        resumeInfo.getName(),
                        resumeInfo.getEducation(),
                        resumeInfo.getSex(),
                        resumeInfo.getBirth(),
                        resumeInfo.getSort_id(),
                        resumeInfo.getPhone(),
                        resumeInfo.getProvince(),
                        resumeInfo.getCity(),
                        resumeInfo.getCountry(),
                        resumeInfo.getIs_show(),
                        resumeInfo.getIntroduce(),
                        resumeInfo.getExperience(),
                        resumeInfo.getImgpath(),
                        resumeInfo.getTogether_id()
                ),observer);
    }

    /**
     * 获取商品详情
     * @param goodsId 商品id
     * @param observer UI层主线程Oberver
     */
    public static void getGoodDetail(String goodsId, Observer<BaseResponse<GoodDetailResponse>> observer) {
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        // Sends the token and goodsId. getScoreDetail adds a type string and reaches a different
        // service method, but delivers the same GoodDetailResponse.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getGoodDetail(token,goodsId),observer);
    }

    public static void getScoreDetail(String goodsId,String type, Observer<BaseResponse<GoodDetailResponse>> observer) {
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        // type is forwarded unchanged after goodsId.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getScoreDetail(token,goodsId,type),observer);
    }

    /**
     * 添加浏览记录
     * @param goodsId 商品id
     * @param observer UI层主线程Oberver
     */
    public static void addBrowse(String goodsId,String type, Observer<BaseResponse<Object>> observer) {
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        // Records nothing locally: goodsId and type are sent with the token, and the observer gets
        // a BaseResponse<Object>.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .addBrowse(token,goodsId,type),observer);
    }

    /**
     * 获取商品评论
     * @param goodsId 商品id
     * @param pageSize 一页几条
     * @param page 页码
     * @param observer UI层主线程Oberver
     */
    public static void getGoodComment(String goodsId,String page,String pageSize,
                                      Observer<BaseResponse<CommentListResponse>> observer) {
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        // page comes before pageSize both in this method's parameters and in the service call, so
        // the two strings must not be swapped at the call site.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getGoodComment(token,goodsId,page,pageSize),observer);
    }

    /**
     * 全部商品列表
     * @param sortId 分类id
     * @param page page
     * @param limit limit
     * @param currPage 页码
     * @param observer UI层主线程Oberver
     */
    public static void getAllGoods(String sortId,String page,String limit,String currPage,
                                   Observer<BaseResponse<NewGoodsResponse>> observer) {
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        // A fixed "12" is appended after currPage, and callers cannot change it. getScoreAllGoods
        // appends the same value. page, limit and currPage are all forwarded as strings without
        // parsing.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getAllGoods(token,sortId,page,limit,currPage,"12"),observer);
    }

    /**
     * 全部积分商品列表
     * @param goodsId 商品id
     * @param page page
     * @param limit limit
     * @param currPage 页码
     * @param observer UI层主线程Oberver
     */
    public static void getScoreAllGoods(String goodsId,String page,String limit,String currPage,
                                   Observer<BaseResponse<NewGoodsResponse>> observer) {
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        // The first parameter is named goodsId, but it sits where getAllGoods passes sortId. The
        // fixed "12" is appended in the same last position.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getScoreAllGoods(token,goodsId,page,limit,currPage,"12"),observer);
    }

    /**
     * 收藏商品
     * @param goodsId 商品id
     * @param observer UI层主线程Oberver
     */
    public static void collectGood(String goodsId, Observer<BaseResponse<Object>> observer) {
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        // Sends the token and goodsId. deletecollectGood takes the same pair for its own service
        // method.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .collectGood(token,goodsId),observer);
    }

    public static void deletecollectGood(String goodsId, Observer<BaseResponse<Object>> observer) {
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        // Same arguments as collectGood, sent to deletecollectGood.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .deletecollectGood(token,goodsId),observer);
    }

    public static void getCollections(Observer<BaseResponse<CollectionsResponse>> observer) {
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        // Sends the token with a fixed "1" and takes no paging argument from the caller.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getCollections(token, "1"),observer);
    }

    /**
     * 获取规格参数
     * @param goodsId goodsId
     * @param observer UI层主线程Oberver
     */
    public static void getSpecParam(String goodsId, Observer<BaseResponse<SpecParamResponse>> observer) {
        // No token or user id is sent; spec parameters are requested by goodsId alone.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getSpecParam(goodsId),observer);
    }

    /**
     * 获取规格对应的价格
     * @param goodsId goodsId
     * @param specId specId
     * @param observer UI层主线程Oberver
     */
    public static void getSpecPrice(String goodsId,String specId, Observer<BaseResponse<GoodDetailInfo>> observer) {
        // Also sends no token. The result type is GoodDetailInfo, the same bean that createOrder
        // and getFreight read from.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getSpecPrice(goodsId,specId),observer);
    }

    /**
     * 购物车添加
     * @param content 商品内容
     * @param observer UI层主线程Oberver
     */
    public static void addToTrolley(String content,
                                    Observer<BaseResponse<Object>> observer) {
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        // content is a String built by the caller and sent untouched; this method does not parse
        // or check it.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .addToTrolley(token,content),observer);
    }

    /**
     * 购物车列表
     * @param observer UI层主线程Oberver
     */
    public static void getTrolleyGoods(Observer<BaseResponse<TrolleyGoodsResponse>> observer) {
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        // Sends only the token, so the cart returned is the one tied to that token.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getTrolleyGoods(token),observer);
    }

    /**
     * 创建订单（商品详情的立即购买）
     * @param goodDetailInfo goodDetailInfo
     * @param observer UI层主线程Oberver
     */
    public static void createOrder(GoodDetailInfo goodDetailInfo,
                                   Observer<BaseResponse<CreateOrderResponse>> observer) {
        String userId=BaseApplication.getInstance().getUserSp().getString("user_id");
        // Uses "user_id" rather than the token. getTotalPrice() is read four times, filling the
        // first three positions and the last. getNumber() becomes a String through String.valueOf,
        // so a count of 2 is sent as "2". A fixed "0" sits between businessId and id. businessId,
        // id and price are read as fields, not through getters. A null bean throws before any
        // request.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                        .createOrder(goodDetailInfo.getTotalPrice(),
                                goodDetailInfo.getTotalPrice(),
                                goodDetailInfo.getTotalPrice(),
                                userId,
                                goodDetailInfo.businessId,
                                "0",
                                goodDetailInfo.id,
                                goodDetailInfo.price,
                                goodDetailInfo.getSpecName(),
                                String.valueOf(goodDetailInfo.getNumber()),
                                goodDetailInfo.getTotalPrice()
                        ),
                observer);
    }

    /**
     * 结算提交订单
     * @param content 商品内容
     * @param addressId 地址id
     * @param isCart 是否来自购物车
     * @param observer UI层主线程Oberver
     */
    public static void createOrderNew(String content,String addressId,String isCart,
                                      Observer<BaseResponse<CreateOrderResponse>> observer) {
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        // content, addressId and isCart are all Strings forwarded unchanged after the token;
        // isCart is not checked here.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .createOrderNew(token,
                        content,
                        addressId,
                        isCart),observer);
    }

    /**
     * 创建订单（积分兑换 ）
     * @param content 积分商品
     * @param addressId 地址id
     * @param type type
     * @param observer UI层主线程Oberver
     */
    public static void createScoreOrder(String content,String addressId,String type,
                                      Observer<BaseResponse<Object>> observer) {
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        // Same argument shape as createOrderNew, but the result is BaseResponse<Object>, so no
        // order payload comes back to the caller.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .createScoreOrder(token,
                        content,
                        addressId,
                        type),observer);
    }

    /**
     * 订单列表
     * @param page 页码
     * @param status 订单状态
     * @param observer UI层主线程Oberver
     */
    public static void getOrderList(String page,String status,
                                    Observer<BaseResponse<OrderListResponse>> observer) {
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        // status is forwarded as given.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getOrderList(token,page,status),observer);
    }

    /**
     * 取消订单
     * @param orderId 订单id
     * @param observer UI层主线程Oberver
     */
    public static void cancelOrder(String orderId, Observer<BaseResponse<Object>> observer) {
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        // Authenticates with the token and the order id.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .cancelOrder(token,orderId),observer);
    }

    /**
     * 删除订单
     * @param orderId 订单id
     * @param observer UI层主线程Oberver
     */
    public static void deleteOrder(String orderId, Observer<BaseResponse<Object>> observer) {
        // Unlike cancelOrder, only the orderId is sent, with no token or user id.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .deleteOrder(orderId),observer);
    }

    /**
     * 平台公告列表
     * @param observer UI层主线程Oberver
     */
    public static void getSystemAfficheList(Observer<BaseResponse<SystemAfficheListResponse>> observer) {
        // Takes no arguments and sends no user identity, so every caller gets the same request.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getSystemAfficheList(),observer);
    }

    /**
     * 系统消息列表
     * @param observer UI层主线程Oberver
     */
    public static void getSystemNoticeList(Observer<BaseResponse<SystemNoticeListResponse>> observer) {
        // Identifies the user by "user_id", not the token.
        String userId=BaseApplication.getInstance().getUserSp().getString("user_id");
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getSystemNoticeList(userId),observer);
    }

    /**
     * 订单通知消息列表
     * @param observer UI层主线程Oberver
     */
    public static void getOrderNoticeList(Observer<BaseResponse<OrderNoticeListResponse>> observer) {
        String userId=BaseApplication.getInstance().getUserSp().getString("user_id");
        // Sends "user_id" with a fixed "5" that callers cannot change.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getOrderNoticeList(userId,"5"),observer);
    }

    /**
     * 获取订单详情
     * @param orderId 订单id
     * @param observer UI层主线程Oberver
     */
    public static void getOrderDetail(String orderId, Observer<BaseResponse<OrderInfo>> observer) {
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        // Delivers OrderInfo, the same type as getAfterSaleOrderDetail, but this call also sends
        // the token.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getOrderDetail(token,orderId),observer);
    }

    /**
     * 获取退款信息详情
     * @param orderId 售后订单id
     * @param observer UI层主线程Oberver
     */
    public static void getRefundOrderDetails(String orderId, Observer<BaseResponse<RefundOrderInfo>> observer) {
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        // Sends the token with the order id and delivers RefundOrderInfo.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getRefundOrderDetails(token,orderId),observer);
    }

    /**
     * 微信支付信息
     * @param paymentId paymentId
     * @param orderType orderType
     * @param observer UI层主线程Oberver
     */
    public static void getWeChatPayInfo(String paymentId,String orderType,
                                        Observer<BaseResponse<WeChatPayInfoResponse>> observer) {
        // Two getWeChatPayInfo overloads exist, and Java picks by arity. Two strings before the
        // observer select this one, four select the other. This one forwards paymentId and
        // orderType and adds no fixed value.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getWeChatPayInfo(paymentId,orderType),observer);
    }

    /**
     * 支付宝支付信息
     * @param paymentId paymentId
     * @param orderType orderType
     * @param observer UI层主线程Oberver
     */
    public static void getAliPayInfo(String paymentId,String orderType,
                                     Observer<BaseResponse<AliPayInfoResponse>> observer) {
        // Two getAliPayInfo overloads exist with the same arity split as getWeChatPayInfo. This
        // one forwards paymentId and orderType unchanged.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getAliPayInfo(paymentId,orderType),observer);
    }

    /**
     * 微信支付信息
     * @param outTradeNo outTradeNo
     * @param totalAmount totalAmount
     * @param subject subject
     * @param body body
     * @param observer UI层主线程Oberver
     */
    public static void getWeChatPayInfo(String outTradeNo,String totalAmount,String subject,
                                        String body,
                                        Observer<BaseResponse<WeChatPayInfoResponse>> observer) {
        // Appends a fixed "2" after outTradeNo, totalAmount, subject and body, whereas the
        // four-string getAliPayInfo appends "1". totalAmount stays a String, so its formatting is
        // whatever the caller supplied.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getWeChatPayInfo(outTradeNo,totalAmount, subject, body ,"2"),observer);
    }

    /**
     * 支付宝支付信息
     * @param outTradeNo outTradeNo
     * @param totalAmount totalAmount
     * @param subject subject
     * @param body body
     * @param observer UI层主线程Oberver
     */
    public static void getAliPayInfo(String outTradeNo,String totalAmount,String subject,
                                     String body,
                                     Observer<BaseResponse<AliPayInfoResponse>> observer) {
        // Same four strings as the four-string getWeChatPayInfo, with a fixed "1" appended.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getAliPayInfo(outTradeNo,totalAmount, subject, body, "1"),observer);
    }

    /**
     * 提醒发货
     * @param orderId orderId
     * @param observer UI层主线程Oberver
     */
    public static void remindSend(String orderId, Observer<BaseResponse<Object>> observer) {
        String userId=BaseApplication.getInstance().getUserSp().getString("user_id");
        // Besides the order id and "user_id", the literal text "goodsName" is sent as the third
        // argument, not a name taken from any bean.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .remindSend(orderId,userId,"goodsName"),observer);
    }

    /**
     * 用户申请
     * @param observer UI层主线程Oberver
     */
    public static void applyRefund(String orderId,
                                   String reason,
                                   String remark,
                                   String images,
                                   String contactName,
                                   String contactPhone, Observer<BaseResponse<Object>> observer) {
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        // Six caller strings follow the token in the order orderId, reason, remark, images,
        // contactName, contactPhone. images is one String, passed as it stands.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .applyRefund(token,
                        orderId,reason,remark,images,contactName,contactPhone),observer);
    }

    /**
     * 获取售后订单列表
     * @param type 类型
     * @param observer UI层主线程Oberver
     */
    public static void getAfterSaleOrderList(String type,String page,
                                             Observer<BaseResponse<RefundInfoResponse>> observer) {
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        // type is sent before page.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getAfterSaleOrderList(token,type,page),observer);
    }

    /**
     * 取消申请退款
     * @param orderId orderId
     * @param observer UI层主线程Oberver
     */
    public static void doCancelOrderBack(String orderId, Observer<BaseResponse<Object>> observer) {
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        // Sends the token with the order id.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .doCancelOrderBack(token,orderId),observer);
    }

    /**
     * 售后订单查询
     * @param orderId orderId
     * @param observer UI层主线程Oberver
     */
    public static void getAfterSaleOrderDetail(String orderId, Observer<BaseResponse<OrderInfo>> observer) {
        // Sends only orderId, with no token or user id.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getAfterSaleOrderDetail(orderId),observer);
    }

    /**
     * 融云token
     * @param loginResponse loginResponse
     * @param observer UI层主线程Oberver
     */
    public static void getRongCloudToken(LoginResponse loginResponse, Observer<BaseResponse<RongTokenResponse>> observer) {
        // Only the id of the LoginResponse is read, followed by two fixed strings. A null
        // loginResponse throws NullPointerException before the request is built.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getRongCloudToken(loginResponse.getId(),"xxx","xxx"),observer);
    }

    /**
     * 物流公司列表
     * @param observer UI层主线程Oberver
     */
    public static void getLogisticsCompanies(Observer<BaseResponse<LogisticsCompaniesResponse>> observer) {
        // Takes no arguments and sends no user identity.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getLogisticsCompanies(),observer);
    }

    /**
     * 上传物流信息
     * @param afterSaleOrderId afterSaleOrderId
     * @param logisticsNumber logisticsNumber
     * @param companyCode companyCode
     * @param companyName companyName
     * @param observer UI层主线程Oberver
     */
    public static void uploadLogisticsInfo(String afterSaleOrderId,
                                           String logisticsNumber,
                                           String companyCode,
                                           String companyName,
                                           Observer<BaseResponse<Object>> observer) {
        // Keyed by afterSaleOrderId, and sends no token or user id. The code and the name are both
        // sent as given; this method does not check that they belong to the same company.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .uploadLogisticsInfo(afterSaleOrderId,logisticsNumber,
                        companyCode,companyName),observer);
    }

    /**
     * 查询物流信息
     * @param orderId orderId
     * @param observer UI层主线程Oberver
     */
    public static void getOrderLogisticsInfo(String orderId,
                                             Observer<BaseResponse<LogisticsResponse>> observer) {
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        // Sends the token with the orderId and delivers LogisticsResponse.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getOrderLogisticsInfo(token, orderId),observer);
    }

    /**
     * 收货
     * @param orderId orderId
     * @param observer UI层主线程Oberver
     */
    public static void confirmOrder(String orderId,
                                    Observer<BaseResponse<Object>> observer) {
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        // Sends the token with the orderId; the result carries no typed payload.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .confirmOrder(token, orderId),observer);
    }

    /**
     * 确认支付
     * @param orderDetailResponse orderDetailResponse
     * @param observer UI层主线程Oberver
     */
    public static void updateOrderInfo(OrderDetailResponse orderDetailResponse, String payType, Observer<BaseResponse<Object>> observer) {
        // Builds a JSON array holding one object with six keys: id, payType, buyerName,
        // buyerPhone, buyerAddress, remark. The server therefore receives a list even for a single
        // order. For example, with payType "1" the object reads {"id":…,"payType":"1",…}. A null
        // String getter is stored as JSON null rather than left out.
        JsonArray jsonArray = new JsonArray();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id",orderDetailResponse.getId());
        jsonObject.addProperty("payType", payType);
        jsonObject.addProperty("buyerName",orderDetailResponse.getBuyerName());
        jsonObject.addProperty("buyerPhone",orderDetailResponse.getBuyerPhone());
        jsonObject.addProperty("buyerAddress",orderDetailResponse.getBuyerAddress());
        jsonObject.addProperty("remark",orderDetailResponse.getRemark());
        // The object is added once, after all its properties are set, so the array always has
        // exactly one element.
        jsonArray.add(jsonObject);
        // The JSON text and getPayOrderNumber() travel as two separate arguments; the pay order
        // number is not inside the JSON.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .updateOrderInfo(jsonArray.toString(),
                        orderDetailResponse.getPayOrderNumber()),observer);
    }

    /**
     * 评论商品
     * @param orderId orderId
     * @param stars stars
     * @param content content
     * @param images images
     * @param observer UI层主线程Oberver
     */
    public static void submitGoodComment(String orderId,
                                         String stars,
                                         String content,
                                         String images,Observer<BaseResponse<Object>> observer) {
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        // stars is a String forwarded with content and images after the token and orderId; no
        // range check is made here.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .submitGoodComment(token, orderId,stars,content,images),observer);
    }

    /**
     * 用户评论列表
     * @param observer UI层主线程Oberver
     */
    public static void getUserCommentList(Observer<BaseResponse<CommentListResponse>> observer) {
        String userId=BaseApplication.getInstance().getUserSp().getString("user_id");
        // Identifies the user by "user_id"; no paging argument is taken.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getUserCommentList(userId),observer);
    }

    /**
     * 删除评论
     * @param commentId commentId
     * @param observer UI层主线程Oberver
     */
    public static void deleteComment(String commentId, Observer<BaseResponse<Object>> observer) {
        // Sends only commentId, with no token or user id.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .deleteComment(commentId),observer);
    }

    /**
     * 获取运费
     * @param goodDetailInfo goodDetailInfo
     * @param observer UI层主线程Oberver
     */
    public static void getFreight(GoodDetailInfo goodDetailInfo, Observer<BaseResponse<Object>> observer) {
        // Reads the id field and getNumber() straight from the bean. Unlike createOrder, the
        // number is not passed through String.valueOf. A null bean throws before any request.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getFreight(goodDetailInfo.id,goodDetailInfo.getNumber()),observer);
    }

    /**
     * 品牌列表
     * @param keyword keyword
     * @param page page
     * @param observer UI层主线程Oberver
     */
    public static void getBrandList(String keyword,String page,
                                    Observer<BaseResponse<BrandListResponseNew>> observer) {
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        // keyword and page follow the token; an empty keyword is sent as it is.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getBrandList(token,keyword,page),observer);
    }

    /**
     * 拼团列表
     * @param keyword keyword
     * @param observer UI层主线程Oberver
     */
    public static void getTogether(String keyword,
                                   Observer<BaseResponse<EmployResponse>> observer) {
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        // The Java name getTogether maps to the service method getToghther, and the result type is
        // EmployResponse.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getToghther(token,keyword),observer);
    }

    /**
     * 品牌类型列表
     * @param observer UI层主线程Oberver
     */
    public static void getRecommondList(Observer<BaseResponse<FilterListResponse>> observer) {
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        // Sends only the token and delivers FilterListResponse, the same type as getFilter and
        // getEduSort.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getRecommondList(token),observer);
    }

    /**
     * 品牌分类
     * @param observer UI层主线程Oberver
     */
    public static void getPPSort(Observer<BaseResponse<BrandSortResopnseNew>> observer) {
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        // Sends only the token. getJobSort delivers the same BrandSortResopnseNew type through its
        // own service method.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getPPSort(token),observer);
    }

    /**
     * 职位分类
     * @param observer UI层主线程Oberver
     */
    public static void getJobSort(Observer<BaseResponse<BrandSortResopnseNew>> observer) {
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        // Same shape and result type as getPPSort.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getJobSort(token),observer);
    }

    /**
     * 品牌列表
     * @param sortId sortId
     * @param page page
     * @param observer UI层主线程Oberver
     */
    public static void getPPList(String sortId,String page,
                                 Observer<BaseResponse<BrandListResponseNew>> observer) {
        // getPPList and getBrandList both deliver BrandListResponseNew. This one narrows by
        // sortId, while getBrandList narrows by keyword.
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        // A fixed page size of "10" follows the page, and callers cannot change it.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getPPList(token,sortId,page,"10"),observer);
    }

    /**
     * 类别搜索
     * @param filterId filterId
     * @param observer UI层主线程Oberver
     */
    public static void getFilter(String filterId, Observer<BaseResponse<FilterListResponse>> observer) {
        // Sends only filterId, with no token or user id.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getFilter(filterId),observer);
    }

    /**
     * 教育培训分类
     * @param observer UI层主线程Oberver
     */
    public static void getEduSort(Observer<BaseResponse<FilterListResponse>> observer) {
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        // Sends only the token.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getEduSort(token),observer);
    }

    /**
     * 品牌详情
     * @param id id
     * @param observer UI层主线程Oberver
     */
    public static void getBrandDetail(String id, Observer<BaseResponse<BrandDetailInfo>> observer) {
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        // Sends the token with the id and delivers BrandDetailInfo.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getBrandDetail(token,id),observer);
    }

    /**
     * 申请入驻
     * @param brandId brandId
     * @param joinName joinName
     * @param joinPhone joinPhone
     * @param joinDescribe joinDescribe
     * @param observer UI层主线程Oberver
     */
    public static void applyBrand(String brandId,
                                  String joinName,
                                  String joinPhone,
                                  String joinDescribe,
                                  Observer<BaseResponse<Object>> observer) {
        // Uses "user_id", while brandApply below authenticates with the token.
        String userId=BaseApplication.getInstance().getUserSp().getString("user_id");
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .applyBrand(userId,brandId,joinName,joinPhone,joinDescribe),observer);
    }

    /**
     * 品牌商入驻申请
     * @param name 品牌名称
     * @param contact 联系人
     * @param phone phone
     * @param address address
     * @param avatar 品牌logo
     * @param license license
     * @param idCardFace 身份证正面
     * @param idCardBack 身份证反面
     * @param sortId sortId
     * @param video video
     * @param observer UI层主线程Oberver
     */
    public static void brandApply(String name,String contact,String phone,
                                  String address,String avatar,String license,
                                  String idCardFace,String idCardBack,
                                  String sortId,String video,
                                  Observer<BaseResponse<Object>> observer) {
        // Unlike applyBrand, which uses "user_id", this application authenticates with the token.
        // Ten caller strings follow it, ending with video.
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        // The parameters travel in exactly this positional order.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .brandApply(token,name,contact,phone,address,avatar,license,
                        idCardFace,idCardBack, sortId,video),observer);
    }

    /**
     * 店铺列表
     * @param province province
     * @param city city
     * @param country country
     * @param sortId sortId
     * @param keyword keyword
     * @param page page
     * @param observer UI层主线程Oberver
     */
    public static void getStoreList(String province,String city,String country,String sortId,String keyword,
                                    String page,Observer<BaseResponse<StoreListResponse>> observer) {
        // Each filter (province, city, country, sortId, keyword) is forwarded as given, including
        // null or empty values; this method filters nothing itself. Here page comes last, while
        // getSchoolList puts page right after sortId.
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getStoreList(token,province,city,country,sortId,keyword,page),observer);
    }

    public static void getshopsortlist(Observer<BaseResponse<SortResponse>> observer){
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        // Sends only the token and delivers SortResponse.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getshopsortlist(token),observer);

    }

    /**
     * 获取店铺详情
     * @param id id
     * @param observer UI层主线程Oberver
     */
    public static void getStoreDetail(String id,
                                      Observer<BaseResponse<StoreInfo>> observer) {
        // Sends the token with the id and delivers StoreInfo.
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getStoreDetail(token,id),observer);
    }

    /**
     * 商家入驻申请
     * @param name 店铺名称
     * @param contact 联系人
     * @param phone phone
     * @param province province
     * @param city city
     * @param country country
     * @param address address
     * @param sortId sortId
     * @param desc desc
     * @param avatar 店铺logo
     * @param areaNum areaNum
     * @param price price
     * @param longitude longitude
     * @param latitude latitude
     * @param license license
     * @param idCardFace 身份证正面
     * @param idCardBack 身份证反面
     * @param video video
     * @param observer UI层主线程Oberver
     */
    public static void storeApply(String name,
                                    String contact,
                                    String phone,
                                    String province,
                                    String city,
                                    String country,
                                    String address,
                                    String sortId,
                                    String desc,
                                    String avatar,
                                    String areaNum,
                                    String price,
                                  Double longitude,
                                  Double latitude,
                                  String license,
                                  String idCardFace,
                                  String idCardBack,
                                  String video,
                                  Observer<BaseResponse<Object>> observer) {
        // Eighteen caller values follow the token. All are Strings except the two coordinates, and
        // video comes last, as in brandApply.
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        // longitude goes before latitude, as the service takes them. Both are boxed Double,
        // so a caller can hand null straight through to the service call.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                        .storeApply(token,name,contact,phone,province,
                                city,country,address,sortId,desc,avatar,areaNum,
                                price,longitude,latitude,license,idCardFace,idCardBack,video),
                observer);
    }

    /**
     * 学校列表
     * @param sortId sortId
     * @param page page
     * @param province province
     * @param city city
     * @param country country
     * @param keyword keyword
     * @param observer UI层主线程Oberver
     */
    public static void getSchoolList(String sortId,String page,
                                     String province,
                                     String city,
                                     String country,
                                     String keyword,Observer<BaseResponse<SchoolListResponse>> observer) {
        // After the token the order is sortId, page, province, city, country, keyword, which
        // differs from getStoreList. Each value is forwarded unchanged.
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getSchoolList(token,sortId,page,province,city,country,keyword),observer);
    }

    /**
     * 获取学校详情
     * @param id id
     * @param observer UI层主线程Oberver
     */
    public static void getSchoolDetail(String id,
                                      Observer<BaseResponse<EducationDetailInfo>> observer) {
        // Sends the token with the id and delivers EducationDetailInfo.
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getSchoolDetail(token,id),observer);
    }

    /**
     * 教育机构入驻申请
     * @param name 机构名称
     * @param contact 联系人
     * @param phone phone
     * @param address address
     * @param sortId sortId
     * @param desc desc
     * @param province province
     * @param city city
     * @param country country
     * @param avatar 机构logo
     * @param license license
     * @param idCardFace 身份证正面
     * @param idCardBack 身份证反面
     * @param observer UI层主线程Oberver
     */
    public static void educationApply(String name,
                                      String contact,
                                      String phone,
                                      String address,
                                      String sortId,
                                      String desc,
                                      String province,
                                      String city,
                                      String country,
                                      String avatar,
                                      String license,
                                      String idCardFace,
                                      String idCardBack,
                                      Observer<BaseResponse<Object>> observer) {
        // Thirteen caller strings follow the token, with sortId and desc before the location
        // fields. employApply sends the same list without sortId. Neither sends a video, unlike
        // brandApply and storeApply.
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .educationApply(token,name,contact,phone,address,sortId,desc,province,city,country,
                        avatar,license,idCardFace,idCardBack),
                observer);
    }

    /**
     * 获取扩充field
     * @param observer UI层主线程Oberver
     */
    public static void getApplyOrderConfig(String settledType,
                                Observer<BaseResponse<ApplyOrderConfigResponse>> observer) {
        // Sends only settledType, with no token or user id.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getApplyOrderConfig(settledType),observer);
    }

    /**
     * 商品报名详情
     * @param settledType settledType
     * @param observer UI层主线程Oberver
     */
    public static void getApplyOrder(String settledType,
                                         Observer<BaseResponse<ApplyOrderResponse>> observer) {
        // Identifies the user by "user_id" and adds settledType.
        String userId=BaseApplication.getInstance().getUserSp().getString("user_id");
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getApplyOrder(userId,settledType),observer);
    }

    /**
     * 获取商品详情
     * @param content content
     * @param observer UI层主线程Oberver
     */
    public static void getGoodInfo(String content,
                                     Observer<BaseResponse<GoodsInfoResponse>> observer) {
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        // content is sent after the token unchanged, and the result is GoodsInfoResponse.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getGoodInfo(token,content),observer);
    }

    /**
     * The caller's type goes before the content, while getGoodInfo sends the content alone.
     */
    public static void getScoreInfo(String type,String content,
                                   Observer<BaseResponse<GoodsInfoResponse>> observer) {
        // Shares GoodsInfoResponse with getGoodInfo but reaches the getScoreInfo service method.
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getScoreInfo(token,type,content),observer);
    }

    /**
     * 提交报名订单
     * @param settledOrderId settledOrderId
     * @param settledMoney settledMoney
     * @param settledLength settledLength
     * @param payType payType
     * @param observer UI层主线程Oberver
     */
    public static void updateApplyOrder(String settledOrderId,
                                        String settledMoney,
                                        String settledLength,
                                        String payType,
                                        Observer<BaseResponse<Object>> observer) {
        // No token or user id is sent, so the apply record is identified only by settledOrderId.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .updateApplyOrder(settledOrderId,settledMoney,settledLength,payType),observer);
    }

    /**
     * 兴趣分类
     * @param observer UI层主线程Oberver
     */
    public static void getAllNewsType(Observer<BaseResponse<NewsTypeListResponse>> observer) {
        // Sends only the token.
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getAllNewsType(token),observer);
    }

    /**
     * 商城分类列表
     * @param observer UI层主线程Oberver
     */
    public static void getGoodsSort(Observer<BaseResponse<GoodsTypeListResponse>> observer) {
        // Sends only the token and delivers GoodsTypeListResponse.
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getGoodsSort(token),observer);
    }

    /**
     * 根据发现分类获取文章列表
     * @param type_id type_id
     * @param page page
     * @param observer UI层主线程Oberver
     */
    public static void getNewsList(String type_id,String page,
                                   Observer<BaseResponse<NewsListResponse>> observer) {
        // The token sits in the middle of the service arguments, between type_id and page, not
        // first as in most methods here.
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getNewsList(type_id,token,page),observer);
    }

    /**
     * 商品列表
     * @param firstSortId firstSortId
     * @param secondSortId secondSortId
     * @param page page
     * @param keyword keyword
     * @param observer UI层主线程Oberver
     */
    public static void getGoodsList(String firstSortId,String secondSortId,String page,
                                    String keyword,
                                    Observer<BaseResponse<NewGoodsResponse>> observer) {
        // Both sort levels, page and keyword follow the token. An empty secondSortId is sent as it
        // is, not dropped.
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getGoodsList(token,firstSortId,secondSortId,page,keyword),observer);
    }

    /**
     * 招聘分类列表
     * @param queryKey queryKey
     * @param observer UI层主线程Oberver
     */
    public static void getEmployList(String queryKey,Observer<BaseResponse<EmployListResponse>> observer) {
        // Identifies the user by "user_id" and forwards queryKey unchanged.
        String userId=BaseApplication.getInstance().getUserSp().getString("user_id");
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getEmployList(userId,queryKey),observer);
    }

    /**
     * 职位列表
     * @param sortId sortId
     * @param province province
     * @param city city
     * @param country country
     * @param page page
     * @param observer UI层主线程Oberver
     */
    public static void getEmploy(String sortId,String province,String city,
                                 String country,String page,
                                 Observer<BaseResponse<EmployResponse>> observer) {
        // Location fields come between sortId and page, the same order getApplicantList uses.
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getEmploy(token,sortId,province,city,country,page),observer);
    }

    /**
     * 全国商城列表
     * @param sortId sortId
     * @param observer UI层主线程Oberver
     */
    public static void getMallList(String sortId,Observer<BaseResponse<MallListResponse>> observer) {
        // Delegates with an empty queryKey, so both overloads reach the same endpoint and read the
        // same "user_id" value.
        getMallList("",sortId,observer);
    }

    /**
     * 全国商城列表
     * @param queryKey queryKey
     * @param sortId sortId
     * @param observer UI层主线程Oberver
     */
    public static void getMallList(String queryKey,String sortId,Observer<BaseResponse<MallListResponse>> observer) {
        String userId=BaseApplication.getInstance().getUserSp().getString("user_id");
        // sortId goes before queryKey on the service, the reverse of this method's parameter order.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getMallList(userId,sortId,queryKey),observer);
    }

    /**
     * 企业入驻申请
     * @param name 企业名称
     * @param contact 联系人
     * @param phone phone
     * @param address address
     * @param desc desc
     * @param province province
     * @param city city
     * @param country country
     * @param avatar 企业logo
     * @param license license
     * @param idCardFace 身份证正面
     * @param idCardBack 身份证反面
     * @param observer UI层主线程Oberver
     */
    public static void employApply(String name,
                                   String contact,
                                   String phone,
                                   String address,
                                   String desc,
                                   String province,
                                   String city,
                                   String country,
                                   String avatar,
                                   String license,
                                   String idCardFace,
                                   String idCardBack,
                                   Observer<BaseResponse<Object>> observer) {
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        // Twelve caller strings follow the token: the educationApply list without sortId.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .employApply(token,name,contact,phone,address,desc,province,city,country,
                        avatar,license,idCardFace,idCardBack),observer);
    }

    /**
     * 培训课程分类
     * @param courseId courseId
     * @param observer UI层主线程Oberver
     */
    public static void getCourseClassList(String courseId,Observer<BaseResponse<CourseClassListResponse>> observer) {
        // Sends only courseId, with no token or user id.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getCourseClassList(courseId),observer);
    }

    /**
     * 培训报名
     * @param classId classId
     * @param name name
     * @param phone phone
     * @param address address
     * @param remark remark
     * @param observer UI层主线程Oberver
     */
    public static void courseApply(String classId,String name,String phone,String address,
                                   String remark,Observer<BaseResponse<Object>> observer) {
        String userId=BaseApplication.getInstance().getUserSp().getString("user_id");
        // classId is the method's first parameter, but it is sent last, after "user_id", name,
        // phone, address and remark.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .courseApply(userId,name,phone,address,remark,classId),observer);
    }

    /**
     * 全国商城详情
     * @param id id
     * @param observer UI层主线程Oberver
     */
    public static void getMallDetailInfo(String id,Observer<BaseResponse<MallDetailResponse>> observer) {
        // Sends only the id, with no token or user id.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getMallDetailInfo(id),observer);
    }

    /**
     * 投简历
     * @param id id
     * @param resumeId resumeId
     * @param observer UI层主线程Oberver
     */
    public static void sendResume(String id,String resumeId,
                                  Observer<BaseResponse<Object>> observer) {
        String userId=BaseApplication.getInstance().getUserSp().getString("user_id");
        // The service receives "user_id", resumeId, then id, so the id the caller passes first is
        // sent last.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .sendResume(userId,resumeId,id),observer);
    }

    /**
     * 更新用户兴趣分类
     * @param newsTypeIds newsTypeIds
     * @param observer UI层主线程Oberver
     */
    public static void updateUserNewsType(String newsTypeIds,
                                          Observer<BaseResponse<Object>> observer) {
        String userId=BaseApplication.getInstance().getUserSp().getString("user_id");
        // newsTypeIds is one String passed unchanged with "user_id".
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .updateUserNewsType(userId,newsTypeIds),observer);
    }

    /**
     * 搜索
     * @param keyword keyword
     * @param observer UI层主线程Oberver
     */
    public static void searchWord(String keyword, Observer<BaseResponse<SearchResultResponse>> observer) {
        // Sends only the keyword, so results do not depend on who is signed in.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .searchWord(keyword),observer);
    }

    /**
     * 关于我们
     * @param observer UI层主线程Oberver
     */
    public static void getAboutUsInfo(Observer<BaseResponse<AboutUsResponse>> observer) {
        // Takes no arguments and sends no user identity.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getAboutUsInfo(),observer);
    }

    /**
     * 购物车结算
     * @param goods goods
     * @param observer UI层主线程Oberver
     */
    public static void settlementGood(List<TrolleyOrderInfo> goods,
                                      Observer<BaseResponse<CreateTrolleyOrderResponse>> observer) {
        // A new Gson instance serialises the whole list on each call. JSON keys follow
        // TrolleyOrderInfo's fields, an empty list becomes "[]" and a null list becomes "null". No
        // token or user id is added.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .settlementGood(new Gson().toJson(goods)),observer);
    }

    /**
     * 购物车移除商品
     * @param goodsId goodsId
     * @param observer UI层主线程Oberver
     */
    public static void removeGood(String goodsId,
                                  Observer<BaseResponse<Object>> observer) {
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        // Sends the token with goodsId.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .removeGood(token,goodsId),observer);
    }

    /**
     * 获取文章详情
     * @param newsId newsId
     * @param observer UI层主线程Oberver
     */
    public static void getNewsDetail(String newsId, Observer<BaseResponse<NewsDetailResponse>> observer) {
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        // newsId goes first and the token second, the reverse of most methods here.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getNewsDetail(newsId,token),observer);
    }

    /**
     * 获取评论
     * @param newsId newsId
     * @param observer UI层主线程Oberver
     */
    public static void getCommentList(String newsId, Observer<BaseResponse<GetCommentResponse>> observer) {
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        // Same order as getNewsDetail: newsId, then token.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getCommentList(newsId,token),observer);
    }

    /**
     * 发表评论
     * @param articleId 文章id
     * @param commentContent 评论内容
     * @param observer UI层主线程Oberver
     */
    public static void sendComment(String articleId, String commentContent,
                                   Observer<BaseResponse<Object>> observer) {
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        // The Java name sendComment maps to the service method SendComment, and the token comes
        // last, after articleId and commentContent.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .SendComment(articleId,commentContent,token),observer);
    }

    public static void addHYtime(String id, Observer<BaseResponse<Object>> observer) {
        // Sends the token then the id. addBrandtime uses the same pair for its own service method.
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .addHYtime(token,id),observer);
    }

    public static void addBrandtime(String id, Observer<BaseResponse<Object>> observer) {
        // Same argument shape as addHYtime.
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .addBrandtime(token,id),observer);
    }

    /**
     * 发表评论
     * @param articleId 文章id
     * @param commentContent 评论内容
     * @param observer UI层主线程Oberver
     */
    public static void sendNewsComment(String articleId, String commentContent,
                                       Observer<BaseResponse<Object>> observer) {
        String userId=BaseApplication.getInstance().getUserSp().getString("user_id");
        // Unlike sendComment, this call identifies the user by "user_id" and appends a fixed "2".
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .sendNewsComment(articleId,commentContent,userId,"2"),observer);
    }

    /**
     * 投递列表
     * @param jobSortId jobSortId
     * @param province province
     * @param city city
     * @param country country
     * @param page page
     * @param observer UI层主线程Oberver
     */
    public static void getApplicantList(String jobSortId,String province,String city,String country,String page,
                                        Observer<BaseResponse<ApplicantResponse>> observer) {
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        // After the token, jobSortId and the three location fields come before page.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getApplicantList(token,jobSortId,province,city,country,page),observer);
    }

    /**
     * 职位信息
     * @param observer UI层主线程Oberver
     */
    public static void getJobList(Observer<BaseResponse<JobListResponse>> observer) {
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        // Sends only the token.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getJobList(token),observer);
    }

    /**
     * 发布招聘
     * @param observer UI层主线程Oberver
     */
    public static void saverecruit(String id,
                                   String jobSortId,
                                   String education,
                                   String experience,
                                   String people,
                                   String welfare,
                                   String desc,
                                   String money,
                                   Observer<BaseResponse<Object>> observer) {
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        // Eight caller strings follow the token in the order id, jobSortId, education, experience,
        // people, welfare, desc, money. Each is sent as given, with money last.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .saverecruit(token,id,jobSortId,education,experience,people,welfare,desc,money),
                observer);
    }

    /**
     * 获取未读消息数量
     * @param observer UI层主线程Oberver
     */
    public static void getUnReadMessageCount(Observer<BaseResponse<UnReadMessageResponse>> observer) {
        String userId=BaseApplication.getInstance().getUserSp().getString("user_id");
        // Identifies the user by "user_id".
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getUnReadMessageCount(userId),observer);
    }

    /**
     * 获取版本信息
     * @param observer UI层主线程Oberver
     */
    public static void getVersionInfo(Observer<BaseResponse<VersionInfo>> observer) {
        // Takes no arguments and sends no user identity.
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getVersionInfo(),observer);
    }

    public static void getLevelTwo(String typeId,
                                Observer<BaseResponse<FilterListResponse>> observer) {
        // Sends the token then typeId and delivers FilterListResponse.
        String token=BaseApplication.getInstance().getUserSp().getString("user_token");
        HttpManager.subscribe(HttpManager.getInstance().createService(HongBeiService.class)
                .getLevelTwo(token,typeId),observer);
    }

}
