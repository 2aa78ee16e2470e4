/*
 * Declares the app's HTTP endpoints for Retrofit, which builds an implementation whose methods
 * each return an unsent Call<JsonObject>; nothing reaches the network until the caller runs
 * execute or enqueue, for example with a ResponseHandler as the callback. Every endpoint is a
 * POST: the @FormUrlEncoded ones send their arguments as url-encoded form fields, and the
 * @Multipart ones send one file part followed by named text parts. No path has a leading slash, so
 * Retrofit resolves each one relative to the base URL of the Retrofit instance that creates the
 * service. Replies are parsed as a generic JSON object, and the caller reads fields from it.
 */
package app.ralnolor.customer.api;

import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface Web_Interface {

    /**
     * Integer fields are written as decimal text, so a user_type of 1 goes out as user_type=1, and
     * a null user_type drops the field.
     */
    @FormUrlEncoded
    @POST("login")
    Call<JsonObject> login(@Field("mobile_number") String phoneno,
                                       @Field("device_type") String device_type,
                                       @Field("device_id") String device_id,
                                       @Field("user_type") Integer user_type
    );
    /**
     * The one-time code is sent with customer_id and the numeric from_update in the same form
     * body.
     */
    @FormUrlEncoded
    @POST("VerifyOtp")
    Call<JsonObject> verifyOtp(@Field("otp") String otp,
                               @Field("from_update") Integer from_update,
                               @Field("customer_id") String customer_id
    );
    /**
     * Sends the same four fields as login, under the same names, only to the ResendOtp path.
     */
    @FormUrlEncoded
    @POST("ResendOtp")
    Call<JsonObject> resendOtp(@Field("mobile_number") String phoneno,
                               @Field("device_type") String device_type,
                               @Field("device_id") String device_id,
                               @Field("user_type") Integer user_type
    );




    /**
     * Even lookups go through POST here, so user_id travels in the request body, not in the URL.
     */
    @FormUrlEncoded
    @POST("user/getProfile")
    Call<JsonObject> getUserProfile(@Field("user_id") String user_id
    );

    /**
     * Unlike getBusinessCategories below, this posts under user/ and sends only the numeric
     * shop_type, with no user_id.
     */
    @FormUrlEncoded
    @POST("user/getBusinessCategories")
    Call<JsonObject> getFilterBusinessCategories(@Field("shop_type") Integer shop_type
    );
    /**
     * Sets the name for the given user_id; both values go as plain form fields.
     */
    @FormUrlEncoded
    @POST("user/saveName")
    Call<JsonObject> saveName(@Field("user_id") String user_id,
                              @Field("name") String name
    );

    /**
     * Coordinates are Strings, so the caller chooses their text format; Retrofit only form-encodes
     * them.
     */
    @FormUrlEncoded
    @POST("user/saveLocation")
    Call<JsonObject> saveLocation(@Field("user_id") String user_id,
                                  @Field("latitude") String latitude,
                                  @Field("longitude") String longitude,
                                   @Field("user_city") String user_city
    );

    /**
     * Takes only user_id, like getUserProfile.
     */
    @FormUrlEncoded
    @POST("user/getBanners")
    Call<JsonObject> getBanners(@Field("user_id") String user_id
    );

    /**
     * Same single user_id field as getBanners, posted to a path outside the user/ group.
     */
    @FormUrlEncoded
    @POST("getBusinessCategories")
    Call<JsonObject> getBusinessCategories(@Field("user_id") String user_id
    );

    /**
     * Narrows the categories by business_cat_id, the same value later sent by
     * updateBusinessCategory and updateProductCategory.
     */
    @FormUrlEncoded
    @POST("getProductCategories")
    Call<JsonObject> getProductCategories(@Field("user_id") String user_id,
                                          @Field("business_cat_id") String business_cat_id
    );

    /**
     * Here longitude comes before latitude in the parameter list, the reverse of saveLocation; the
     * server sees only field names, so the order matters only to callers passing two Strings.
     */
    @FormUrlEncoded
    @POST("createShop")
    Call<JsonObject> createShop(@Field("shop_type") Integer shop_type,
                                @Field("shop_name") String shop_name,
                                @Field("longitude") String longitude,
                                @Field("latitude") String latitude,
                                @Field("shop_city") String shop_city,
                                @Field("user_id") String user_id
    );

    /**
     * page and batchSize carry paging, one page of batchSize shops per call; search_term and
     * business_category narrow the list, and a null one leaves that filter out of the body.
     */
    @FormUrlEncoded
    @POST("user/shopList")
    Call<JsonObject> getShopList(@Field("user_id") String user_id,
                                 @Field("search_term") String search_term,
                                 @Field("latitude") String latitude,
                                 @Field("longitude") String longitude,
                                 @Field("shop_type") Integer shop_type,
                                 @Field("business_category") String business_category,
                                 @Field("page") Integer page,
                                 @Field("batchSize") Integer batchSize);

    /**
     * The first argument is a ready-made MultipartBody.Part, so the caller sets its form name,
     * file name and media type; each RequestBody's media type becomes the content type of its
     * part.
     */
    @Multipart
    @POST("shopRegister")
    Call<JsonObject> shopRegister(@Part MultipartBody.Part shopProfile,
                                  @Part("user_id") RequestBody user_id,
                                  @Part("shop_id") RequestBody shop_id,
                                  @Part("store_handler_name") RequestBody store_handler_name,
                                  @Part("contact") RequestBody contact
                                 );

    /**
     * getShopProfile, getShopGallery and getShopDetail send the same user_id and shop_id pair and
     * differ only in path.
     */
    @FormUrlEncoded
    @POST("shopProfile")
    Call<JsonObject> getShopProfile(@Field("user_id") String user_id,
                                    @Field("shop_id") String shop_id
    );
    /**
     * Same fields as getShopProfile, posted to shopGallery.
     */
    @FormUrlEncoded
    @POST("shopGallery")
    Call<JsonObject> getShopGallery(@Field("user_id") String user_id,
                                    @Field("shop_id") String shop_id
    );

    /**
     * The only one of the three shop lookups under the user/ path.
     */
    @FormUrlEncoded
    @POST("user/shopDetail")
    Call<JsonObject> getShopDetail(@Field("user_id") String user_id,
                                   @Field("shop_id") String shop_id
    );

    /**
     * Carries one file part per call, so uploading several images takes several calls.
     */
    @Multipart
    @POST("uploadShopImages")
    Call<JsonObject> uploadShopImages(@Part MultipartBody.Part file,
                                      @Part("user_id") RequestBody user_id,
                                      @Part("shop_id") RequestBody shop_id
    );

    /**
     * shop_type travels here as a RequestBody, whereas createShop sends it as an Integer form
     * field, so the caller turns the number into text itself.
     */
    @Multipart
    @POST("updateShopProfile")
    Call<JsonObject> updateShopProfile(@Part MultipartBody.Part file,
                                       @Part("user_id") RequestBody user_id,
                                       @Part("shop_id") RequestBody shop_id,
                                       @Part("shop_name") RequestBody shop_name,
                                       @Part("shop_type") RequestBody shop_type,
                                       @Part("phone_number") RequestBody phone_no
    );

    /**
     * mobile_number and user_name are sent for the shop picked by user_id and shop_id.
     */
    @FormUrlEncoded
    @POST("updateContact")
    Call<JsonObject> updateContact(@Field("user_id") String user_id,
                                    @Field("shop_id") String shop_id,
                                    @Field("mobile_number") String mobile_number,
                                    @Field("user_name") String user_name
    );

    /**
     * Each address piece is a separate field; a null piece is left out of the body, so the server
     * gets no value for it.
     */
    @FormUrlEncoded
    @POST("updateAddress")
    Call<JsonObject> updateShopAddress(@Field("user_id") String user_id,
                                       @Field("shop_id") String shop_id,
                                       @Field("floorno") String floorno,
                                       @Field("building_name") String building_name,
                                       @Field("road_name") String road_name,
                                       @Field("area") String area,
                                       @Field("landmark") String landmark,
                                       @Field("city") String city
    );

    /**
     * Sends just the business_cat_id for the shop, without the product categories that
     * updateProductCategory adds.
     */
    @FormUrlEncoded
    @POST("updateBusinessCategory")
    Call<JsonObject> updateBusinessCategory(@Field("user_id") String user_id,
                                            @Field("shop_id") String shop_id,
                                            @Field("business_cat_id") String business_cat_id
    );

    /**
     * The list is sent as one product_service_cat[] field per element, repeating the name with its
     * brackets; null elements are skipped and an empty list sends no such field.
     */
    @FormUrlEncoded
    @POST("updateProductCategory")
    Call<JsonObject> updateProductCategory(@Field("user_id") String user_id,
                                           @Field("shop_id") String shop_id,
                                           @Field("business_cat_id") String business_cat_id,
                                           @Field("product_service_cat[]") List<String> product_service_cat
    );

    /**
     * Combines the fields of updateProductCategory, updateShopAddress and updateTiming in one
     * request; timings is a single String, so any structure inside it is built by the caller.
     */
    @FormUrlEncoded
    @POST("updateShopDetail")
        Call<JsonObject> updateShopDetail(@Field("user_id") String user_id,
                                          @Field("shop_id") String shop_id,
                                          @Field("business_cat_id") String business_cat_id,
                                          @Field("product_service_cat[]") List<String> product_service_cat,
                                          @Field("floorno") String floorno,
                                          @Field("building_name") String building_name,
                                          @Field("road_name") String road_name,
                                          @Field("area") String area,
                                          @Field("landmark") String landmark,
                                          @Field("city") String city,
                                          @Field("timings") String timings
    );
    /**
     * City and coordinates go together so the three can be updated in one request.
     */
    @FormUrlEncoded
    @POST("updateShopCity")
    Call<JsonObject> updateShopCity(@Field("user_id") String user_id,
                                    @Field("shop_id") String shop_id,
                                    @Field("shop_city") String shop_city,
                                    @Field("latitude") String latitude,
                                    @Field("longitude") String longitude
    );
    /**
     * Needs the same user_id and shop_id pair as the other shop calls.
     */
    @FormUrlEncoded
    @POST("getTiming")
    Call<JsonObject> getTiming(
            @Field("user_id") String user_id,
            @Field("shop_id") String shop_id
    );

    /**
     * Sends timings as one string, matching the timings field of updateShopDetail.
     */
    @FormUrlEncoded
    @POST("updateTiming")
    Call<JsonObject> updateTiming(
            @Field("user_id") String user_id,
            @Field("shop_id") String shop_id,
            @Field("timings") String timings
    );

    /**
     * Same user_id and shop_id fields as getShopProfile, at a different path.
     */
    @FormUrlEncoded
    @POST("sellerProfile")
    Call<JsonObject> sellerProfile(
            @Field("user_id") String user_id,
            @Field("shop_id") String shop_id
    );

    /**
     * sellerProducts and shopProducts take identical fields and differ only in path, products
     * versus user/products; sellerOffers and shopOffers pair up the same way.
     */
    @FormUrlEncoded
    @POST("products")
    Call<JsonObject> sellerProducts(
            @Field("user_id") String user_id,
            @Field("shop_id") String shop_id,
            @Field("page") Integer page,
            @Field("batchSize") Integer batchSize
    );
    /**
     * Paged like getShopList: page and batchSize pick one slice of the shop's products.
     */
    @FormUrlEncoded
    @POST("user/products")
    Call<JsonObject> shopProducts(
            @Field("user_id") String user_id,
            @Field("shop_id") String shop_id,
            @Field("page") Integer page,
            @Field("batchSize") Integer batchSize
    );

    /**
     * Prices go as RequestBody text parts, so how they are written is decided by how the caller
     * builds them.
     */
    @Multipart
    @POST("addProduct")
    Call<JsonObject> addProduct(@Part MultipartBody.Part file,
            @Part("user_id") RequestBody user_id,
            @Part("shop_id") RequestBody shop_id,
            @Part("product_name") RequestBody product_name,
            @Part("actual_price") RequestBody actual_price,
            @Part("discount_price") RequestBody discount_price
    );

    /**
     * Same parts as addProduct plus product_id; a null file part is skipped, so the other values
     * can be sent without a new image.
     */
    @Multipart
    @POST("updateProduct")
    Call<JsonObject> updateProduct(@Part MultipartBody.Part file,
                                   @Part("user_id") RequestBody user_id,
                                   @Part("shop_id") RequestBody shop_id,
                                   @Part("product_id") RequestBody product_id,
                                   @Part("product_name") RequestBody product_name,
                                   @Part("actual_price") RequestBody actual_price,
                                   @Part("discount_price") RequestBody discount_price
    );

    /**
     * Paged offer list sent to offers, without the user/ prefix.
     */
    @FormUrlEncoded
    @POST("offers")
    Call<JsonObject> sellerOffers(
            @Field("user_id") String user_id,
            @Field("shop_id") String shop_id,
            @Field("page") Integer page,
            @Field("batchSize") Integer batchSize
    );

    /**
     * The user/ counterpart of sellerOffers, with the same four fields.
     */
    @FormUrlEncoded
    @POST("user/offers")
    Call<JsonObject> shopOffers(
            @Field("user_id") String user_id,
            @Field("shop_id") String shop_id,
            @Field("page") Integer page,
            @Field("batchSize") Integer batchSize
    );

    /**
     * start_date and end_date are plain text parts, and no date format is enforced here.
     */
    @Multipart
    @POST("addOffer")
    Call<JsonObject> addOffer(@Part MultipartBody.Part file,
                               @Part("user_id") RequestBody user_id,
                               @Part("shop_id") RequestBody shop_id,
                               @Part("offer_name") RequestBody offer_name,
                               @Part("offer_type") RequestBody offer_type,
                               @Part("discounted_value") RequestBody discounted_value,
                               @Part("start_date") RequestBody start_date,
                               @Part("end_date") RequestBody end_date
    );

    /**
     * Same parts as addOffer plus offer_id; as with updateProduct, a null file part is left out.
     */
    @Multipart
    @POST("updateOffer")
    Call<JsonObject> updateOffer(@Part MultipartBody.Part file,
                                @Part("user_id") RequestBody user_id,
                                @Part("shop_id") RequestBody shop_id,
                                @Part("offer_id") RequestBody offer_id,
                                @Part("offer_name") RequestBody offer_name,
                                @Part("offer_type") RequestBody offer_type,
                                @Part("discounted_value") RequestBody discounted_value,
                                @Part("start_date") RequestBody start_date,
                                @Part("end_date") RequestBody end_date
    );

    /**
     * Takes only user_id; notifications posts the same single field to another path.
     */
    @FormUrlEncoded
    @POST("user/notificationCount")
    Call<JsonObject> notificationCount(
            @Field("user_id") String user_id
    );

    /**
     * Sends no paging fields, unlike the product and offer lists.
     */
    @FormUrlEncoded
    @POST("user/notifications")
    Call<JsonObject> notifications(
            @Field("user_id") String user_id
    );

    /**
     * notif_id picks the notification, sent along with user_id.
     */
    @FormUrlEncoded
    @POST("user/notificationRead")
    Call<JsonObject> notificationRead(
            @Field("user_id") String user_id,
            @Field("notif_id") String notif_id
    );

    /**
     * Sends the same device_type and device_id fields that login sends.
     */
    @FormUrlEncoded
    @POST("user/logout")
    Call<JsonObject> logout(@Field("user_id") String user_id,
                                      @Field("device_type") String device_type,
                                      @Field("device_id") String device_id);

    /**
     * Takes only user_id.
     */
    @FormUrlEncoded
    @POST("user/appGuideVideo")
    Call<JsonObject> appGuideVideo(@Field("user_id") String user_id);

    /**
     * A multipart request like updateShopProfile: one file part, then name, email and
     * mobile_number as text parts, and a null file part is skipped.
     */
    @Multipart
    @POST("user/saveProfile")
    Call<JsonObject> updateUserProfile(@Part MultipartBody.Part file,
                                      @Part("user_id") RequestBody user_id,
                                      @Part("name") RequestBody name,
                                      @Part("email") RequestBody email,
                                      @Part("mobile_number") RequestBody mobile_number
    );

}
