/*
 * Declares the app's HTTP endpoints as a Retrofit interface: Retrofit generates the
 * implementation, and each method turns its arguments into one POST or PUT request whose reply is
 * wrapped in BaseBean and returned as an RxJava Observable. Methods annotated with a BaseUrlName
 * header send WEB_SERVICE_URL or ACCOUNT_SERVICE_URL as that header's value, and the rest send no
 * such header. Request data goes in as a prebuilt RequestBody, a typed request bean, a realm_id or
 * tenant_id path value, or multipart file parts. Several methods share one path, such as the
 * device command endpoint, and differ only in the bean their reply is parsed into, so only the
 * request body tells those calls apart on the wire.
 */
package com.dratelor.saas.data.http;

import com.dratelor.saas.data.GetScreenOverTurnBean;
import com.dratelor.saas.data.bean.ACIsUserExistBean;
import com.dratelor.saas.data.bean.AgreementBean;
import com.dratelor.saas.data.bean.AlarmOperateBean;
import com.dratelor.saas.data.bean.AlarmSoundBean;
import com.dratelor.saas.data.bean.AlarmSoundVolumeBean;
import com.dratelor.saas.data.bean.AlarmTypeBean;
import com.dratelor.saas.data.bean.AppApplicationsBean;
import com.dratelor.saas.data.bean.AppInfoBean;
import com.dratelor.saas.data.bean.AppListBean;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.CallUrlBean;
import com.dratelor.saas.data.bean.CategoryByDateBean;
import com.dratelor.saas.data.bean.ChannelBean;
import com.dratelor.saas.data.bean.ChannelListNewBean;
import com.dratelor.saas.data.bean.CheckRecordBaseInfo;
import com.dratelor.saas.data.bean.CheckRecordsBean;
import com.dratelor.saas.data.bean.CheckReportCategory;
import com.dratelor.saas.data.bean.CheckReportCategoryAndItem;
import com.dratelor.saas.data.bean.CheckReportCategoryDetail;
import com.dratelor.saas.data.bean.CheckStoreBean;
import com.dratelor.saas.data.bean.CheckStoreCommitBean;
import com.dratelor.saas.data.bean.CheckStoreDetailBean;
import com.dratelor.saas.data.bean.CheckStoreModeBean;
import com.dratelor.saas.data.bean.CheckTokenBean;
import com.dratelor.saas.data.bean.ChooseAreaBean;
import com.dratelor.saas.data.bean.CloudPayInfoBean;
import com.dratelor.saas.data.bean.CloudStatusBean;
import com.dratelor.saas.data.bean.CloudStorageBean;
import com.dratelor.saas.data.bean.ControlTokenBean;
import com.dratelor.saas.data.bean.DeviceBean;
import com.dratelor.saas.data.bean.DeviceCloudBean;
import com.dratelor.saas.data.bean.DeviceCloudStorageEnableBean;
import com.dratelor.saas.data.bean.DeviceConnectNetBean;
import com.dratelor.saas.data.bean.DeviceInfoBean;
import com.dratelor.saas.data.bean.DeviceListResponseBean;
import com.dratelor.saas.data.bean.DeviceSceneBean;
import com.dratelor.saas.data.bean.DeviceStatusBean;
import com.dratelor.saas.data.bean.DeviceTreeBean;
import com.dratelor.saas.data.bean.DeviceTreeStoreBean;
import com.dratelor.saas.data.bean.DeviceWifiListBean;
import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.data.bean.EventCategoryBean;
import com.dratelor.saas.data.bean.FormatProgressBean;
import com.dratelor.saas.data.bean.H5VersionBean;
import com.dratelor.saas.data.bean.InviteInfoBean;
import com.dratelor.saas.data.bean.MessageAlarmBean;
import com.dratelor.saas.data.bean.MessageAlarmListDetailBean;
import com.dratelor.saas.data.bean.MessageAppBean;
import com.dratelor.saas.data.bean.MessageBadgesBean;
import com.dratelor.saas.data.bean.MessageHasAlarmBean;
import com.dratelor.saas.data.bean.MessagePushSwitchBean;
import com.dratelor.saas.data.bean.MessageSystemBean;
import com.dratelor.saas.data.bean.ModifyPhoneAuthCodeBean;
import com.dratelor.saas.data.bean.NormalUserBean;
import com.dratelor.saas.data.bean.OnlineCountBean;
import com.dratelor.saas.data.bean.PeopleChooseBean;
import com.dratelor.saas.data.bean.PlayBackUrlForCloudBean;
import com.dratelor.saas.data.bean.PlayBackUrlForLocalBean;
import com.dratelor.saas.data.bean.PlayCallBackUrlBean;
import com.dratelor.saas.data.bean.PlayCallBackVideosBean;
import com.dratelor.saas.data.bean.PlayRecordDateBean;
import com.dratelor.saas.data.bean.PublicConfigBean;
import com.dratelor.saas.data.bean.PublicTenantInfoBean;
import com.dratelor.saas.data.bean.QuestionCenterBean;
import com.dratelor.saas.data.bean.QuestionDetailBean;
import com.dratelor.saas.data.bean.QuestionInfoBean;
import com.dratelor.saas.data.bean.QuestionModeListBean;
import com.dratelor.saas.data.bean.QuestionTypeBean;
import com.dratelor.saas.data.bean.RemindInfoBean;
import com.dratelor.saas.data.bean.ResultBean;
import com.dratelor.saas.data.bean.SnapshotResult;
import com.dratelor.saas.data.bean.TenantsInfoBean;
import com.dratelor.saas.data.bean.TerminalListBean;
import com.dratelor.saas.data.bean.UndealUrgeMessageBean;
import com.dratelor.saas.data.bean.UploadRecordBean;
import com.dratelor.saas.data.bean.UploadUrlBean;
import com.dratelor.saas.data.bean.UserHeadImageBean;
import com.dratelor.saas.data.bean.UserInfoBean;
import com.dratelor.saas.data.bean.VerifyCodeBean;
import com.dratelor.saas.data.bean.VideoCenterChannelList;
import com.dratelor.saas.data.bean.VideoCheckCommitBean;
import com.dratelor.saas.data.bean.WeatherBean;
import com.dratelor.saas.data.bean.request.ACLoginRequestBean;
import com.dratelor.saas.data.bean.request.ACOutBindOpenIdBean;
import com.dratelor.saas.data.bean.request.ACSendVerifyCodeBean;
import com.dratelor.saas.data.bean.request.UpdateSceneRequestBean;
import com.dratelor.saas.data.bean.response.ACAccessTokenBean;
import com.dratelor.saas.data.bean.response.ACAuthCodeBean;
import com.dratelor.saas.data.bean.response.ACLoginResponseBean;
import com.dratelor.saas.data.bean.response.AlarmDealDataBean;
import com.dratelor.saas.data.bean.response.AlarmStatistics;
import com.dratelor.saas.data.bean.response.ChannelBadgesBean;
import com.dratelor.saas.data.bean.response.DeviceAlarmBean;
import com.dratelor.saas.data.bean.response.DeviceAlarmZhoujieBean;
import com.dratelor.saas.data.bean.response.DeviceSmartTrackBean;
import com.dratelor.saas.data.bean.response.EventCount;
import com.dratelor.saas.data.bean.response.EventSourceBean;
import com.dratelor.saas.data.bean.response.FeedBackUploadBean;
import com.dratelor.saas.data.bean.response.HideAlarmBean;
import com.dratelor.saas.data.bean.response.IsSharedResponseBean;
import com.dratelor.saas.data.bean.response.MyOrdersBean;
import com.dratelor.saas.data.bean.response.OrderBean;
import com.dratelor.saas.data.bean.response.OrderPayBean;
import com.dratelor.saas.data.bean.response.QuestionLinkBean;
import com.dratelor.saas.data.bean.response.SnapShotBean;
import com.dratelor.saas.data.bean.response.StorageBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * description:统一接口定义类,此处定义App涉及到的Api；
 */
public interface ApiService {

    /**
     * Ends the session on the web service. The reply's data is typed as Object, so no bean is
     * bound to it, and callers can rely only on the BaseBean envelope. Retrofit sends the given
     * RequestBody unchanged, with the content type the caller gave it. A null body is not sent as
     * an empty one; the call fails with IllegalArgumentException. As with every method here,
     * nothing goes out until the Observable is subscribed, and each new subscription sends the
     * request again.
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/auth/user/logout")
    Observable<BaseBean<Object>>ACLogout(@Body RequestBody requestBody);

    /**
     * 判断用户是否存在
     * @param requestBody 请求参数
     * @return 返回参数
     */
    @Headers(value = {"BaseUrlName:ACCOUNT_SERVICE_URL"})
    @POST("/v1/whale/api/realm/{realm_id}/user/account")
    Observable<BaseBean<ACIsUserExistBean>>ACIsUserExist(@Path("realm_id") String realm_id, @Body RequestBody requestBody);

    /**
     * 账号密码登录
     * @param requestBody 请求参数
     * @return 返回参数
     */
    @Headers(value = {"BaseUrlName:ACCOUNT_SERVICE_URL"})
    @POST("/v1/whale/api/realm/{realm_id}/user/login")
    Observable<BaseBean<ACLoginResponseBean>> ACLogin(@Path("realm_id") String realm_id,
                                                      @Body ACLoginRequestBean requestBody);



    /**
     * 向服务获取令牌
     * @param requestBody 请求参数
     * @return 返回参数
     */
    @Headers(value = {"BaseUrlName:ACCOUNT_SERVICE_URL"})
    @POST("/v1/whale/api/realm/{realm_id}/client/token")
    Observable<BaseBean<ACAccessTokenBean>> ACGetServiceToken(@Path("realm_id") String realm_id,
                                                              @Body RequestBody requestBody);


    /**
     * 自有帐号 注册
     * @param requestBody 请求参数
     * @return 返回参数
     */
    @Headers(value = {"BaseUrlName:ACCOUNT_SERVICE_URL"})
    @POST("/v1/whale/api/realm/{realm_id}/user/register")
    Observable<BaseBean<EmptyBean>> ACRegister(@Path("realm_id") String realm_id,
                                               @Body RequestBody requestBody);

    /**
     * 自有帐号 重设密码
     * @param requestBody 请求参数
     * @return 返回参数
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/whale/api/realm/{realm_id}/user/set_pwd")
    Observable<BaseBean<EmptyBean>> ACSetPwd(@Path("realm_id") String realm_id,
                                             @Body RequestBody requestBody);

    /**
     * 自有帐号 更换手机号
     * @param requestBody 请求参数
     * @return 返回参数
     */
    @Headers(value = {"BaseUrlName:ACCOUNT_SERVICE_URL"})
    @PUT("/v1/whale/api/realm/{realm_id}/user/change/auth_info")
    Observable<BaseBean<EmptyBean>> ACModifyPhone(@Path("realm_id") String realm_id,
                                                  @Body RequestBody requestBody);

    /**
     * 自有帐号 绑定手机号或邮箱
     * @param requestBody 请求参数
     * @return 返回参数
     */
    @Headers(value = {"BaseUrlName:ACCOUNT_SERVICE_URL"})
    @POST("/v1/whale/api/realm/{realm_id}/user/bind/auth_info")
    Observable<BaseBean<EmptyBean>> ACBindMobileMail(@Path("realm_id") String realm_id,
                                                     @Body RequestBody requestBody);

    /**
     * 忘记密码
     * @param requestBody 请求参数
     * @return 返回参数
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/upms/user/update_password")
    Observable<BaseBean<EmptyBean>> ACForgetPwd(@Body RequestBody requestBody);

    /**
     * 修改密码
     * @param requestBody 请求参数
     * @return 返回参数
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/upms/user/modify_password")
    Observable<BaseBean<EmptyBean>> ACModifyPwd(@Body RequestBody requestBody);

    /**
     * 未登陆用户绑定openid
     * @param realm_id
     * @param requestBody 请求参数
     * @return 返回参数
     */
    @Headers(value = {"BaseUrlName:ACCOUNT_SERVICE_URL"})
    @POST("/v1/whale/api/realm/{realm_id}/user/bind_social_type")
    Observable<BaseBean<EmptyBean>> ACUnLoginUserBindOpenid(@Path("realm_id") String realm_id,
                                                            @Body ACOutBindOpenIdBean requestBody);

    /**
     * 发送验证码
     * @param requestBody 请求参数
     * @return 返回参数
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/upms/user/get_verification_code")
    Observable<BaseBean<VerifyCodeBean>> ACSendVerifyCode(@Body ACSendVerifyCodeBean requestBody);

    /**
     * 校验验证码
     * @param realm_id
     * @param requestBody 请求参数
     * @return 返回参数
     */
    @Headers(value = {"BaseUrlName:ACCOUNT_SERVICE_URL"})
    @POST("/v1/whale/api/realm/{realm_id}/check_verify_code")
    Observable<BaseBean<ACAuthCodeBean>> ACVerificationCode(@Path("realm_id") String realm_id,
                                                            @Body RequestBody requestBody);

    /**
     * 获取验证码
     *
     * @param requestBody 请求参数
     * @return
     */
    @POST("/v1/ums/verification_code")
    Observable<BaseBean<ModifyPhoneAuthCodeBean>> verifycationCode(@Body RequestBody requestBody);


    /**
     * Posts the caller-built body to app_upload_info on the web service and expects no payload,
     * since EmptyBean is the data type. Success can be judged only from the envelope fields. The
     * path starts with a slash, so Retrofit treats it as absolute: it keeps only the host of the
     * base URL and drops any path segments the base URL carries. The same holds for every endpoint
     * in this interface whose path starts with a slash.
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/auth/user/app_upload_info")
    Observable<BaseBean<EmptyBean>> uploadToken(@Body RequestBody requestBody);

    /**
     * 设置终端id
     *
     * @param requestBody 请求参数
     * @return
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/auth/ws/set_terminal_id")
    Observable<BaseBean<Object>> setTerminalId(@Body RequestBody requestBody);

    /**
     * 删除终端id
     *
     * @param requestBody 请求参数
     * @return
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/auth/ws/delete_terminal_id")
    Observable<BaseBean<Object>> deleteTerminalId(@Body RequestBody requestBody);

    /**
     * 获取设备列表
     *
     * @return 返回参数
     */
    @POST("/v1/udms/device/list")
    Observable<BaseBean<DeviceListResponseBean>> getDevices();

    /**
     * 获取协议链接
     *
     * @param requestBody 请求参数
     * @return
     */
    @POST("/v1/ums/agreement/get_enable_link")
    Observable<BaseBean<AgreementBean>> getEnableLink(@Body RequestBody requestBody);

    /**
     * 同意协议
     *
     * @param requestBody 请求参数
     * @return
     */
    @POST("/v1/ums/agreement/agree")
    Observable<BaseBean<EmptyBean>> agree(@Body RequestBody requestBody);

    /**
     * 注册
     *
     * @param requestBody 请求参数
     * @return
     */
    @POST("/v1/ums/register")
    Observable<BaseBean<EmptyBean>> register(@Body RequestBody requestBody);


    /**
     * 获取终端列表
     *
     * @param requestBody 请求参数
     * @return
     */
    @POST("/v1/ums/terminal/list")
    Observable<BaseBean<List<TerminalListBean>>> getTerminalList(@Body RequestBody requestBody);

    /**
     * 删除终端
     *
     * @param requestBody 请求参数
     * @return
     */
    @POST("/v1/ums/terminal/del_terminals")
    Observable<BaseBean<EmptyBean>> deleteTerminal(@Body RequestBody requestBody);

    /**
     * 修改终端名称
     *
     * @param requestBody 请求参数
     * @return
     */
    @POST("/v1/ums/terminal/edit_terminal_name")
    Observable<BaseBean<EmptyBean>> editTerminalName(@Body RequestBody requestBody);

    /**
     * 账号注销
     *
     * @param requestBody 请求参数
     * @return
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/upms/user/user_cancel")
    Observable<BaseBean<EmptyBean>> cancel(@Body RequestBody requestBody);

    /**
     * 获取摄像头截图
     *
     * @param requestBody 请求参数
     * @return
     */
    @POST("/v1/udms/device/control_stream_snapshot")
    Observable<BaseBean<SnapShotBean>> snapShot(@Body RequestBody requestBody);


    /**
     * 按地区获取天气
     *
     * @param requestBody 请求参数
     * @return
     */
    @POST("/v1/ums/weather/get_by_district")
    Observable<BaseBean<WeatherBean>> getByDistrict(@Body RequestBody requestBody);

    /**
     * 添加设备
     *
     * @param requestBody 请求参数
     * @return
     */
    @POST("/v1/udms/device/add")
    Observable<BaseBean<EmptyBean>> addDevice(@Body RequestBody requestBody);

    /**
     * 获取设备云存储套餐列表
     *
     * @param requestBody 请求参数
     * @return
     */
    @POST("/v1/udms/cloud_storage_package/list")
    Observable<BaseBean<DeviceCloudBean>> getDeviceCloudList(@Body RequestBody requestBody);

    /**
     * 检查用户与租户的关系
     *
     * @param requestBody 请求参数
     * @return
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/upms/user/check_user_tenant_rel")
    Observable<BaseBean<Boolean>> checkUserTenantRel(@Body RequestBody requestBody);

    /**
     * 检查管理员
     *
     * @return
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/upms/user/check_tenant_manager")
    Observable<BaseBean<EmptyBean>> checkTenantManager();

    /**
     * 开启某个app
     *
     * @param requestBody 请求参数
     * @return
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/upms/application/open_tenant_application")
    Observable<BaseBean<Object>> openTenantApplication(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * 按id查询邀请信息
     *
     * @param requestBody 请求参数
     * @return
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/upms/tenant_invite/get_info_by_id")
    Observable<BaseBean<List<InviteInfoBean>>> getInviteInfoById(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * Fetches user information into UserInfoBean. The path has no tenant placeholder, so this call
     * needs no tenant id. That sets it apart from queryAppApplications, getPublicTenantInfoBean
     * and most console calls further down, which fail with IllegalArgumentException when given a
     * null tenantId. Any account selector has to travel in the caller-built body.
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/upms/user/get_user_info")
    Observable<BaseBean<UserInfoBean>> getUserInfo(@Body RequestBody requestBody);

    /**
     * 获取用户授权的应用
     *
     * @param requestBody 请求参数
     * @return
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/upms/user/get_auth_user")
    Observable<BaseBean<AppApplicationsBean>> queryAppApplications(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * "用戶使用过的APP列表"
     * 获取用户频繁使用的APP
     *
     * @param requestBody 请求参数
     * @return
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/upms/tenant_application/get_frequently_apps")
    Observable<BaseBean<AppListBean>> getFrequentlyApps(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * 加入租户
     *
     * @param requestBody 请求参数
     * @return
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/upms/tenant/join_tenant")
    Observable<BaseBean<Object>> joinTenant(@Body RequestBody requestBody);

    /**
     * 按编码获取租户
     *
     * @param requestBody 请求参数
     * @return
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/upms/tenant/get_tenant_by_code")
    Observable<BaseBean<TenantsInfoBean>> getTenantByCode(@Body RequestBody requestBody);

    /**
     * 获取公共租户信息
     *
     * @return
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/upms/user/get_public_tenant_info")
    Observable<BaseBean<PublicTenantInfoBean>> getPublicTenantInfoBean(@Path("tenant_id") String tenantId);

    /**
     * 更新租户信息
     *
     * @param requestBody 请求参数
     * @return
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/upms/tenant/update_tenant")
    Observable<BaseBean<Object>> updateTenant(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * 上传租户logo
     *
     * @return
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @Multipart
    @POST("/v1/console/{tenant_id}/upms/tenant/upload_file")
    Observable<BaseBean<UserHeadImageBean>> uploadTenantLogo(@Path("tenant_id") String tenantId, @Part MultipartBody.Part filePart);

    /**
     * 更新用户头像
     *
     * @param requestBody 请求参数
     * @return
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/upms/user/update_user_img")
    Observable<BaseBean<EmptyBean>> updateUserImage(@Body RequestBody requestBody);

    /**
     * 修改用户姓名
     *
     * @param requestBody 请求参数
     * @return
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/upms/user/update_user_name")
    Observable<BaseBean<Boolean>> updateUserName(@Body RequestBody requestBody);


    /**
     * 上传头像
     *
     * @return
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @Multipart
    @POST("/v1/console/{tenant_id}/upms/tenant/upload_user_img")
    Observable<BaseBean<UserHeadImageBean>> uploadHeaderImage(@Path("tenant_id") String tenantId, @Part MultipartBody.Part filePart);

    /**
     * 获取单个设备信息
     *
     * @param requestBody 请求参数
     * @return
     */
    @POST("/v1/udms/device/details")
    Observable<BaseBean<DeviceBean>> getDeviceDetail(@Body RequestBody requestBody);

    /**
     * 设备重命名
     *
     * @param requestBody 请求参数
     * @return
     */
    @POST("/v1/udms/device/edit_device_name")
    Observable<BaseBean<EmptyBean>> setDeviceName(@Body RequestBody requestBody);

    /**
     * 转移设备
     *
     * @param requestBody 请求参数
     * @return
     */
    @POST("/v1/udms/device/transfer_device")
    Observable<BaseBean<EmptyBean>> transferDevice(@Body RequestBody requestBody);

    /**
     * 设置设备状态灯亮灭
     *
     * @param requestBody 请求参数
     * @return
     */
    @POST("/v1/udms/device/set_led_status")
    Observable<BaseBean<EmptyBean>> setLEDStatus(@Body RequestBody requestBody);

    /**
     * 更新设备云存储状态
     *
     * @param requestBody 请求参数
     * @return
     */
    @POST("/v1/udms/device/update_cloud_storage_status")
    Observable<BaseBean<EmptyBean>> setCloudStatus(@Body RequestBody requestBody);

    /**
     * 控制屏幕翻转
     *
     * @param requestBody 请求参数
     * @return
     */
    @POST("/v1/udms/device/control_screen_overturn")
    Observable<BaseBean<EmptyBean>> controlScreenOverturn(@Body RequestBody requestBody);

    /**
     * 获取屏幕翻转状态
     *
     * @param requestBody 请求参数
     * @return
     */
    @POST("/v1/udms/device/get_screen_overturn")
    Observable<BaseBean<GetScreenOverTurnBean>> getScreenOverturn(@Body RequestBody requestBody);

    /**
     * 获取设备场景
     *
     * @param requestBody 请求参数
     * @return
     */
    @POST("/v1/udms/scene/device_list")
    Observable<BaseBean<List<DeviceSceneBean>>> getDeviceScene(@Body RequestBody requestBody);

    /**
     * 修改设备场景
     *
     * @param requestBody 请求参数
     * @return
     */
    @POST("/v1/udms/scene/add_device_scenes")
    Observable<BaseBean<EmptyBean>> changeScene(@Body RequestBody requestBody);

    /**
     * 更新场景
     *
     * @param requestBody 请求参数
     * @return
     */
    @POST("/v1/udms/scene/update")
    Observable<BaseBean<EmptyBean>> updateScene(@Body UpdateSceneRequestBean requestBody);

    /**
     * 获取当前设备云存储启用套餐
     *
     * @param requestBody 请求参数
     * @return
     */
    @POST("/v1/udms/cloud_storage_package/get_enabled")
    Observable<BaseBean<DeviceCloudStorageEnableBean>> getDeviceCloudStorageEnable(@Body RequestBody requestBody);

    /**
     * 设备是否已共享
     *
     * @param requestBody 请求参数
     * @return
     */
    @POST("/v1/udms/device/share/is_shared")
    Observable<BaseBean<IsSharedResponseBean>> isShared(@Body RequestBody requestBody);

    /**
     * 启用云存储
     *
     * @param requestBody 请求参数
     * @return
     */
    @POST("/v1/udms/cloud_storage_package/enable")
    Observable<BaseBean<EmptyBean>> enableCloudStorage(@Body RequestBody requestBody);

    /**
     * 解绑通道(从云存储套餐)
     *
     * @param requestBody 请求参数
     * @return
     */
    @POST("/v1/udms/cloud_storage_package/unbind_channel")
    Observable<BaseBean<EmptyBean>> unbindCloudStorage(@Body RequestBody requestBody);

    /**
     * 购买套餐预支付
     *
     * @param requestBody 请求参数
     * @return
     */
    @POST("/v1/udms/cloud_storage_package/purchase")
    Observable<BaseBean<CloudPayInfoBean>> getCloudPayInfo(@Body RequestBody requestBody);

    /**
     * 订单详情
     *
     * @param requestBody 请求参数
     * @return
     */
    @POST("/v1/udms/cloud_storage_package/order/info")
    Observable<BaseBean<OrderBean>> orderInfo(@Body RequestBody requestBody);

    /**
     * 订单列表
     *
     * @param requestBody 请求参数
     * @return
     */
    @POST("/v1/udms/cloud_storage_package/order/list")
    Observable<BaseBean<MyOrdersBean>> orderList(@Body RequestBody requestBody);

    /**
     * 订单支付
     *
     * @param requestBody 请求参数
     * @return
     */
    @POST("/v1/udms/cloud_storage_package/order/pay")
    Observable<BaseBean<OrderPayBean>> orderPay(@Body RequestBody requestBody);

    /**
     * 获取实时视频播放url
     *
     * @param requestBody 请求参数
     * @return
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/vedio/channel/get_real_time_url")
    Observable<BaseBean<PlayUrlBean>> getPlayUrl(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * 视频回放视频列表
     *
     * @param requestBody 请求参数
     * @return
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/vedio/channel/find_record_list")
    Observable<BaseBean<PlayCallBackVideosBean>> getVideoList(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * 视频回放播放url
     *
     * @param requestBody 请求参数
     * @return
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/vedio/channel/get_back_time_url")
    Observable<BaseBean<PlayCallBackUrlBean>> getPlayBackUrl(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * 云存储录像列表
     *
     * @param requestBody 请求参数
     * @return
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/vedio/storage/get_record_list")
    Observable<BaseBean<PlayCallBackVideosBean>> getCloudVideoList(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * 按时间获取云存储回放url
     *
     * @param requestBody 请求参数
     * @return
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/vedio/storage/get_playback_url_bytime")
    Observable<BaseBean<PlayCallBackUrlBean>> getCloudPlayBackUrl(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * 获取设备信息
     *
     * @param requestBody 请求参数
     * @return
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/basic/device/get_device")
    Observable<BaseBean<DeviceInfoBean>> getDeviceInfo(@Path("tenant_id") String tenantId,
                                                       @Body RequestBody requestBody);

    /**
     * 获取区域通道列表
     * @param tenantId
     * @param requestBody
     * @return */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/basic/area/area_channel_list")
    Observable<BaseBean<List<ChooseAreaBean>>> getAreaChannelList(@Path("tenant_id") String tenantId,
                                                         @Body RequestBody requestBody);

    /**
     * 按区域查询用户信息
     * @param tenantId
     * @param requestBody
     * @return */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/upms/user/find_user_info_by_area")
    Observable<BaseBean<List<NormalUserBean>>> getNormalUsers(@Path("tenant_id") String tenantId,
                                                              @Body RequestBody requestBody);

    /**
     * 获取未绑定设备的信息
     *
     * @param requestBody 请求参数
     * @return
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/basic/device/get_not_bound_device_info")
    Observable<BaseBean<DeviceStatusBean>> getDeviceStatus(@Path("tenant_id") String tenantId,
                                                           @Body RequestBody requestBody);

    /**
     * 添加设备
     *
     * @param requestBody 请求参数
     * @return
     */
    @POST("v1/console/{tenant_id}/basic/device/add_device")
    Observable<BaseBean<EmptyBean>> addCNDevice(@Path("tenant_id") String tenantId,
                                                @Body RequestBody requestBody);

    /**
     * Updates a device through the tenant-scoped basic/device path on the web service. Retrofit
     * percent-encodes tenantId when it fills {tenant_id}, so a value containing a slash stays
     * inside one segment instead of adding a path level. The reply data is Object, whereas
     * setDeviceName targets the udms device path and expects EmptyBean. The two are separate
     * endpoints, and one cannot stand in for the other.
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/basic/device/update_device")
    Observable<BaseBean<Object>> editDevice(@Path("tenant_id") String tenantId,
                                            @Body RequestBody requestBody);

    /**
     * 获取问题类型字典项
     *
     * @param requestBody 请求参数
     * @return
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/basic/dict/find_dict_item")
    Observable<BaseBean<List<QuestionTypeBean>>> getQuestionType(@Body RequestBody requestBody);

    /**
     * 提交用户反馈
     *
     * @param requestBody 请求参数
     * @return
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/basic/feedback/add_feedback")
    Observable<BaseBean<EmptyBean>> feedbackAdd(@Body RequestBody requestBody);

    /*设置*/

    /**
     * 获取设备存储信息
     *
     * @param requestBody 请求参数
     * @return
     */
    @POST("/v1/udms/device/get_storage")
    Observable<BaseBean<List<StorageBean>>> getStorage(@Body RequestBody requestBody);

    /**
     * 配网的信息
     *
     * @param requestBody 请求参数
     * @return
     */
    @POST("/v1/udms/send_cmd")
    Observable<BaseBean<DeviceConnectNetBean>> getDeviceWifiInfo(@Body RequestBody requestBody);

    /**
     * ap模式下获取wifi列表
     *
     * @param requestBody 请求参数
     * @return
     */
    @POST("/v1/udms/send_cmd")
    Observable<BaseBean<DeviceWifiListBean>> getDeviceApWifiList(@Body RequestBody requestBody);

    /**
     * ap模式下的配网
     *
     * @param requestBody 请求参数
     * @return
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/json/ifconfig_wifi_apconfig")
    Observable<BaseBean<String>> octApConfig(@Body RequestBody requestBody);

    /**
     * 获取设备账户
     *
     * @param requestBody 请求参数
     * @return
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/json/account_get_users")
    Observable<BaseBean<String>> octAccountGetUser(@Body RequestBody requestBody);

    /**
     * 修改设备账户
     *
     * @param requestBody 请求参数
     * @return
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/json/account_modify_user")
    Observable<BaseBean<String>> octAccountModifyUser(@Body RequestBody requestBody);


    /**
     * ap模式下的配网
     *
     * @param requestBody 请求参数
     * @return
     */
    @POST("/v1/udms/send_cmd")
    Observable<BaseBean<EmptyBean>> deviceAPConfig(@Body RequestBody requestBody);

    /**
     * 设备wifi配置
     *
     * @param requestBody 请求参数
     * @return
     */
    @POST("/v1/udms/send_cmd")
    Observable<BaseBean<EmptyBean>> deviceWifiConfig(@Body RequestBody requestBody);

    /**
     * 修改通道名称
     *
     * @param requestBody 请求参数
     * @return
     */
    @POST("/v1/udms/send_cmd")
    Observable<BaseBean<EmptyBean>> editChannelName(@Body RequestBody requestBody);

    /**
     * 校验token
     *
     * @param requestBody 请求参数
     * @return
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/auth/user/check_token")
    Observable<BaseBean<CheckTokenBean>> checkToken(@Body RequestBody requestBody);

    /**
     * 获取公共配置
     *
     * @return
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/auth/user/get_public_config")
    Observable<BaseBean<PublicConfigBean>> getPublicConfig(@Body RequestBody requestBody);

    /**
     * 设置报警声音
     */
    @POST("/v1/udms/send_cmd")
    Observable<BaseBean<EmptyBean>> setAlarmSound(@Body RequestBody requestBody);

    /**
     * 设置周界报警参数
     */
    @POST("/v1/udms/send_cmd")
    Observable<BaseBean<EmptyBean>> setZhoujieParams(@Body RequestBody requestBody);

    /**
     * 获取报警声音参数
     */
    @POST("/v1/udms/send_cmd")
    Observable<BaseBean<AlarmSoundBean>> getAlarmSound(@Body RequestBody requestBody);

    /**
     * 获取报警音量
     */
    @POST("/v1/udms/send_cmd")
    Observable<BaseBean<AlarmSoundVolumeBean>> getAlarmSoundVolume(@Body RequestBody requestBody);

    /**
     * 获取隐藏报警的参数
     */
    @POST("/v1/udms/send_cmd")
    Observable<BaseBean<HideAlarmBean>> getHideAlarmParams(@Body RequestBody requestBody);

    /**
     * 获取智能追踪参数
     */
    @POST("/v1/udms/send_cmd")
    Observable<BaseBean<DeviceSmartTrackBean>> getSmartTrackParam(@Body RequestBody requestBody);

    /**
     * 开关智能追踪
     */
    @POST("/v1/udms/send_cmd")
    Observable<BaseBean<EmptyBean>> openDeviceSmartTracking(@Body RequestBody requestBody);


    /**
     * 查询消息推送开关
     *
     * @return
     */
    @POST("/v1/mns/get_switch")
    Observable<BaseBean<MessagePushSwitchBean>> getPushSwitch();

    /**
     * 修改消息推送开关
     *
     * @return
     */
    @POST("/v1/mns/modify_switch")
    Observable<BaseBean<EmptyBean>> setPushSwitch(@Body RequestBody requestBody);

    /**
     * 设置移动侦测和人形检测参数
     *
     * @return
     */
    @POST("/v1/udms/send_cmd")
    Observable<BaseBean<EmptyBean>> setMotionAndHumanParams(@Body RequestBody requestBody);

    /**
     * "设置隐藏报警参数"
     *
     * @return
     */
    @POST("/v1/udms/send_cmd")
    Observable<BaseBean<EmptyBean>> setHideAlarmParams(@Body RequestBody requestBody);

    /**
     * 获取报警消息列表
     */
    @POST("/v1/uac/alarm_msg/list")
    Observable<BaseBean<MessageAlarmBean>> alarmMsgList(@Body RequestBody requestBody);

    /**
     * 获取报警详情
     */
    @POST("/v1/uac/alarm_msg/get_alarm_info")
    Observable<BaseBean<MessageAlarmListDetailBean>> getAlarmInfo(@Body RequestBody requestBody);

    /**
     * Returns alarm records grouped by category as a bare list of MessageAlarmBean.RecordsBean.
     * getAlarmDetail returns this element type singly, and MessageAlarmBean nests it for paged
     * lists, so record-handling code written for one of these calls applies to all three. The list
     * is the data field itself, with no paging wrapper, so the server alone decides how many
     * groups come back in one reply.
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/message/alarm/find_message_group_category")
    Observable<BaseBean<List<MessageAlarmBean.RecordsBean>>> getAlarmListGroup(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * Variant of the grouped alarm query whose path adds contain_has_alarm. Instead of a bare
     * list, it returns MessageHasAlarmBean, so a caller switching between the two grouped calls
     * must read a different reply shape. The parameters are split across lines but follow the
     * neighbouring calls: tenant path value first, then the caller-built body.
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/message/alarm/find_message_group_category_contain_has_alarm")
    Observable<BaseBean<MessageHasAlarmBean>> getAlarmListGroupHasAlarm(@Path("tenant_id") String tenantId,
                                                                        @Body RequestBody requestBody);

    /**
     * Grouped query for urge messages rather than alarms. It shares its reply type with
     * getAlarmListGroup, so the same record handling applies to both, and only the path decides
     * which message set comes back. Like the other tenant-scoped calls, it needs a non-null
     * tenantId and a non-null body before Retrofit will send anything.
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/message/alarm/find_urge_message_group_category")
    Observable<BaseBean<List<MessageAlarmBean.RecordsBean>>> getUrgListGroup(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * 获取报警信息
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/message/alarm/find_message_page")
    Observable<BaseBean<MessageAlarmBean>> getAlarmList(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * Pages alarm messages tied to cloud storage. It returns the same MessageAlarmBean as
     * getAlarmList and the other paged alarm calls, so paging fields and records are read the same
     * way. Only the find_storage_alarm_message path selects the storage-related subset, and any
     * date, channel or page filter has to be in the body.
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/message/alarm/find_storage_alarm_message")
    Observable<BaseBean<MessageAlarmBean>> getCloudAlarmList(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * 查看详情
     *
     * @param requestBody
     * @return
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/message/alarm/find_message_detail")
    Observable<BaseBean<MessageAlarmBean.RecordsBean>> getAlarmDetail(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * 处理报警消息
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/message/alarm/handle_message")
    Observable<BaseBean<Boolean>> handleAlarm(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * 获取报警日历标识
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/message/alarm/get_message_mask")
    Observable<BaseBean<String>> getAlarmDateMask(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * Urge counterpart of getAlarmDateMask. Both return the mask as a raw String in the envelope
     * rather than a bean, so decoding it into calendar marks is left to the caller. Nothing in
     * this interface checks the string's format, so a change in what the server sends reaches
     * callers unchanged. getSystemMask further down follows the same raw-string pattern.
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/message/alarm/get_urge_message_mask")
    Observable<BaseBean<String>> getUrgeDateMask(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * 获取报警日历标识
     */
    @POST("/v1/uac/alarm_msg/date_mask")
    Observable<BaseBean<PlayRecordDateBean>> getCalendarMark(@Body RequestBody requestBody);

    /**
     * 获取云存储录像日历标识
     */
    @POST("/v1/console/{tenant_id}/vedio/storage/get_record_mask")
    Observable<BaseBean<PlayRecordDateBean>> getCloudCalendarMark(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /*
     * 删除语音信息
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/message/alarm/delete_voice")
    Observable<BaseBean<ResultBean>> deleteVoice(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * 报警消息更新
     */
    @POST("/v1/uac/alarm_msg/update")
    Observable<BaseBean<EmptyBean>> alarmMsgRead(@Body RequestBody requestBody);

    /**
     * 报警消息清空
     */
    @POST("/v1/uac/alarm_msg/delete")
    Observable<BaseBean<EmptyBean>> alarmMsgClean(@Body RequestBody requestBody);

    /**
     * 按报警获取设备本地回放url
     */
    @POST("/v1/udms/device/media/get_playback_url_by_alarm_uuid")
    Observable<BaseBean<PlayBackUrlForLocalBean>> getLocalPlayUrl(@Body RequestBody requestBody);

    /**
     * 按报警获取云存储回放url
     */
    @POST("/v1/udms/device/cloudstorage/get_playback_url_by_alarm_uuid")
    Observable<BaseBean<PlayBackUrlForCloudBean>> getCloudPlayUrl(@Body RequestBody requestBody);

    /**
     * 获取云存储列表
     */
    @POST("/v1/ums/cloudstorage/list")
    Observable<BaseBean<List<CloudStorageBean>>> getCloudList();

    /**
     * 获取当前设备云存储启用状态
     */
    @POST("/v1/udms/device/get_cloud_storage_status")
    Observable<BaseBean<CloudStatusBean>> getCloudStatus(@Body RequestBody requestBody);

    /**
     * Reads online and offline channel counts for one tenant into OnlineCountBean. The path sits
     * under basic/channel, while the channel listing calls sit under basic/device and basic/area.
     * A count and a list fetched for the same screen are therefore two independent requests, and
     * nothing here ties their results to the same moment.
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/basic/channel/online_offline_count")
    Observable<BaseBean<OnlineCountBean>> getDevicesOnlineOfflineCount(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * 按区域获取设备列表
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/basic/area/area_tree_channel")
    Observable<BaseBean<List<DeviceTreeBean>>> getAreaTreeChannel(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * 获取区域树
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/basic/area/area_tree")
    Observable<BaseBean<List<DeviceTreeStoreBean>>> getQuestionAreaTree(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);


    /**
     * Reads channel badges from the uac alarm service into ChannelBadgesBean. It sends no
     * BaseUrlName header, the same as the other uac, udms, ums and mns calls here, while the
     * console calls mostly send WEB_SERVICE_URL. Any channel or device selector has to be in the
     * body, because the path has no placeholder.
     */
    @POST("/v1/uac/alarm_msg/badges")
    Observable<BaseBean<ChannelBadgesBean>> getChannelBadges(@Body RequestBody requestBody);

    /**
     * Fetches an alarm image from the same uac alarm service. The reply is parsed into
     * ChannelBadgesBean, the bean the badge call above also uses, so the fields of that bean are
     * what the caller reads from this reply. Like the badge call, it takes only a body and no
     * tenant path value, so any alarm or channel selector has to travel in that body.
     */
    @POST("/v1/uac/alarm_msg/get_alarm_image")
    Observable<BaseBean<ChannelBadgesBean>> getSdAlarmImage(@Body RequestBody requestBody);

    /**
     * 设备截图
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/basic/device/trans_cmd")
    Observable<BaseBean<SnapshotResult>> snapshot(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * 通道列表
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/basic/device/page_channel_by_condition_upgrade")
    Observable<BaseBean<VideoCenterChannelList>> getVideoCenterChannelList(@Path("tenant_id") String tenantId,
                                                                           @Body RequestBody requestBody);

    /**
     * 设置通道收藏
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/basic/tenant_user_channel/set_channel_collect")
    Observable<BaseBean<Object>> setChannelMark(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * 设置通道排序
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/basic/tenant_user_channel/set_channel_sort")
    Observable<BaseBean<Object>> setChannelSort(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * 获取 ptz控制token
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/vedio/channel/get_ptz_token")
    Observable<BaseBean<ControlTokenBean>> getControlToken(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * ptz控制开始
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/vedio/channel/control_move_start")
    Observable<BaseBean<EmptyBean>> ptzControl(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * ptz控制停止
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/vedio/channel/control_move_stop")
    Observable<BaseBean<EmptyBean>> ptzControlStop(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * ptz控制token释放
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/vedio/channel/release_ptz_token")
    Observable<BaseBean<EmptyBean>> releaseControlToken(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * 获取通道详情
     */
    @POST("/v1/udms/device/channel_detail")
    Observable<BaseBean<ChannelBean>> getChannelDetail(@Body RequestBody requestBody);

    /**
     * 查询格式化SD卡进度
     */
    @POST("/v1/udms/send_cmd")
    Observable<BaseBean<FormatProgressBean>> formatSDCardProgress(@Body RequestBody requestBody);

    /**
     * 上传语音文件
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @Multipart
    @POST("/v1/console/{tenant_id}/message/alarm/upload_file")
    Observable<BaseBean<UploadRecordBean>> uploadFile(@Path("tenant_id") String tenantId, @Part MultipartBody.Part filePart);

    /**
     * 获取文件上传地址
     */
    @POST("/v1/ums/get_upload_file_url")
    Observable<BaseBean<FeedBackUploadBean>> getUploadFileUrl(@Body RequestBody requestBody);

    /**
     * 获取报警参数
     */
    @POST("/v1/udms/send_cmd")
    Observable<BaseBean<DeviceAlarmBean>> sendCmdForAlarm(@Body RequestBody requestBody);

    /**
     * 获取周界报警参数
     */
    @POST("/v1/udms/send_cmd")
    Observable<BaseBean<DeviceAlarmZhoujieBean>> getParamsForZhoujie(@Body RequestBody requestBody);

    /**
     * 获取报警消息列表
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/message/alarm/find_message_page_app")
    Observable<BaseBean<MessageAlarmBean>> getNewAlarmList(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * 获取报警消息列表
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/message/alarm/find_message_page_upgrade_contain_has_alarm")
    Observable<BaseBean<MessageAlarmBean>> getH5AlarmList(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * 获取报警类型
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/event/rule/find_source_list_app")
    Observable<BaseBean<List<AlarmTypeBean>>> getNewAlarmTypes(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * 获取事件源列表
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/event/rule/find_source_list")
    Observable<BaseBean<List<AlarmTypeBean>>> getAlarmTypeList(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * 获取催办事件类型
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/event/rule/find_urge_source_list_app")
    Observable<BaseBean<List<AlarmTypeBean>>> getUrgeEvents(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * 按分类获取报警类型
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/event/rule/find_source_list_by_category")
    Observable<BaseBean<List<AlarmTypeBean>>> getH5AlarmTypes(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * 获取事件源分类
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/event/rule/find_source_categary_list_app")
    Observable<BaseBean<List<CategoryByDateBean>>> getCategoryByDate(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * 获取通道列表
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/basic/device/page_channel_by_condition_upgrade")
    Observable<BaseBean<ChannelListNewBean>> getChannelList(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * 设置报警音量
     */
    @POST("/v1/udms/send_cmd")
    Observable<BaseBean<EmptyBean>> setAlarmSoundVolume(@Body RequestBody requestBody);

    /**
     * 获取系统消息列表
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/message/system/find_page")
    Observable<BaseBean<MessageSystemBean>> getSystemList(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * Pages application messages from the page_cruising_msg endpoint into MessageAppBean. readApp
     * below posts to the sibling application/read_by_id path under the same message prefix. Paging
     * values and filters go in the body, and tenantId only fills the path segment.
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/message/application/page_cruising_msg")
    Observable<BaseBean<MessageAppBean>> getAppMList(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * Has no parameters, so Retrofit sends the POST with an empty body. The path has no tenant
     * segment, so nothing in this call names a tenant. The reply is a bare list of H5VersionBean,
     * with no paging, so the whole version set arrives in one response.
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/basic/app_version/query_use_app_version")
    Observable<BaseBean<List<H5VersionBean>>> queryH5Versions();

    /**
     * Looks up a single application by id from the basic/application path, outside any tenant, and
     * returns AppInfoBean. The id has to travel in the body, because the path has no placeholder
     * for it.
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/basic/application/query_by_id")
    Observable<BaseBean<AppInfoBean>> getAppInfo(@Body RequestBody requestBody);

    /**
     * Returns the codes of the applications opened for a tenant as plain strings rather than
     * beans, so callers compare codes directly. openTenantApplication, earlier in this interface,
     * posts to the sibling open_tenant_application path under the same upms/application prefix.
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/upms/application/query_tenant_application_codes")
    Observable<BaseBean<List<String>>> getOpenedAppCodes(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);


    /**
     * Marks an application message read. The reply data is Object, so success is judged from the
     * envelope alone. This is one of three read calls: this one works per application message,
     * readSystem marks all system messages at once, and readSystemMessage marks chosen system
     * messages.
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/message/application/read_by_id")
    Observable<BaseBean<Object>> readApp(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * Marks the tenant's system messages read in one request through read_all_system_msg. It still
     * declares a body, and a null body makes the call fail with IllegalArgumentException, even
     * when the body carries nothing the server needs.
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/message/system/read_all_system_msg")
    Observable<BaseBean<Object>> readSystem(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * Per-message counterpart of readSystem under the same system-message prefix. Both reply with
     * Object data and no counts, so a caller that needs the new unread totals must request them
     * again, for example through getMsgBadges.
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/message/system/read_message")
    Observable<BaseBean<Object>> readSystemMessage(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);


    /*组织机构*/
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/upms/org/find_org_user_tree")
    Observable<BaseBean<PeopleChooseBean>> getPeopleList(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * Requests a voice URL for a channel from the vedio/channel prefix, alongside the real-time
     * and playback URL calls, and returns it in CallUrlBean. As with those calls, the URL comes
     * from the server on each request rather than being built in the app.
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/vedio/channel/get_voice_url")
    Observable<BaseBean<CallUrlBean>> getCallUrl(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * Posts to the ums question link endpoint with no BaseUrlName header and no tenant path value,
     * and returns QuestionLinkBean. Any question identifier has to be in the body.
     */
    @POST("/v1/ums/question/link")
    Observable<BaseBean<QuestionLinkBean>> questionLink(@Body RequestBody requestBody);

    /**
     * Starts a shout through the launch_shout alarm-message path and returns a boxed Boolean. If
     * the envelope carries no value, that Boolean is null, and unboxing it straight into a boolean
     * would throw NullPointerException. The same applies to setUrge, deleteSystemMessage,
     * handleAlarm and the other Boolean-typed calls.
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/message/alarm/launch_shout")
    Observable<BaseBean<Boolean>> recordTalk(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * Lists the operations for an alarm message as AlarmOperateBean entries. The data is a bare
     * list with no paging wrapper, so the whole set comes back in one reply. Any message id it is
     * scoped to travels in the body.
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/message/alarm/get_operate_list")
    Observable<BaseBean<List<AlarmOperateBean>>> getOperateList(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * Handling endpoint alongside handleAlarm under the same message/alarm prefix. handleAlarm's
     * reply data is Boolean, while this one returns ResultBean, the reply type deleteVoice also
     * uses. Switching a caller from one call to the other therefore changes how success is read
     * from the reply.
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/message/alarm/handle_message_upgrade")
    Observable<BaseBean<ResultBean>> handleMessageUpgrade(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * Sets an urge on an alarm message and replies with a Boolean payload. hasUndealUrgeMessage,
     * getUrgeList, getUrgListGroup and getUrgeDateMask each read urge state through their own
     * request, so none of them shows this change until it is called again.
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/message/alarm/set_urge")
    Observable<BaseBean<Boolean>> setUrge(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * Queries unhandled urge messages into UndealUrgeMessageBean. The name reads like a yes/no
     * check, but the reply is a bean, so callers get whatever fields that bean carries rather than
     * a plain Boolean.
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/message/alarm/find_urge_message_un_handle")
    Observable<BaseBean<UndealUrgeMessageBean>> hasUndealUrgeMessage(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * Pages urge messages through the app-facing path. It reuses MessageAlarmBean, the type
     * returned by getAlarmList, getNewAlarmList and getH5AlarmList, so alarm pages and urge pages
     * share one parsing shape and differ only in endpoint.
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/message/alarm/find_urge_message_page_app")
    Observable<BaseBean<MessageAlarmBean>> getUrgeList(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * System-message counterpart of the alarm and urge mask calls. The mask arrives as a raw
     * String in the envelope and is not parsed here, so each caller decodes it itself.
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/message/system/get_system_mask")
    Observable<BaseBean<String>> getSystemMask(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * Deletes system messages and returns a Boolean. The data value and the envelope's own status
     * are separate signals, and this interface does not combine them, so callers choose which one
     * to check.
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/message/system/delete_system_msg")
    Observable<BaseBean<Boolean>> deleteSystemMessage(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * Reads the tenant's unread message counts through query_unread_msg_count into
     * MessageBadgesBean. Channel-level badges come from getChannelBadges instead, which uses a
     * different service path and bean.
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/message/query_unread_msg_count")
    Observable<BaseBean<MessageBadgesBean>> getMsgBadges(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * Fetches alarm handling counts for one tenant into AlarmDealDataBean. getAlarmStatistics,
     * below, reads statistics from the event/alarm/metadata path instead, so the two sets of
     * figures come from different endpoints, and nothing here relates them.
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/message/alarm/alarm_handle_count")
    Observable<BaseBean<AlarmDealDataBean>> getAlarmDealData(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * Counts alarm messages per event source into EventCount. It pairs by name with
     * getFrequentlyEvent, but that call lives under event/rule while this one lives under
     * message/alarm, so event sources and their counts arrive in two separate replies.
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/message/alarm/find_count_by_event_source")
    Observable<BaseBean<EventCount>> getFrequentlyEventCount(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * 获取事件分类
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/event/rule/get_event_category_rel")
    Observable<BaseBean<EventCategoryBean>> getEventCategorys(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * Reads frequently used event sources into EventSourceBean from the event/rule prefix, the
     * same prefix as the event source and category list calls above. Since the only path value is
     * the tenant, any filter has to be carried in the body.
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/event/rule/get_frequently_event_source")
    Observable<BaseBean<EventSourceBean>> getFrequentlyEvent(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * 报警统计
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/event/alarm/metadata/app_alarm_statistics")
    Observable<BaseBean<AlarmStatistics>> getAlarmStatistics(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * 巡店应用
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/cruising/page_cruising_feedback")
    Observable<BaseBean<QuestionInfoBean>> getQuestionList(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * 巡店应用
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/cruising/commit_cruising_feedback")
    Observable<BaseBean<Object>> commitCruisingFeedback(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * 巡店管理
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/cruising/exam_template/query_by_tenantId")
    Observable<BaseBean<List<QuestionModeListBean>>> getQuestionModeList(@Path("tenant_id") String tenantId);

    /**
     * 巡店管理-有权限的门店
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/basic/area/query_auth_stores")
    Observable<BaseBean<List<CheckStoreBean>>> getCheckStore(@Path("tenant_id") String tenantId);

    /**
     * 巡店管理-巡店模板
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/cruising/exam_template/query_by_tenantId")
    Observable<BaseBean<List<CheckStoreModeBean>>> getModes(@Path("tenant_id") String tenantId);

    /**
     * Queries users by role type for store inspection and parses them into a list of
     * CheckStoreModeBean, the element type getModes uses for inspection templates. User entries
     * are therefore read through that bean's fields. The role type travels in the body, since the
     * path names only the tenant.
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/upms/user/query_by_role_type")
    Observable<BaseBean<List<CheckStoreModeBean>>> getCheckStorePeople(@Path("tenant_id") String tenantId,
                                                                       @Body RequestBody requestBody);

    /**
     * Loads the content of one inspection template into CheckStoreDetailBean. getModes and
     * getQuestionModeList both post to query_by_tenantId with no body to list templates. For this
     * call, the template id goes in the body, because the path names only the tenant.
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/cruising/exam_template/query_content_by_templateId")
    Observable<BaseBean<CheckStoreDetailBean>> getModeDetail(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * 巡店记录列表
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/cruising/exam_task_report/page_record")
    Observable<BaseBean<CheckRecordsBean>> getCheckRecordList(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * 巡店记录基本信息
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/cruising/exam_task_report/query_base_info_by_task_id")
    Observable<BaseBean<CheckRecordBaseInfo>> getCheckRecordBaseDetail(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * 巡店报告分类及检查项
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/cruising/exam_task_report/query_category_item_by_task_id")
    Observable<BaseBean<List<CheckReportCategoryAndItem>>> getCategoryAndItemById(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * 巡店报告检查项详情
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/cruising/exam_task_report/query_report_item")
    Observable<BaseBean<CheckReportCategoryDetail>> getCategoryDetail(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * 按任务查询巡店分类
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/cruising/exam_task/query_category_by_task_id")
    Observable<BaseBean<List<CheckReportCategory>>> getCategoryById(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * 门店签到
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/cruising/exam_task/sign_in_store")
    Observable<BaseBean<String>> signInStore(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * 整改任务列表
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/cruising/correct_task/page")
    Observable<BaseBean<QuestionCenterBean>> getQuestionCenterList(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * 整改任务详情
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/cruising/correct_task/query_by_id")
    Observable<BaseBean<QuestionDetailBean>> getQuestionDetail(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * 整改记录
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/cruising/correct_task/query_correct_record")
    Observable<BaseBean<List<QuestionDetailBean.CorrectRecordListBean>>> getRectifications(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * 上传图片
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @Multipart
    @POST("/v1/console/{tenant_id}/cruising/file/upload_img_ori_thu_comp")
    Observable<BaseBean<UploadUrlBean>> upload(@Path("tenant_id") String tenantId, @Part MultipartBody.Part file);

    /**
     * 批量上传图片
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @Multipart
    @POST("/v1/console/{tenant_id}/cruising/file/uploads_imgs_ori_thu")
    Observable<BaseBean<List<UploadUrlBean>>> uploadDealQuestion(@Path("tenant_id") String tenantId, @Part List<MultipartBody.Part> file);

    /**
     * 提交整改
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/cruising/correct_task/commit")
    Observable<BaseBean<Object>> dealQuestion(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * 整改复核
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/cruising/correct_task/review")
    Observable<BaseBean<Object>> reviewQuestion(@Path("tenant_id") String tenantId, @Body RequestBody requestBody);

    /**
     * 提交线下巡店
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/cruising/exam_task/commit_offline_cruising")
    Observable<BaseBean<Object>> commitOfflineCruising(@Path("tenant_id") String tenantId, @Body CheckStoreCommitBean body);

    /**
     * 查询应用提醒
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/basic/app_review/query_app_remind")
    Observable<BaseBean<RemindInfoBean>> getRemind(@Body RequestBody requestBody);


    /**
     * 提交视频巡检
     */
    @Headers(value = {"BaseUrlName:WEB_SERVICE_URL"})
    @POST("/v1/console/{tenant_id}/cruising/inspect/submit_inspect")
    Observable<BaseBean<Object>> commitVideoCheck(@Path("tenant_id") String tenantId, @Body VideoCheckCommitBean body);
}
