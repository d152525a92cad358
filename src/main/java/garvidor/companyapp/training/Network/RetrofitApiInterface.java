/*
 * Declares the server API for Retrofit, with one method per endpoint; each call returns a cold
 * RxJava Observable that sends its request only when subscribed and sends it again on every new
 * subscription. Each result is wrapped in Response, so an HTTP error such as 401 arrives through
 * onNext with a null body() and a status code to check, while only network or JSON parsing
 * failures go to onError. Only the annotation strings reach the wire, so renaming a Java parameter
 * changes nothing, but editing a @Field, @Part or @Query name changes the request. Some calls need
 * values from earlier ones, such as the account pair that getDevices takes from a 409 check_code
 * answer.
 */
package garvidor.companyapp.training.Network;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Model.Ser_Provinces_City;
import garvidor.companyapp.training.Base_Partion.Exercise.model.ExerciseListApi;
import garvidor.companyapp.training.Base_Partion.Exercise.model.ExerciseSingleApi;
import garvidor.companyapp.training.Base_Partion.Exercise.model.ExerciseStoreApi;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_AboutUs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Blogs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_First_Page;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Sliders;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_SortConfigs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Teacher;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings_Free;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Deatil_Disscuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Detail;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Upload_File;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_Change_Number;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_Delete_Image;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Check_Code;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Upload_Image;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Score.Model.Ser_Score;
import garvidor.companyapp.training.Base_Partion.Shared.model.SerSharedTrain;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_applyDiscountCode;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_Peyment_cafebazar;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_Wallet_Product;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_Devices;
import garvidor.companyapp.training.Base_Partion.Search.model.Ser_Search;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

// Every call is a POST to the path below (relative to the API url) with its fields form-encoded; a
// multipart upload sends its RequestBody/file arguments as parts and its plain arguments as query
// parameters. "uuid" + "api_token" identify the user (a wrong pair answers 401); "platform" is the
// constant 0 and "version" the app's version code (BuildConfig.VERSION_CODE). The body is the JSON of the return type.
public interface RetrofitApiInterface {

    /**
     * Sends the device's description (id, name, numeric type, OS version, mac, push token,
     * channels) with the account pair and both the numeric version and version_name; Retrofit
     * leaves a null String field out of the form, while int fields are always present.
     */
    @FormUrlEncoded
    @POST("home/data")
    Observable<Response<Ser_First_Page>> getDataHome(@Field("uuid") String uuid, @Field("api_token") String api_token,
                                                     @Field("device_id") String device_id, @Field("device_name") String device_name,
                                                     @Field("device_type") int device_type, @Field("os_version") String os_version,
                                                     @Field("channels") String channels, @Field("push_token") String push_token,
                                                     @Field("version") int version, @Field("mac") String mac,
                                                     @Field("version_name") String version_name);

    /**
     * Slider, special offer, ad and banner calls all parse into Ser_Sliders and differ only in
     * path, so changing that model affects all four.
     */
    @FormUrlEncoded
    @POST("home/sliders")
    Observable<Response<Ser_Sliders>> Get_Slider(@Field("platform") int platform, @Field("version") int version);

    /**
     * With version code 12 the body is exactly platform=0&version=12; nothing here identifies the
     * user.
     */
    @FormUrlEncoded
    @POST("home/special_offers")
    Observable<Response<Ser_Sliders>> Get_Special_Offer(@Field("platform") int platform, @Field("version") int version);

    /**
     * Same two fields and Ser_Sliders reply as Get_Slider.
     */
    @FormUrlEncoded
    @POST("home/ads")
    Observable<Response<Ser_Sliders>> Get_Ad(@Field("platform") int platform, @Field("version") int version);

    /**
     * Same two fields and Ser_Sliders reply as Get_Slider.
     */
    @FormUrlEncoded
    @POST("home/banners")
    Observable<Response<Ser_Sliders>> Get_Banner(@Field("platform") int platform, @Field("version") int version);

    /**
     * Trainings and shop products (next) both parse into Ser_Trainings, so that model must fit
     * both replies.
     */
    @FormUrlEncoded
    @POST("home/trainings")
    Observable<Response<Ser_Trainings>> Get_Trains(@Field("platform") int platform, @Field("version") int version);

    /**
     * Same request shape as Get_Trains, only the path differs.
     */
    @FormUrlEncoded
    @POST("home/shop_products")
    Observable<Response<Ser_Trainings>> Get_ShopProducts(@Field("platform") int platform, @Field("version") int version);

    /**
     * Blog list with no paging field, so the whole list comes in one Ser_Blogs reply.
     */
    @FormUrlEncoded
    @POST("home/blogs")
    Observable<Response<Ser_Blogs>> Get_Blogs(@Field("platform") int platform, @Field("version") int version);

    /**
     * Parses into the same Ser_Category as getcategoryList but sends no account pair, section or
     * type, so the request carries nothing about the user.
     */
    @FormUrlEncoded
    @POST("home/categories")
    Observable<Response<Ser_Category>> Get_Categories(@Field("platform") int platform, @Field("version") int version);

    /**
     * Teacher list; same two fields as the other home calls.
     */
    @FormUrlEncoded
    @POST("home/teachers")
    Observable<Response<Ser_Teacher>> Get_Teachers(@Field("platform") int platform, @Field("version") int version);

    /**
     * Hashtags parse into Ser_Carets.
     */
    @FormUrlEncoded
    @POST("home/hashtags")
    Observable<Response<Ser_Carets>> Get_HashTags(@Field("platform") int platform, @Field("version") int version);

    /**
     * Paged list; page is posted exactly as given, so the caller must use the numbering the server
     * expects for the first page.
     */
    @FormUrlEncoded
    @POST("home/free_files")
    Observable<Response<Ser_Trainings_Free>> Get_Free_Files(@Field("page") int page, @Field("platform") int platform,
                                                            @Field("version") int version);

    /**
     * About-us content; only platform and version are sent.
     */
    @FormUrlEncoded
    @POST("home/about")
    Observable<Response<Ser_AboutUs>> Get_AboutUS(@Field("platform") int platform, @Field("version") int version);

    // section 1: forum categories, 20: story categories (each with its stories)
    @FormUrlEncoded
    @POST("category/list")
    Observable<Response<Ser_Category>> getcategoryList(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                       @Field("section") int section, @Field("type") int type,
                                                       @Field("version") int version);

    /**
     * First sign-in step: posts mobile and country_code with device_id and mac and gets back only
     * a status; the same mobile and country_code are sent again to check_code together with code.
     */
    @FormUrlEncoded
    @POST("user/login")
    Observable<Response<Ser_Status_Change>> store_number(@Field("mobile") String mobile, @Field("country_code") String country_code,
                                                         @Field("device_id") String device_id, @Field("mac") String mac,
                                                         @Field("platform") int platform, @Field("version") int version);

    /**
     * Sends the sign-in code along with the device's details (id, name, numeric type, push token,
     * mac) in the same request, so a device's registration and its code check happen in one round
     * trip.
     */
    @FormUrlEncoded
    @POST("user/check_code")
    Observable<Response<Ser_User_Check_Code>> check_code(@Field("mobile") String mobile, @Field("country_code") String country_code,
                                                         @Field("code") String code, @Field("device_id") String device_id,
                                                         @Field("device_name") String device_name, @Field("device_type") int device_type,
                                                         @Field("push_token") String push_token, @Field("version") int version,
                                                         @Field("mac") String mac, @Field("platform") int platform);

    /**
     * Asks to move the signed-in account to a new mobile and country_code; the reply is
     * Ser_Change_Number, as for the verify call below.
     */
    @FormUrlEncoded
    @POST("user/change_number")
    Observable<Response<Ser_Change_Number>> sendCodeForChangeNumber(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                                    @Field("mobile") String mobile, @Field("country_code") String country_code,
                                                                    @Field("platform") int platform, @Field("version") int version);

    /**
     * Second step of the number change: request_uuid and code go together under
     * change_number/verify.
     */
    @FormUrlEncoded
    @POST("user/change_number/verify")
    Observable<Response<Ser_Change_Number>> verificationChangeNumber(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                                     @Field("request_uuid") String request_uuid, @Field("code") String code,
                                                                     @Field("platform") int platform, @Field("version") int version);

    /**
     * Ends the session for the device named by device_id and mac; the account pair is sent as
     * well.
     */
    @FormUrlEncoded
    @POST("user/logout")
    Observable<Response<Ser_Status_Change>> logout(@Field("uuid") String uuid, @Field("api_token") String api_token,
                                                   @Field("device_id") String device_id, @Field("mac") String mac,
                                                   @Field("platform") int platform, @Field("version") int version);

    /**
     * Reads the signed-in user's profile; only the account pair, platform and version are posted.
     */
    @FormUrlEncoded
    @POST("user/show")
    Observable<Response<Ser_User_Show>> show(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                             @Field("platform") int platform, @Field("version") int version);

    /**
     * Posts the whole profile at once: a null String is dropped from the form, but gender and
     * city_id are ints and always sent, so 0 goes as gender=0 and city_id=0 rather than being left
     * out.
     */
    @FormUrlEncoded
    @POST("user/edit")
    Observable<Response<Ser_User_Update>> edit(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                               @Field("name") String name, @Field("family") String family,
                                               @Field("gender") int gender, @Field("birth_date") String birth_date,
                                               @Field("national_code") String national_code, @Field("biography") String biography,
                                               @Field("profession") String profession, @Field("telephone") String telephone,
                                               @Field("steerage") String steerage, @Field("city_id") int city_id,
                                               @Field("address") String address, @Field("platform") int platform,
                                               @Field("version") int version);

    /**
     * Updates the push token of one device, which is named by device_id and mac as in logout; the
     * reply reuses Ser_User_Update.
     */
    @FormUrlEncoded
    @POST("user/push_token")
    Observable<Response<Ser_User_Update>> Send_PushToken(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                         @Field("push_token") String push_token, @Field("device_id") String device_id,
                                                         @Field("mac") String mac, @Field("platform") int platform,
                                                         @Field("version") int version);

    /**
     * Sends no image identifier, only the account pair, so which image is removed depends on the
     * account alone.
     */
    @FormUrlEncoded
    @POST("user/image/delete")
    Observable<Response<Ser_Delete_Image>> Delete_Image(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                        @Field("platform") int platform, @Field("version") int version);

    @Multipart
    @POST("user/image/upload")
    Observable<Response<Ser_User_Upload_Image>> upload_Image(@Part("api_token") RequestBody api_token, @Part("uuid") RequestBody uuid,
                                                             @Part MultipartBody.Part file, @Query("type") int type,
                                                             @Query("version") int version);

    /**
     * Provinces and their cities (next) both parse into Ser_Provinces_City.
     */
    @FormUrlEncoded
    @POST("location/provinces")
    Observable<Response<Ser_Provinces_City>> getProvinces(@Field("platform") int platform, @Field("version") int version);

    /**
     * Cities of one province; province_id is an int and always posted, so 0 is sent as a real
     * value.
     */
    @FormUrlEncoded
    @POST("location/cities")
    Observable<Response<Ser_Provinces_City>> getCities(@Field("province_id") int province_id, @Field("platform") int platform,
                                                       @Field("version") int version);

    /**
     * A product's files page by page with a sort code; the int arguments come in the order type,
     * page, sort.
     */
    @FormUrlEncoded
    @POST("product/files")
    Observable<Response<Ser_Products_Single>> get_files(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                        @Field("product_uuid") String product_uuid, @Field("type") int type,
                                                        @Field("page") int page, @Field("sort") int sort,
                                                        @Field("version") int version);

    /**
     * Same fields as get_files, but the ints come in the order page, type, sort; because all three
     * are int, a call written in get_files order still compiles and posts the wrong values.
     */
    @FormUrlEncoded
    @POST("product/courses")
    Observable<Response<Ser_Products_Single>> get_course(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                         @Field("product_uuid") String product_uuid, @Field("page") int page,
                                                         @Field("type") int type, @Field("sort") int sort,
                                                         @Field("version") int version);

    /**
     * All shared products in one Ser_Products reply; no page field is sent.
     */
    @FormUrlEncoded
    @POST("product/shared")
    Observable<Response<Ser_Products>> getListAllSharedProducts(@Field("uuid") String uuid, @Field("api_token") String api_token,
                                                                @Field("platform") int platform, @Field("version") int version);

    /**
     * Same four fields as the previous call, but the reply is parsed as SerSharedTrain.
     */
    @FormUrlEncoded
    @POST("product/shared_plan")
    Observable<Response<SerSharedTrain>> sharedTrainPlan(@Field("uuid") String uuid, @Field("api_token") String api_token,
                                                         @Field("platform") int platform, @Field("version") int version);

    // action: PLAY_ONLINE or DOWNLOAD
    @FormUrlEncoded
    @POST("file/free")
    Observable<Response<Ser_Favorite_Store>> freeFile(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                      @Field("file_uuid") String file_uuid, @Field("action") String action,
                                                      @Field("platform") int platform, @Field("version") int version);

    // product_uuid: a product's or a file's uuid; answers the new bookmark state
    @FormUrlEncoded
    @POST("favorite/store")
    Observable<Response<Ser_Favorite_Store>> favorite_store(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                            @Field("product_uuid") String product_uuid, @Field("kind") int kind,
                                                            @Field("description") String description, @Field("type") int type,
                                                            @Field("version") int version);

    // data: JSON array of {"file_uuid","percent","counter"}
    @FormUrlEncoded
    @POST("file/percent")
    Observable<Response<Ser_Message_Store>> setPercentFile(@Field("uuid") String uuid, @Field("api_token") String api_token,
                                                           @Field("data") String data, @Field("platform") int platform,
                                                           @Field("version") int version);

    /**
     * Like upload_Image, but type is a String query value and platform is added, so with type t
     * the url ends file/upload?type=t&platform=0&version=12; a null type drops that query
     * parameter.
     */
    @Multipart
    @POST("file/upload")
    Observable<Response<Ser_Upload_File>> upload_File(@Part("api_token") RequestBody api_token, @Part("uuid") RequestBody uuid,
                                                      @Part MultipartBody.Part file, @Query("type") String type,
                                                      @Query("platform") int platform, @Query("version") int version);

    // type: 0 messages, 1 comments, 2 discussions, 3 my discussions, 4 forum
    @FormUrlEncoded
    @POST("message/list")
    Observable<Response<Ser_Message>> get_question(@Field("uuid") String uuid, @Field("api_token") String api_token,
                                                   @Field("product_uuid") String product_uuid, @Field("webinar_uuid") String webinar_uuid,
                                                   @Field("category_uuid") String category_uuid, @Field("message_uuid") String message_uuid,
                                                   @Field("type") int type, @Field("order_by") int order_by,
                                                   @Field("search") String search, @Field("page") int page,
                                                   @Field("platform") int platform, @Field("version") int version);

    /**
     * One endpoint for several kinds of post: it has fields for file, product, webinar, shop
     * product and parent message uuids, and any of them left null is omitted from the form, while
     * is_public and type are ints and always sent.
     */
    @FormUrlEncoded
    @POST("message/submit")
    Observable<Response<Ser_Message_Store>> Submit(@Field("uuid") String uuid, @Field("api_token") String api_token,
                                                   @Field("description") String description, @Field("title") String title,
                                                   @Field("file_uuid") String file_uuid, @Field("product_uuid") String product_uuid,
                                                   @Field("webinar_uuid") String webinar_uuid, @Field("shop_product_uuid") String shop_product_uuid,
                                                   @Field("message_uuid") String message_uuid, @Field("is_public") int is_public,
                                                   @Field("type") int type, @Field("tags") String tags,
                                                   @Field("platform") int platform, @Field("version") int version);

    /**
     * Forum form of Submit: the post is tied to category_uuid and has no product, webinar or
     * message fields.
     */
    @FormUrlEncoded
    @POST("forum/submit")
    Observable<Response<Ser_Message_Store>> SubmitForum(@Field("uuid") String uuid, @Field("api_token") String api_token,
                                                        @Field("description") String description, @Field("title") String title,
                                                        @Field("category_uuid") String category_uuid, @Field("is_public") int is_public,
                                                        @Field("type") int type, @Field("tags") String tags,
                                                        @Field("platform") int platform, @Field("version") int version);

    /**
     * Sends both message_uuid and parent_uuid with the title and description; the reply uses the
     * same Ser_Message_Store shape as the other submit calls.
     */
    @FormUrlEncoded
    @POST("message/answer")
    Observable<Response<Ser_Message_Store>> SubmitAnswer(@Field("uuid") String uuid, @Field("api_token") String api_token,
                                                         @Field("description") String description, @Field("title") String title,
                                                         @Field("message_uuid") String message_uuid, @Field("parent_uuid") String parent_uuid,
                                                         @Field("type") int type, @Field("platform") int platform,
                                                         @Field("version") int version);

    // vote: 1 like, -1 dislike
    @FormUrlEncoded
    @POST("message/vote")
    Observable<Response<Ser_Vote>> submit_vote(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                               @Field("type") int type, @Field("message_uuid") String message_uuid,
                                               @Field("vote") int vote, @Field("platform") int platform,
                                               @Field("version") int version);

    /**
     * Full detail of one message, looked up by message_uuid.
     */
    @FormUrlEncoded
    @POST("message/detail")
    Observable<Response<Ser_Message_Detail>> get_MessageSingle(@Field("uuid") String uuid, @Field("api_token") String api_token,
                                                               @Field("message_uuid") String message_uuid,
                                                               @Field("platform") int platform, @Field("version") int version);

    /**
     * Posts message/destroy for one message_uuid; the reply has the Ser_Message_Store shape of the
     * submit calls.
     */
    @FormUrlEncoded
    @POST("message/destroy")
    Observable<Response<Ser_Message_Store>> destoryMessageTitle(@Field("uuid") String uuid, @Field("api_token") String api_token,
                                                                @Field("message_uuid") String message_uuid,
                                                                @Field("platform") int platform, @Field("version") int version);

    /**
     * One discussion by message_uuid, with page selecting which part of its content comes back.
     */
    @FormUrlEncoded
    @POST("discuss/single")
    Observable<Response<Ser_Message_Deatil_Disscuss>> getSingledisscuss(@Field("uuid") String uuid, @Field("api_token") String api_token,
                                                                        @Field("message_uuid") String message_uuid, @Field("page") int page,
                                                                        @Field("platform") int platform, @Field("version") int version);

    /**
     * A product's exercises, paged.
     */
    @FormUrlEncoded
    @POST("exercise/list")
    Observable<Response<ExerciseListApi>> getExerciseList(@Field("uuid") String uuid, @Field("api_token") String api_token,
                                                          @Field("product_uuid") String product_uuid, @Field("page") int page,
                                                          @Field("platform") int platform, @Field("version") int version);

    /**
     * Looks the exercise up by its int exercise_id instead of a uuid, and sends version but no
     * platform field.
     */
    @FormUrlEncoded
    @POST("exercise/single")
    Observable<Response<ExerciseSingleApi>> getExerciseSingle(@Field("uuid") String uuid, @Field("api_token") String api_token,
                                                              @Field("exercise_id") int exercise_id, @Field("page") int page,
                                                              @Field("type") int type, @Field("version") int version);

    /**
     * Stores a submission for exercise_id with title, description and an optional file_uuid (null
     * leaves it out); need_check and type are ints posted as given.
     */
    @FormUrlEncoded
    @POST("exercise/store")
    Observable<Response<ExerciseStoreApi>> storeExercise(@Field("uuid") String uuid, @Field("api_token") String api_token,
                                                         @Field("description") String description, @Field("title") String title,
                                                         @Field("file_uuid") String file_uuid, @Field("product_uuid") String product_uuid,
                                                         @Field("exercise_id") int exercise_id, @Field("type") int type,
                                                         @Field("need_check") int need_check, @Field("platform") int platform,
                                                         @Field("version") int version);

    /**
     * Same fields and Ser_Score reply as scoreHistory; only the path differs.
     */
    @FormUrlEncoded
    @POST("score/list")
    Observable<Response<Ser_Score>> scoreList(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                              @Field("page") int page, @Field("platform") int platform,
                                              @Field("version") int version);

    /**
     * Same fields and Ser_Score reply as scoreList.
     */
    @FormUrlEncoded
    @POST("score/history")
    Observable<Response<Ser_Score>> scoreHistory(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                 @Field("page") int page, @Field("platform") int platform,
                                                 @Field("version") int version);

    /**
     * Posts score/convert for one score_id; the reply is parsed as Ser_Submit_Payment, the model
     * the payment calls also use.
     */
    @FormUrlEncoded
    @POST("score/convert")
    Observable<Response<Ser_Submit_Payment>> setMelnoVex(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                         @Field("score_id") int score_id, @Field("platform") int platform,
                                                         @Field("version") int version);

    /**
     * Posts discount_code along with every identifier of the purchase (product_uuid,
     * subscription_id, webinar_uuid, price_uuid); any left null is omitted, so a product check can
     * leave the webinar fields null and a webinar check the product fields.
     */
    @FormUrlEncoded
    @POST("payment/discount")
    Observable<Response<Ser_applyDiscountCode>> applyDiscountCode(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                                  @Field("product_uuid") String product_uuid, @Field("subscription_id") String subscription_id,
                                                                  @Field("webinar_uuid") String webinar_uuid, @Field("price_uuid") String price_uuid,
                                                                  @Field("discount_code") String discount_code,
                                                                  @Field("platform") int platform, @Field("version") int version);

    /**
     * price is a String, so it goes exactly as the caller formats it, and wallet is an int always
     * sent; since the Observable is cold, subscribing again, as a retry does, posts the payment
     * again.
     */
    @FormUrlEncoded
    @POST("payment/online")
    Observable<Response<Ser_Submit_Payment>> submit_payment_online(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                                   @Field("product_uuid") String product_uuid, @Field("subscription_id") String subscription_id,
                                                                   @Field("price") String price, @Field("payment_type") int payment_type,
                                                                   @Field("description") String description, @Field("discount_code") String discount_code,
                                                                   @Field("reference") String reference, @Field("wallet") int wallet,
                                                                   @Field("version") int version);

    /**
     * Webinar form of the online payment, which adds price_uuid, webinar_uuid and instagram_id; a
     * new subscription sends the request again here too.
     */
    @FormUrlEncoded
    @POST("payment/online_webinar")
    Observable<Response<Ser_Submit_Payment>> submitPaymentWebinar(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                                  @Field("product_uuid") String product_uuid, @Field("price") String price,
                                                                  @Field("payment_type") int payment_type, @Field("description") String description,
                                                                  @Field("price_uuid") String price_uuid, @Field("webinar_uuid") String webinar_uuid,
                                                                  @Field("instagram_id") String instagram_id, @Field("discount_code") String discount_code,
                                                                  @Field("reference") String reference, @Field("wallet") int wallet,
                                                                  @Field("version") int version);

    /**
     * Wallet payment: no price field is posted, only what is bought and an optional discount_code.
     */
    @FormUrlEncoded
    @POST("payment/wallet")
    Observable<Response<Ser_Submit_Payment>> submit_payment_wallet(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                                   @Field("product_uuid") String product_uuid, @Field("subscription_id") String subscription_id,
                                                                   @Field("discount_code") String discount_code,
                                                                   @Field("platform") int platform, @Field("version") int version);

    /**
     * Webinar form of the wallet payment, with price_uuid, webinar_uuid and instagram_id in place
     * of subscription_id.
     */
    @FormUrlEncoded
    @POST("payment/wallet_webinar")
    Observable<Response<Ser_Submit_Payment>> submit_payment_walletWebinar(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                                          @Field("product_uuid") String product_uuid, @Field("price_uuid") String price_uuid,
                                                                          @Field("webinar_uuid") String webinar_uuid, @Field("instagram_id") String instagram_id,
                                                                          @Field("discount_code") String discount_code,
                                                                          @Field("platform") int platform, @Field("version") int version);

    /**
     * Wallet transactions, paged.
     */
    @FormUrlEncoded
    @POST("wallet/history")
    Observable<Response<Ser_History_Wallet>> history_wallet(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                            @Field("page") int page, @Field("platform") int platform,
                                                            @Field("version") int version);

    /**
     * Same fields and Ser_Wallet_Product reply as myketWalletProduct; only the path differs.
     */
    @FormUrlEncoded
    @POST("wallet/products")
    Observable<Response<Ser_Wallet_Product>> walletProduct(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                           @Field("platform") int platform, @Field("version") int version);

    /**
     * Same request as walletProduct under the products_myket path.
     */
    @FormUrlEncoded
    @POST("wallet/products_myket")
    Observable<Response<Ser_Wallet_Product>> myketWalletProduct(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                                @Field("platform") int platform, @Field("version") int version);

    /**
     * Reports one store purchase by sku, purchase_token, order_id and store_token; price is a long
     * and is posted as plain digits, e.g. 50000 becomes price=50000, with no grouping or decimals.
     */
    @FormUrlEncoded
    @POST("wallet/charge_bazaar")
    Observable<Response<Ser_Peyment_cafebazar>> charge_wallet_cafebazaar(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                                         @Field("sku") String sku, @Field("purchase_token") String purchase_token,
                                                                         @Field("order_id") String order_id, @Field("store_token") String store_token,
                                                                         @Field("price") long price, @Field("description") String description,
                                                                         @Field("platform") int platform, @Field("version") int version);

    /**
     * Same fields and reply type as charge_wallet_cafebazaar under the charge_myket path, so a
     * change to one request shape usually needs the same change here.
     */
    @FormUrlEncoded
    @POST("wallet/charge_myket")
    Observable<Response<Ser_Peyment_cafebazar>> charge_wallet_myket(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                                    @Field("sku") String sku, @Field("purchase_token") String purchase_token,
                                                                    @Field("order_id") String order_id, @Field("store_token") String store_token,
                                                                    @Field("price") long price, @Field("description") String description,
                                                                    @Field("platform") int platform, @Field("version") int version);

    // the app configs: one {type, status} per feature
    @FormUrlEncoded
    @POST("app/configs")
    Observable<Response<List<Obj_Configs>>> getConfigs(@Field("platform") int platform, @Field("version") int version);

    // the home layout (sort_config), the general settings and the static uuids
    @FormUrlEncoded
    @POST("app/sort_configs")
    Observable<Response<Ser_SortConfigs>> getSortConfigs(@Field("platform") int platform, @Field("version") int version);

    // name, family and gender only (edit profile dialog, registration of a new user)
    @FormUrlEncoded
    @POST("user/edit_name")
    Observable<Response<Ser_User_Update>> editNameFamily(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                         @Field("name") String name, @Field("family") String family,
                                                         @Field("gender") int gender, @Field("platform") int platform,
                                                         @Field("version") int version);

    // the devices logged in to the account (a JSON array); called with the pair a 409 check_code answer gives
    @FormUrlEncoded
    @POST("user/devices")
    Observable<Response<List<Ser_Devices>>> getDevices(@Field("uuid") String uuid, @Field("api_token") String api_token,
                                                       @Field("platform") int platform, @Field("version") int version);

    // logs one device out of the account; 200 when done
    @FormUrlEncoded
    @POST("user/devices/delete")
    Observable<Response<Ser_Status_Change>> deleteDevice(@Field("uuid") String uuid, @Field("api_token") String api_token,
                                                         @Field("device_uuid") String device_uuid, @Field("platform") int platform,
                                                         @Field("version") int version);

    // type: 1 trainings, 2 courses (next_level), 3 files, 4 shop products; paged by meta.per_page
    @FormUrlEncoded
    @POST("search")
    Observable<Response<Ser_Search>> search(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                            @Field("text") String text, @Field("type") int type,
                                            @Field("page") int page, @Field("platform") int platform,
                                            @Field("version") int version);

    // rate: 5 liked, 0 not liked; answers the stored rate, 200 when done
    @FormUrlEncoded
    @POST("story/vote")
    Observable<Response<Ser_Status_Change>> story_vote(@Field("uuid") String uuid, @Field("api_token") String api_token,
                                                       @Field("story_uuid") String story_uuid, @Field("description") String description,
                                                       @Field("rate") int rate, @Field("platform") int platform,
                                                       @Field("version") int version);
}
