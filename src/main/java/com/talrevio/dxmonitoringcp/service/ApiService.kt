/*
 * Declares for Retrofit the HTTP calls the app makes, and each method returns an unstarted Call
 * that the caller executes or enqueues. Data goes out in three ways: form fields carrying a token,
 * JSON objects built from a HashMap by the Gson converter, and RequestBody uploads passed as they
 * are. ServiceManager and GoogleServiceManager each create this interface with their own base URL,
 * so the relative monitoring paths fit the backend instance and getDirection fits the maps
 * instance.
 */
package com.talrevio.dxmonitoringcp.service

import com.talrevio.dxmonitoringcp.model.AvgTempModel
import com.talrevio.dxmonitoringcp.model.HistoryJobModel
import com.talrevio.dxmonitoringcp.model.JobItemModel
import com.talrevio.dxmonitoringcp.model.JobResponseModel
import com.talrevio.dxmonitoringcp.model.LoginModel
import com.talrevio.dxmonitoringcp.model.MyDirection
import com.talrevio.dxmonitoringcp.model.PhotoListModel
import com.talrevio.dxmonitoringcp.model.ProductReturnModel
import com.talrevio.dxmonitoringcp.model.RateModel
import com.talrevio.dxmonitoringcp.model.ResponseModel
import com.talrevio.dxmonitoringcp.model.ResponseReverseModel

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {
    @FormUrlEncoded
    @POST("dxstore_api/login")
    fun login(@Field("code") code: String,
              @Field("key") key: String,
              @Field("channel") channel: String): Call<LoginModel>

    /**
     * Void means the response body is thrown away, and callers can only check the status code.
     */
    @FormUrlEncoded
    @POST("dxstore_api/logout")
    fun logout(@Field("token") token: String): Call<Void>

    @FormUrlEncoded
    @POST("dxstore_api/get_job")
    fun getJobList(@Field("token") token: String,
                   @Field("page") page: String): Call<JobResponseModel>

    /**
     * job_id is a String here but an Int in later calls, and form encoding sends both as plain
     * text.
     */
    @FormUrlEncoded
    @POST("dxstore_api/get_job_detail")
    fun getJobDetail(@Field("token") token: String,
                     @Field("job_id") job_id: String): Call<JobItemModel>

    @FormUrlEncoded
    @POST("dxstore_api/temp_history")
    fun getTempHistory(@Field("token") token: String,
                       @Field("job_id") jobId: Int): Call<AvgTempModel>

    @FormUrlEncoded
    @POST("dxstore_api/get_return_process")
    fun getProductReturn(@Field("token") token: String,
                         @Field("job_id") jobId: Int,
                         @Field("type") type: Int): Call<ProductReturnModel>

    /**
     * This overload sends each value as a form field, with the Int counts written as decimal text.
     */
    @FormUrlEncoded
    @POST("dxstore_api/return_process")
    fun saveProductReturn(@Field("token") token: String,
                          @Field("job_id") jobId: Int,
                          @Field("cn_no") cnNumber: String,
                          @Field("empty_box") emptyBox: String,
                          @Field("return_box") returnBox: String,
                          @Field("cancel_box") cancelBox: String,
                          @Field("cancel_catalog") cancelCatalog: String,
                          @Field("window_time") windowTime: String,
                          @Field("amount_green_box") amountGreenBox: Int,
                          @Field("amount_brown_box") amountBrownBox: Int,
                          @Field("amount_red_box") amountRedBox: Int,
                          @Field("amount_grey_box") amountGreyBox: Int,
                          @Field("amount_foam_box") amountFoamBox: Int,
                          @Field("amount_cp_return") amountCpReturn: Int,
                          @Field("amount_cancel_dc") amountCancelDc: Int,
                          @Field("amount_cancel_extra") amountCancelExtra: Int,
                          @Field("amount_document_account") amountDocumentAccount: Int): Call<ResponseModel>

    /**
     * The second overload posts to the same path as a JSON object that the Gson converter builds
     * from the map, so the field names come from the map's keys rather than from annotations.
     */
    @POST("dxstore_api/return_process")
    fun saveProductReturn(@Body body: java.util.HashMap<String, Any>): Call<ResponseModel>

    @FormUrlEncoded
    @POST("dxstore_api/get_photo")
    fun loadPhoto(@Field("token") token: String,
                  @Field("job_id") jobId: Int): Call<PhotoListModel>

    /**
     * rate, org_id and to_id go as decimal text next to the free-text comment, which form encoding
     * escapes.
     */
    @FormUrlEncoded
    @POST("dxstore_api/submit_transporter")
    fun submitRate(@Field("token") token: String,
                   @Field("job_id") jobId: Int,
                   @Field("rate") rate: Int,
                   @Field("org_id") orgId: Int,
                   @Field("to_id") toId: Int,
                   @Field("comment") comment: String): Call<ResponseModel>

    /**
     * For this call and the other map-bodied calls, Gson serializes each value by its runtime
     * type, so a nested map or list becomes a nested JSON object or array.
     */
    @Headers("Content-Type: application/json")
    @POST("dxstore_api/reverse_bucket")
    fun reverseBucket(@Body body: HashMap<String, Any>): Call<ResponseReverseModel>

    @Headers("Content-Type: application/json")
    @POST("dxstore_api/save_cn")
    fun saveCn(@Body body: HashMap<String, Any>): Call<ResponseModel>

    @Headers("Content-Type: application/json")
    @POST("dxstore_api/save_reverse_bucket")
    fun saveReverseBucket(@Body body: HashMap<String, Any>): Call<ResponseModel>

    @Headers("Content-Type: application/json")
    @POST("dxstore_api/cancel_cn")
    fun cancelCn(@Body body: HashMap<String, Any>): Call<ResponseModel>

    @Headers("Content-Type: application/json")
    @POST("dxstore_api/cancel_reverse_bucket")
    fun cancelReverseBucket(@Body body: HashMap<String, Any>): Call<ResponseModel>

    /**
     * Paths without a leading slash resolve against the base URL and keep any path the base URL
     * already has.
     */
    @Headers("Content-Type: application/json")
    @POST("monitoring_service/monitoring_service/get_history_job")
    fun getHistory(@Body body: HashMap<String,Any>): Call<JobResponseModel>

    @Headers("Content-Type: application/json")
    @POST("monitoring_service/monitoring_service/get_history_job_detail")
    fun getHistoryDetail(@Body body: HashMap<String,Any>): Call<HistoryJobModel>

    @Headers("Content-Type: application/json")
    @POST("monitoring_service/monitoring_service/get_rating")
    fun loadRate(@Body body: HashMap<String,Any>): Call<RateModel>

    /**
     * A RequestBody bypasses the converter, so its own content type, such as a multipart type set
     * by the caller, becomes the request's Content-Type.
     */
    @POST("monitoring_service/monitoring_service/upload_photo_reverse")
    fun uploadPhotoReverse(@Body file: RequestBody): Call<ResponseModel>

    @POST("monitoring_service/monitoring_service/upload_multiple_photo_reverse")
    fun uploadPhotoMultipleReverse(@Body file: RequestBody): Call<ResponseModel>

    @POST("monitoring_service/monitoring_service/upload_photo_rate")
    fun uploadPhotoRate(@Body file: RequestBody): Call<ResponseModel>

    @POST("monitoring_service/monitoring_service/upload_multiple_photo_rate")
    fun uploadMultiplePhotoRate(@Body file: RequestBody): Call<ResponseModel>

    @Headers("Content-Type: application/json")
    @POST("monitoring_service/monitoring_service/delete_photo")
    fun deletePhoto(@Body body: HashMap<String, Any>): Call<ResponseModel>

    @Headers("Content-Type: application/json")
    @POST("monitoring_service/monitoring_service/delete_photo_rate")
    fun deletePhotoRate(@Body body: HashMap<String, Any>): Call<ResponseModel>

    /**
     * The leading slash resolves the path from the host root and drops any path in the base URL.
     * Query values are URL-encoded, and waypoints is sent even when it is an empty string.
     */
    @GET("/maps/api/directions/json")
    fun getDirection(
        @Query("key") key: String,
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Query("waypoints") waypoints: String): Call<MyDirection>
}
