/*
 * Wraps each backend endpoint the app uses in one method that builds a Retrofit call through
 * RetrofitHelper, enqueues it behind a ResponseHandler, and reports the outcome by setting a
 * MutableLiveData the caller passes in. The reply arrives as a raw JsonObject and Gson turns it
 * into a ResponseModel wrapper. An error code in that reply decides between posting data and
 * showing the server's message as a toast. Upload methods first build multipart bodies from a file
 * path and plain-text fields. The paged list methods merge each new page into the object the
 * LiveData already holds, so callers must reset that LiveData before loading from the first page
 * again. The only state kept is the Context given to the constructor.
 */
package app.ralnolor.customer.api.repository;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import app.ralnolor.customer.api.Model.AppGuideVideoResponse;
import app.ralnolor.customer.api.Model.CreateShopResponse;
import app.ralnolor.customer.api.Model.CustomerRegisterResponse;
import app.ralnolor.customer.api.Model.GetBannerResponse;
import app.ralnolor.customer.api.Model.GetBusinessCatResponse;
import app.ralnolor.customer.api.Model.GetProductServiceCatResponse;
import app.ralnolor.customer.api.Model.GetSellerTiming;
import app.ralnolor.customer.api.Model.LoginResponse;
import app.ralnolor.customer.api.Model.NotificationCountResponse;
import app.ralnolor.customer.api.Model.NotificationResponse;
import app.ralnolor.customer.api.Model.OfferListResponse;
import app.ralnolor.customer.api.Model.OtpResponse;
import app.ralnolor.customer.api.Model.ProductListResponse;
import app.ralnolor.customer.api.Model.SellerOffer;
import app.ralnolor.customer.api.Model.SellerProduct;
import app.ralnolor.customer.api.Model.SellerProfileResponse;
import app.ralnolor.customer.api.Model.ShopDetailResponse;
import app.ralnolor.customer.api.Model.ShopGalleryResponse;
import app.ralnolor.customer.api.Model.ShopItem;
import app.ralnolor.customer.api.Model.ShopListResponse;
import app.ralnolor.customer.api.Model.ShopProfileResponse;
import app.ralnolor.customer.api.Model.UpdateShopProfileResponse;
import app.ralnolor.customer.api.Model.UserProfileResponse;
import app.ralnolor.customer.api.ResponseCallback;
import app.ralnolor.customer.api.ResponseHandler;
import app.ralnolor.customer.api.ResponseModel;
import app.ralnolor.customer.api.RetrofitHelper;
import app.ralnolor.customer.util.Applitterals;
import app.ralnolor.customer.util.SharedPreferenceHelper;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * Keeps no cache of its own. Results live only in the LiveData objects that callers hand to each
 * method, so calling a method twice sends two requests, and each reply sets the LiveData
 * independently.
 */
public class MainRepository {

    /**
     * Used for every RetrofitHelper.getApi lookup, every toast and the preference read in
     * getShopList. It is held for the repository's whole life, so callbacks that finish after a
     * screen has closed still use it.
     */
    Context context;

    /**
     * Stores the given Context as it is. Nothing is fetched until one of the request methods is
     * called.
     */
    public MainRepository(Context application) {
        this.context= application;
    }

    /**
     * Requests login for a mobile number with the device type, device id and user type. On code 0
     * the LoginResponse is posted. For code 3, and for any other nonzero code, the server message
     * is shown and the LiveData keeps its old value.
     */
    public void login(String mobile,String deviceType, String deviceId, Integer userType, MutableLiveData<LoginResponse> jsonResponse) {

        // The API object is looked up again for each request. The call is only built here; enqueue
        // below sends it and returns at once, and the result comes back through the callback.
        Call<JsonObject> call = RetrofitHelper.getApi(context).login(mobile,deviceType, deviceId, userType);

        // The handler gets both the callback and the call itself, with true as its first flag as
        // in most one-off requests here. Which of getResponse or getError runs is decided inside
        // the handler.
        call.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject jsonResponse1) {

                // A new Gson is built for each reply. The anonymous TypeToken subclass keeps the
                // generic argument, so Gson fills the data field with a LoginResponse rather than
                // a generic map.
                ResponseModel<LoginResponse> responseModel = new GsonBuilder().create().fromJson(jsonResponse1, new TypeToken<ResponseModel<LoginResponse>>() {
                }.getType());


                // The code arrives as a string and is parsed as a decimal number, so "0" and "00"
                // both count as success. A code that is null or not a number makes parseInt throw
                // inside this callback.
                if (Integer.parseInt(responseModel.getErrorcode()) == 0) {

                    // setValue may only be called on the main thread, so this relies on the
                    // handler calling back there. Observers are notified even if an equal value
                    // was posted before.
                    jsonResponse.setValue(responseModel.getData());
                } else if (Integer.parseInt(responseModel.getErrorcode()) == 3){
                    Toast.makeText(context, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(context, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String body) {
                // Failures reported by the handler only show the given text. The LiveData is not
                // touched, so observers see no change at all.
                Toast.makeText(context, body, Toast.LENGTH_SHORT).show();

            }
        },call));
    }

    /**
     * Sends the OTP for customerId, with fromUpdate. On code 0 the OtpResponse is posted; otherwise
     * only a toast is shown.
     */
    public void verifyOtp(String customerId,String otp,Integer fromUpdate, MutableLiveData<OtpResponse> jsonResponse) {

        // Arguments go in the order the API method takes them (OTP, from_update, customer id),
        // which is not this method's own parameter order.
        Call<JsonObject> call = RetrofitHelper.getApi(context).verifyOtp(otp,fromUpdate,customerId);

        call.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject jsonResponse1) {

                // Parsed with the OtpResponse type, so the posted object has that class whatever
                // the caller passed before.
                ResponseModel<OtpResponse> responseModel = new GsonBuilder().create().fromJson(jsonResponse1, new TypeToken<ResponseModel<OtpResponse>>() {
                }.getType());


                if (Integer.parseInt(responseModel.getErrorcode()) == 0) {

                    jsonResponse.setValue(responseModel.getData());
                } else {
                    Toast.makeText(context, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String body) {
                // Nothing is posted here, so a screen waiting for the OTP result gets no signal
                // beyond the toast.
                Toast.makeText(context, body, Toast.LENGTH_SHORT).show();

            }
        },call));
    }

    /**
     * Asks for a new OTP for phoneNumber with the same device fields as login, and reuses
     * LoginResponse as the reply type. Only code 0 posts a value; any other code only shows the
     * message.
     */
    public void resendOtp(String phoneNumber,String deviceType, String deviceId, Integer userType, MutableLiveData<LoginResponse> jsonResponse) {

        // The four values pass straight through in the order received, matching login's call.
        Call<JsonObject> call = RetrofitHelper.getApi(context).resendOtp(phoneNumber,deviceType, deviceId, userType);

        call.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject jsonResponse1) {

                ResponseModel<LoginResponse> responseModel = new GsonBuilder().create().fromJson(jsonResponse1, new TypeToken<ResponseModel<LoginResponse>>() {
                }.getType());


                if (Integer.parseInt(responseModel.getErrorcode()) == 0) {

                    jsonResponse.setValue(responseModel.getData());
                } else {
                    Toast.makeText(context, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String body) {
                Toast.makeText(context, body, Toast.LENGTH_SHORT).show();

            }
        },call));
    }

    /**
     * Creates a shop for userId. The CreateShopResponse is posted only on code 0.
     */
    public void createShop(Integer shopType,String shopName,String longitude,String latitude, String shopCity, String userId, MutableLiveData<CreateShopResponse> jsonResponse) {

        // This method takes longitude before latitude and passes them on in that same order, so a
        // caller that swaps them sends swapped coordinates without any error.
        Call<JsonObject> call = RetrofitHelper.getApi(context).createShop(shopType,shopName,longitude,latitude,shopCity,userId);

        call.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject jsonResponse1) {

                ResponseModel<CreateShopResponse> responseModel = new GsonBuilder().create().fromJson(jsonResponse1, new TypeToken<ResponseModel<CreateShopResponse>>() {
                }.getType());


                // On a nonzero code the message is shown and the LiveData is not set, so a caller
                // watching it sees nothing for a rejected shop.
                if (Integer.parseInt(responseModel.getErrorcode()) == 0) {

                    jsonResponse.setValue(responseModel.getData());
                } else {
                    Toast.makeText(context, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String body) {
                Toast.makeText(context, body, Toast.LENGTH_SHORT).show();

            }
        },call));
    }

    /**
     * Loads business categories for userId. On a server error the previous list stays
     * in place.
     */
    public void getBusinessCategories(String userId, MutableLiveData<List<GetBusinessCatResponse>> jsonResponse) {

        // Only the user id is sent; the reply carries the whole category list.
        Call<JsonObject> call = RetrofitHelper.getApi(context).getBusinessCategories(userId);

        call.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject jsonResponse1) {

                // The data field is a JSON array, so the TypeToken spells out
                // List<GetBusinessCatResponse>. The list Gson builds is posted as it is.
                ResponseModel<List<GetBusinessCatResponse>> responseModel = new GsonBuilder().create().fromJson(jsonResponse1, new TypeToken<ResponseModel<List<GetBusinessCatResponse>>>() {
                }.getType());


                if (Integer.parseInt(responseModel.getErrorcode()) == 0) {

                    jsonResponse.setValue(responseModel.getData());
                } else {
                    Toast.makeText(context, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String body) {
                Toast.makeText(context, body, Toast.LENGTH_SHORT).show();

            }
        },call));
    }

    /**
     * Loads the product and service categories of the business category businessCatId.
     */
    public void getProductCategories(String userId,String businessCatId, MutableLiveData<List<GetProductServiceCatResponse>> jsonResponse) {

        // userId goes first, then businessCatId, matching the API method's order.
        Call<JsonObject> call = RetrofitHelper.getApi(context).getProductCategories(userId, businessCatId);

        call.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject jsonResponse1) {

                ResponseModel<List<GetProductServiceCatResponse>> responseModel = new GsonBuilder().create().fromJson(jsonResponse1, new TypeToken<ResponseModel<List<GetProductServiceCatResponse>>>() {
                }.getType());


                // A nonzero code leaves the last posted list in place, so after a failure the
                // screen can still show the categories of the business category loaded before.
                if (Integer.parseInt(responseModel.getErrorcode()) == 0) {

                    jsonResponse.setValue(responseModel.getData());
                } else {
                    Toast.makeText(context, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String body) {
                Toast.makeText(context, body, Toast.LENGTH_SHORT).show();

            }
        },call));
    }

    /**
     * Sends every shop detail in one request: the business category, the list of product or
     * service category ids, the address parts and the timings as a single string. It posts true on
     * code 0 and false with the message otherwise.
     */
    public void updateShopDetail(String userId, String shopId, String businessCatId, List<String> productServiceCat, String floorNo, String buildingName, String roadName, String area, String landmark, String city, String timings, MutableLiveData<Boolean> jsonResponse) {

        // Eleven arguments are passed positionally; most are Strings, so a swap among them still
        // compiles and only shows up in the data sent.
        Call<JsonObject> call = RetrofitHelper.getApi(context).updateShopDetail(userId,shopId,businessCatId,productServiceCat,floorNo,buildingName,roadName,area,landmark,city,timings);

        call.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject jsonResponse1) {

                // The raw ResponseModel type is enough here because only the code and message are
                // read; data stays untyped.
                ResponseModel responseModel = new GsonBuilder().create().fromJson(jsonResponse1, new TypeToken<ResponseModel>() {
                }.getType());


                if (Integer.parseInt(responseModel.getErrorcode()) == 0) {

                    jsonResponse.setValue(true);
                } else {
                    Toast.makeText(context, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                    // false is posted after the toast, so an observer gets a result for every
                    // server reply, unlike the methods that return data.
                    jsonResponse.setValue(false);
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String body) {
                // A failure here posts nothing, so neither true nor false arrives and the caller
                // must not wait on one.
                Toast.makeText(context, body, Toast.LENGTH_SHORT).show();

            }
        },call));
    }

    /**
     * Registers the shop as a multipart request with an optional photo, the store handler's name
     * and a contact. It posts true or false once the server replies.
     */
    public void shopRegister(String userId, String shopId, String shopPhotoPath, String storeHandlerName, String contact, MutableLiveData<Boolean> jsonResponse) {



        // part stays null when no photo path is given and is then passed to the API method as
        // null.
        MultipartBody.Part part = null;
        // Both null and the empty string count as no photo.
        if (shopPhotoPath != null && !shopPhotoPath.equals("")) {
            File file = new File(shopPhotoPath);
            RequestBody mFile = RequestBody.create(file, MediaType.parse("image/*"));
            // The part is named shop_photo and carries the file's own name; for example, a path
            // ending in shop1.jpg gives the file name shop1.jpg.
            part = MultipartBody.Part.createFormData("shop_photo", file.getName(), mFile);
        }

        // String.valueOf turns a null String into the text null, which is then sent as that
        // field's value. Each text field is typed text/plain.
        RequestBody userIdBody = RequestBody.create(String.valueOf(userId), MediaType.parse("text/plain"));
        RequestBody shopIdBody = RequestBody.create(String.valueOf(shopId), MediaType.parse("text/plain"));
        RequestBody storeHandlerNameBody = RequestBody.create(String.valueOf(storeHandlerName), MediaType.parse("text/plain"));
        RequestBody contactBody = RequestBody.create(String.valueOf(contact), MediaType.parse("text/plain"));

        // The parts must follow the API method's parameter order. All text parts are RequestBody,
        // so a swapped pair would still compile.
        Call<JsonObject> call = RetrofitHelper.getApi(context).shopRegister(part,userIdBody,shopIdBody,storeHandlerNameBody,contactBody);

        call.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject jsonResponse1) {

                ResponseModel responseModel = new GsonBuilder().create().fromJson(jsonResponse1, new TypeToken<ResponseModel>() {
                }.getType());


                // Same Boolean rule as the other uploads: true only on code 0, false with the
                // server message on any other code.
                if (Integer.parseInt(responseModel.getErrorcode()) == 0) {

                    jsonResponse.setValue(true);
                } else {
                    Toast.makeText(context, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                    jsonResponse.setValue(false);
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String body) {
                Toast.makeText(context, body, Toast.LENGTH_SHORT).show();

            }
        },call));
    }

    /**
     * Fetches the seller profile for a shop. Code 0 posts the profile, code 5 posts null without
     * any message, and other codes only show the message.
     */
    public void sellerProfile(String userId, String shopId, MutableLiveData<SellerProfileResponse> jsonResponse) {

        Call<JsonObject> call = RetrofitHelper.getApi(context).sellerProfile(userId,shopId);

        call.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject jsonResponse1) {

                ResponseModel<SellerProfileResponse> responseModel = new GsonBuilder().create().fromJson(jsonResponse1, new TypeToken<ResponseModel<SellerProfileResponse>>() {
                }.getType());


                if (Integer.parseInt(responseModel.getErrorcode()) == 0) {

                    jsonResponse.setValue(responseModel.getData());
                } else if (Integer.parseInt(responseModel.getErrorcode()) == 5) {
                    // Posting null lets observers tell code 5 apart from other failures, which
                    // leave the old value unchanged.
                    jsonResponse.setValue(null);

                }

                else {
                    Toast.makeText(context, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String body) {
                Toast.makeText(context, body, Toast.LENGTH_SHORT).show();

            }
        },call));
    }

    /**
     * Updates the contact person's mobile number and name. It posts true or false for server
     * replies and nothing for transport failures.
     */
    public void updateContact(String userId,String shopId, String mobileNumber,String userName, MutableLiveData<Boolean> jsonResponse) {

        // The four values pass through in the order received.
        Call<JsonObject> call = RetrofitHelper.getApi(context).updateContact(userId,shopId,mobileNumber,userName);

        call.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject jsonResponse1) {

                ResponseModel responseModel = new GsonBuilder().create().fromJson(jsonResponse1, new TypeToken<ResponseModel>() {
                }.getType());


                if (Integer.parseInt(responseModel.getErrorcode()) == 0) {

                    jsonResponse.setValue(true);
                } else  {
                    Toast.makeText(context, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                    jsonResponse.setValue(false);
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String body) {
                Toast.makeText(context, body, Toast.LENGTH_SHORT).show();

            }
        },call));
    }

    /**
     * Updates the shop address fields. Boolean result, with the same rules as the
     * other update calls.
     */
    public void updateShopAddress(String userId,String shopId,String floorNo,String buildingName, String roadName,String area,String landmark, String city, MutableLiveData<Boolean> jsonResponse) {

        // The address comes as separate strings for floor, building, road, area, landmark and
        // city. None are checked or joined here; each goes to the API as given.
        Call<JsonObject> call = RetrofitHelper.getApi(context).updateShopAddress(userId,shopId,floorNo,buildingName,roadName,area,landmark,city);

        call.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject jsonResponse1) {

                ResponseModel responseModel = new GsonBuilder().create().fromJson(jsonResponse1, new TypeToken<ResponseModel>() {
                }.getType());


                if (Integer.parseInt(responseModel.getErrorcode()) == 0) {

                    // true is posted only on code 0; any other code shows the message and posts
                    // false.
                    jsonResponse.setValue(true);
                } else {
                    Toast.makeText(context, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                    jsonResponse.setValue(false);
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String body) {
                Toast.makeText(context, body, Toast.LENGTH_SHORT).show();

            }
        },call));
    }

    /**
     * Adds an offer as a multipart request, with an optional photo under "offer_photo". Dates and
     * the discounted value go as plain text exactly as given; no format is checked here.
     */
    public void addOffer(String userId, String shopId, String offerPhotoPath, String offerName, String offerType, String discountedValue, String startDate,String endDate, MutableLiveData<Boolean> jsonResponse) {



        // As in shopRegister, a null or empty path leaves part null and no photo is attached.
        MultipartBody.Part part = null;
        if (offerPhotoPath != null && !offerPhotoPath.equals("")) {
            File file = new File(offerPhotoPath);
            RequestBody mFile = RequestBody.create(file, MediaType.parse("image/*"));
            // The part name is offer_photo, which differs from the shop and product uploads, so
            // the server tells the kinds of photo apart by this name.
            part = MultipartBody.Part.createFormData("offer_photo", file.getName(), mFile);
        }

        // Each of the seven text fields is wrapped separately, and a null value reaches the server
        // as the text null.
        RequestBody userIdBody = RequestBody.create(String.valueOf(userId), MediaType.parse("text/plain"));
        RequestBody shopIdBody = RequestBody.create(String.valueOf(shopId), MediaType.parse("text/plain"));
        RequestBody offerNameBody = RequestBody.create(String.valueOf(offerName), MediaType.parse("text/plain"));
        RequestBody offerTypeBody = RequestBody.create(String.valueOf(offerType), MediaType.parse("text/plain"));
        RequestBody discountedValueBody = RequestBody.create(String.valueOf(discountedValue), MediaType.parse("text/plain"));
        RequestBody startDateBody = RequestBody.create(String.valueOf(startDate), MediaType.parse("text/plain"));
        RequestBody endDateBody = RequestBody.create(String.valueOf(endDate), MediaType.parse("text/plain"));

        // Photo first, then user, shop, name, type, discounted value and the two dates, matching
        // the API method's order.
        Call<JsonObject> call = RetrofitHelper.getApi(context).addOffer(part,userIdBody,shopIdBody,offerNameBody,offerTypeBody,discountedValueBody,startDateBody,endDateBody);

        call.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject jsonResponse1) {

                ResponseModel responseModel = new GsonBuilder().create().fromJson(jsonResponse1, new TypeToken<ResponseModel>() {
                }.getType());


                // true on code 0; otherwise the message is shown and false is posted. Transport
                // failures post nothing.
                if (Integer.parseInt(responseModel.getErrorcode()) == 0) {

                    jsonResponse.setValue(true);
                } else {
                    Toast.makeText(context, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                    jsonResponse.setValue(false);
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String body) {
                Toast.makeText(context, body, Toast.LENGTH_SHORT).show();

            }
        },call));
    }

    /**
     * Adds a product as a multipart request, with an optional photo under "product_photo". The
     * actual and discount prices are sent as plain text.
     */
    public void addProduct(String userId, String shopId, String productPhotoPath, String productName, String actualPrice, String discountPrice, MutableLiveData<Boolean> jsonResponse) {


        // A null or empty path leaves part null, so a product can be added without a photo.
        MultipartBody.Part part = null;
        if (productPhotoPath != null && !productPhotoPath.equals("")) {
            File file = new File(productPhotoPath);
            RequestBody mFile = RequestBody.create(file, MediaType.parse("image/*"));
            part = MultipartBody.Part.createFormData("product_photo", file.getName(), mFile);
        }

        // Five text fields follow the photo: user, shop, name, actual price and discount price,
        // each as text/plain.
        RequestBody userIdBody = RequestBody.create(String.valueOf(userId), MediaType.parse("text/plain"));
        RequestBody shopIdBody = RequestBody.create(String.valueOf(shopId), MediaType.parse("text/plain"));
        RequestBody productNameBody = RequestBody.create(String.valueOf(productName), MediaType.parse("text/plain"));
        RequestBody actualPriceBody = RequestBody.create(String.valueOf(actualPrice), MediaType.parse("text/plain"));
        RequestBody discountPriceBody = RequestBody.create(String.valueOf(discountPrice), MediaType.parse("text/plain"));

        // The prices are Strings all the way to the request, so no number format is applied here;
        // "99.5" is sent exactly as "99.5".
        Call<JsonObject> call = RetrofitHelper.getApi(context).addProduct(part,userIdBody,shopIdBody,productNameBody,actualPriceBody,discountPriceBody);

        call.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject jsonResponse1) {

                ResponseModel responseModel = new GsonBuilder().create().fromJson(jsonResponse1, new TypeToken<ResponseModel>() {
                }.getType());


                if (Integer.parseInt(responseModel.getErrorcode()) == 0) {

                    jsonResponse.setValue(true);
                } else {
                    Toast.makeText(context, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                    jsonResponse.setValue(false);
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String body) {
                Toast.makeText(context, body, Toast.LENGTH_SHORT).show();

            }
        },call));
    }

    /**
     * Replaces the shop's business category with categoryId. It posts true on code 0 and false
     * with the message on any other code.
     */
    public void updateBusinessCategory(String userId,String shopId,String categoryId, MutableLiveData<Boolean> jsonResponse) {

        Call<JsonObject> call = RetrofitHelper.getApi(context).updateBusinessCategory(userId,shopId,categoryId);

        call.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject jsonResponse1) {

                ResponseModel responseModel = new GsonBuilder().create().fromJson(jsonResponse1, new TypeToken<ResponseModel>() {
                }.getType());


                if (Integer.parseInt(responseModel.getErrorcode()) == 0) {

                    jsonResponse.setValue(true);
                } else {
                    Toast.makeText(context, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                    jsonResponse.setValue(false);
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String body) {
                Toast.makeText(context, body, Toast.LENGTH_SHORT).show();

            }
        },call));
    }

    /**
     * Sends a list of product service category ids for a business category. Boolean result.
     */
    public void updateProductCategory(String userId,String shopId,String businessCatId, List<String> productServiceCat, MutableLiveData<Boolean> jsonResponse) {

        // The list is handed to the API method as it is; how its entries are encoded in the
        // request is up to that method.
        Call<JsonObject> call = RetrofitHelper.getApi(context).updateProductCategory(userId,shopId,businessCatId,productServiceCat);

        call.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject jsonResponse1) {

                ResponseModel responseModel = new GsonBuilder().create().fromJson(jsonResponse1, new TypeToken<ResponseModel>() {
                }.getType());


                if (Integer.parseInt(responseModel.getErrorcode()) == 0) {

                    // true only on code 0. A caller updating categories should expect false
                    // together with a toast when the server rejects the change.
                    jsonResponse.setValue(true);
                } else {
                    Toast.makeText(context, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                    jsonResponse.setValue(false);
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String body) {
                Toast.makeText(context, body, Toast.LENGTH_SHORT).show();

            }
        },call));
    }

    /**
     * Fetches the seller's timings for a shop and posts a GetSellerTiming on code 0; other codes
     * only show the message.
     */
    public void getTiming(String userId, String shopId, MutableLiveData<GetSellerTiming> jsonResponse) {

        Call<JsonObject> call = RetrofitHelper.getApi(context).getTiming(userId,shopId);

        call.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject jsonResponse1) {

                ResponseModel<GetSellerTiming> responseModel = new GsonBuilder().create().fromJson(jsonResponse1, new TypeToken<ResponseModel<GetSellerTiming>>() {
                }.getType());


                if (Integer.parseInt(responseModel.getErrorcode()) == 0) {

                    jsonResponse.setValue(responseModel.getData());
                } else {
                    Toast.makeText(context, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String body) {
                Toast.makeText(context, body, Toast.LENGTH_SHORT).show();

            }
        },call));
    }

    /**
     * timing is one string sent unchanged, so its format is whatever the caller builds; getTiming
     * returns the parsed form.
     */
    public void updateTiming(String userId,String shopId, String timing, MutableLiveData<Boolean> jsonResponse) {

        Call<JsonObject> call = RetrofitHelper.getApi(context).updateTiming(userId,shopId,timing);

        call.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject jsonResponse1) {

                ResponseModel responseModel = new GsonBuilder().create().fromJson(jsonResponse1, new TypeToken<ResponseModel>() {
                }.getType());


                if (Integer.parseInt(responseModel.getErrorcode()) == 0) {

                    jsonResponse.setValue(true);
                } else {
                    Toast.makeText(context, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                    jsonResponse.setValue(false);
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String body) {
                Toast.makeText(context, body, Toast.LENGTH_SHORT).show();

            }
        },call));
    }

    /**
     * Loads one page of the seller's products, 20 per page, and merges it into the
     * ProductListResponse that jsonResponse already holds. pagination true marks a follow-up page.
     */
    public void getSellerProducts(String userId, String shopId, Integer pageNo, Boolean pagination, MutableLiveData<ProductListResponse> jsonResponse) {
        // The flag given to ResponseHandler is the opposite of pagination: a first load passes
        // true and a later page passes false. pagination must not be null, because unboxing it
        // would throw.
        boolean IsLoader = !pagination;

        // 20 is the page size sent with pageNo. pageNo is passed unchanged, so the caller decides
        // which page to ask for next.
        Call<JsonObject> call = RetrofitHelper.getApi(context).sellerProducts(userId,shopId,pageNo,20);

        call.enqueue(new ResponseHandler(IsLoader, context, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject jsonResponse1) {
                // The code is read straight from the raw JSON key ErrorCode as a number, before
                // any parsing into ResponseModel. A missing key would make get return null and
                // fail here.
                if (jsonResponse1.get("ErrorCode").getAsInt() != 0) {
                    // Any nonzero code posts null and shows no message. Posting null also drops
                    // the merged list, so the next successful page starts a fresh one.
                    jsonResponse.setValue(null);
                } else {
                    ResponseModel<ProductListResponse> responseModel = new GsonBuilder().create().fromJson(jsonResponse1, new TypeToken<ResponseModel<ProductListResponse>>() {
                    }.getType());

                    // The held value is changed in place and then set again. If nothing is held
                    // yet, or its list is empty, the new page's object replaces it instead.
                    ProductListResponse newList = jsonResponse.getValue();
                    if (newList != null && !newList.data.isEmpty()) {
                        for (SellerProduct newData : responseModel.getData().data) {
                            // contains uses the item class's equals, so an item equal to one
                            // already held is skipped. Example: with 20 products held and a page
                            // of 20 where 2 are already present, 38 remain.
                            if (!newList.data.contains(newData)) {
                                newList.data.add(newData);
                            }
                        }
                        // The paging fields are copied from the newest page, so after a merge
                        // batchSize, currentPage and lastPage describe the last page loaded, not
                        // the first.
                        newList.batchSize = responseModel.getData().batchSize;
                        newList.currentPage = responseModel.getData().currentPage;
                        newList.lastPage = responseModel.getData().lastPage;
                        // The same object is set again so that observers are notified even though
                        // its reference did not change.
                        jsonResponse.setValue(newList);
                    } else {
                        jsonResponse.setValue(responseModel.getData());
                    }
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String body) {
                Toast.makeText(context, body, Toast.LENGTH_SHORT).show();
                // Transport failures also log the text under the tag Constraints, and the held
                // list is kept as it was.
                Log.e("Constraints", "getResponse: " + body);

            }
        },call));
    }

    /**
     * Same paging and merge rules as getSellerProducts, for the seller's offers as
     * OfferListResponse with SellerOffer items, 20 per page.
     */
    public void sellerOffers(String userId, String shopId, Integer pageNo, Boolean pagination, MutableLiveData<OfferListResponse> jsonResponse) {
        // pagination true passes false to the handler; a null pagination throws on unboxing.
        boolean IsLoader = !pagination;

        Call<JsonObject> call = RetrofitHelper.getApi(context).sellerOffers(userId,shopId,pageNo,20);

        call.enqueue(new ResponseHandler(IsLoader, context, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject jsonResponse1) {
                // A nonzero ErrorCode clears the held offers by posting null, without a toast.
                if (jsonResponse1.get("ErrorCode").getAsInt() != 0) {
                    jsonResponse.setValue(null);
                } else {
                    ResponseModel<OfferListResponse> responseModel = new GsonBuilder().create().fromJson(jsonResponse1, new TypeToken<ResponseModel<OfferListResponse>>() {
                    }.getType());

                    // With no held offers, or an empty held list, the page object itself becomes
                    // the value.
                    OfferListResponse newList = jsonResponse.getValue();
                    if (newList != null && !newList.data.isEmpty()) {
                        for (SellerOffer newData : responseModel.getData().data) {
                            // Duplicates are skipped by SellerOffer's equals, so an offer that
                            // appears on two pages is kept once.
                            if (!newList.data.contains(newData)) {
                                newList.data.add(newData);
                            }
                        }
                        // Paging fields are taken from the page just loaded and overwrite the held
                        // ones.
                        newList.batchSize = responseModel.getData().batchSize;
                        newList.currentPage = responseModel.getData().currentPage;
                        newList.lastPage = responseModel.getData().lastPage;
                        jsonResponse.setValue(newList);
                    } else {
                        jsonResponse.setValue(responseModel.getData());
                    }
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String body) {
                Toast.makeText(context, body, Toast.LENGTH_SHORT).show();
                Log.e("Constraints", "getResponse: " + body);

            }
        },call));
    }

    /**
     * Like addOffer, with offerId sent as an extra text field after shopId. With no new photo path
     * the part stays null and no photo is sent.
     */
    public void updateOffer(String userId, String shopId, String offerId, String offerPhotoPath, String offerName, String offerType, String discountedValue, String startDate,String endDate, MutableLiveData<Boolean> jsonResponse) {


        MultipartBody.Part part = null;
        if (offerPhotoPath != null && !offerPhotoPath.equals("")) {
            File file = new File(offerPhotoPath);
            RequestBody mFile = RequestBody.create(file, MediaType.parse("image/*"));
            part = MultipartBody.Part.createFormData("offer_photo", file.getName(), mFile);
        }

        RequestBody userIdBody = RequestBody.create(String.valueOf(userId), MediaType.parse("text/plain"));
        RequestBody shopIdBody = RequestBody.create(String.valueOf(shopId), MediaType.parse("text/plain"));
        // offerId is wrapped like the other fields, so a null id is sent as the text null.
        RequestBody offerIdBody = RequestBody.create(String.valueOf(offerId), MediaType.parse("text/plain"));
        RequestBody offerNameBody = RequestBody.create(String.valueOf(offerName), MediaType.parse("text/plain"));
        RequestBody offerTypeBody = RequestBody.create(String.valueOf(offerType), MediaType.parse("text/plain"));
        RequestBody discountedValueBody = RequestBody.create(String.valueOf(discountedValue), MediaType.parse("text/plain"));
        RequestBody startDateBody = RequestBody.create(String.valueOf(startDate), MediaType.parse("text/plain"));
        RequestBody endDateBody = RequestBody.create(String.valueOf(endDate), MediaType.parse("text/plain"));

        // Nine arguments in the API method's order: photo, user, shop, offer id, name, type,
        // value, start and end date.
        Call<JsonObject> call = RetrofitHelper.getApi(context).updateOffer(part,userIdBody,shopIdBody,offerIdBody,offerNameBody,offerTypeBody,discountedValueBody,startDateBody,endDateBody);

        call.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject jsonResponse1) {

                ResponseModel responseModel = new GsonBuilder().create().fromJson(jsonResponse1, new TypeToken<ResponseModel>() {
                }.getType());


                if (Integer.parseInt(responseModel.getErrorcode()) == 0) {

                    // true on code 0; otherwise the message is shown and false is posted.
                    jsonResponse.setValue(true);
                } else {
                    Toast.makeText(context, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                    jsonResponse.setValue(false);
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String body) {
                Toast.makeText(context, body, Toast.LENGTH_SHORT).show();

            }
        },call));
    }

    /**
     * Updates a product. The photo part "product_photo" is only sent when a path is given.
     */
    public void updateProduct(String userId,String shopId, String productId, String productPhotoPath, String productName, String actualPrice, String discountPrice, MutableLiveData<Boolean> jsonResponse) {

        MultipartBody.Part part = null;
        if (productPhotoPath != null && !productPhotoPath.equals("")) {
            File file = new File(productPhotoPath);
            RequestBody mFile = RequestBody.create(file, MediaType.parse("image/*"));
            part = MultipartBody.Part.createFormData("product_photo", file.getName(), mFile);
        }

        RequestBody userIdBody = RequestBody.create(String.valueOf(userId), MediaType.parse("text/plain"));
        RequestBody shopIdBody = RequestBody.create(String.valueOf(shopId), MediaType.parse("text/plain"));
        // productId is the field this request has beyond addProduct's; it goes third, after user
        // and shop.
        RequestBody productIdBody = RequestBody.create(String.valueOf(productId), MediaType.parse("text/plain"));
        RequestBody productNameBody = RequestBody.create(String.valueOf(productName), MediaType.parse("text/plain"));
        RequestBody actualPriceBody = RequestBody.create(String.valueOf(actualPrice), MediaType.parse("text/plain"));
        RequestBody discountPriceBody = RequestBody.create(String.valueOf(discountPrice), MediaType.parse("text/plain"));

        // The photo part comes first, then the six text parts in the order they are built above.
        Call<JsonObject> call = RetrofitHelper.getApi(context).updateProduct(part,userIdBody,shopIdBody,productIdBody,productNameBody,actualPriceBody,discountPriceBody);

        call.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject jsonResponse1) {

                ResponseModel responseModel = new GsonBuilder().create().fromJson(jsonResponse1, new TypeToken<ResponseModel>() {
                }.getType());


                if (Integer.parseInt(responseModel.getErrorcode()) == 0) {

                    jsonResponse.setValue(true);
                } else {
                    Toast.makeText(context, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                    jsonResponse.setValue(false);
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String body) {
                Toast.makeText(context, body, Toast.LENGTH_SHORT).show();

            }
        },call));
    }

    /**
     * Fetches the shop profile; code 0 posts it and other codes only show the message, leaving the
     * old profile in place.
     */
    public void getShopProfile(String userId, String shopId, MutableLiveData<ShopProfileResponse> jsonResponse) {

        Call<JsonObject> call = RetrofitHelper.getApi(context).getShopProfile(userId,shopId);

        call.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject jsonResponse1) {

                ResponseModel<ShopProfileResponse> responseModel = new GsonBuilder().create().fromJson(jsonResponse1, new TypeToken<ResponseModel<ShopProfileResponse>>() {
                }.getType());


                if (Integer.parseInt(responseModel.getErrorcode()) == 0) {

                    jsonResponse.setValue(responseModel.getData());
                } else {
                    Toast.makeText(context, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String body) {
                Toast.makeText(context, body, Toast.LENGTH_SHORT).show();

            }
        },call));
    }

    /**
     * Sends name, shop type, phone number and an optional shop_photo in one multipart request. On
     * code 0 it posts the UpdateShopProfileResponse from the reply.
     */
    public void updateShopProfile(String userId, String shopId,String shopPhotoPath,String shopName, Integer shopType, String phoneNumber, MutableLiveData<UpdateShopProfileResponse> jsonResponse) {


        MultipartBody.Part part = null;
        if (shopPhotoPath != null && !shopPhotoPath.equals("")) {
            File file = new File(shopPhotoPath);
            RequestBody mFile = RequestBody.create(file, MediaType.parse("image/*"));
            part = MultipartBody.Part.createFormData("shop_photo", file.getName(), mFile);
        }

        RequestBody userIdBody = RequestBody.create(String.valueOf(userId), MediaType.parse("text/plain"));
        RequestBody shopIdBody = RequestBody.create(String.valueOf(shopId), MediaType.parse("text/plain"));
        RequestBody shopNameBody = RequestBody.create(String.valueOf(shopName), MediaType.parse("text/plain"));
        // shopType is an Integer. A null one is sent as the text "null", like the String fields.
        RequestBody shopTypeBody = RequestBody.create(String.valueOf(shopType), MediaType.parse("text/plain"));
        RequestBody phoneNumberBody = RequestBody.create(String.valueOf(phoneNumber), MediaType.parse("text/plain"));

        // The photo part comes first, then user, shop, name, type and phone, in the API method's
        // order.
        Call<JsonObject> call = RetrofitHelper.getApi(context).updateShopProfile(part,userIdBody,shopIdBody,shopNameBody,shopTypeBody,phoneNumberBody);

        call.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject jsonResponse1) {

                ResponseModel<UpdateShopProfileResponse> responseModel = new GsonBuilder().create().fromJson(jsonResponse1, new TypeToken<ResponseModel<UpdateShopProfileResponse>>() {
                }.getType());


                if (Integer.parseInt(responseModel.getErrorcode()) == 0) {

                    // The reply data is posted as parsed; nonzero codes post nothing.
                    jsonResponse.setValue(responseModel.getData());
                } else {
                    Toast.makeText(context, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String body) {
                Toast.makeText(context, body, Toast.LENGTH_SHORT).show();

            }
        },call));
    }

    /**
     * Updates the shop's city and coordinates. Boolean result.
     */
    public void updateShopCity(String userId,String shopId,String shopCity,String latitude, String longitude, MutableLiveData<Boolean> jsonResponse) {

        // Parameter order here is city, latitude, longitude, unlike createShop, which takes
        // longitude before latitude.
        Call<JsonObject> call = RetrofitHelper.getApi(context).updateShopCity(userId,shopId,shopCity,latitude,longitude);

        call.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject jsonResponse1) {

                ResponseModel responseModel = new GsonBuilder().create().fromJson(jsonResponse1, new TypeToken<ResponseModel>() {
                }.getType());


                if (Integer.parseInt(responseModel.getErrorcode()) == 0) {

                    // true on code 0; false with the message otherwise.
                    jsonResponse.setValue(true);
                } else {
                    Toast.makeText(context, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                    jsonResponse.setValue(false);
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String body) {
                Toast.makeText(context, body, Toast.LENGTH_SHORT).show();

            }
        },call));
    }

    /**
     * Fetches the gallery entries for the shop as a list. A nonzero code keeps the previous list
     * and shows the message.
     */
    public void getShopGallery(String userId, String shopId, MutableLiveData<List<ShopGalleryResponse>> jsonResponse) {

        Call<JsonObject> call = RetrofitHelper.getApi(context).getShopGallery(userId,shopId);

        call.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject jsonResponse1) {

                ResponseModel<List<ShopGalleryResponse>> responseModel = new GsonBuilder().create().fromJson(jsonResponse1, new TypeToken<ResponseModel<List<ShopGalleryResponse>>>() {
                }.getType());


                if (Integer.parseInt(responseModel.getErrorcode()) == 0) {

                    jsonResponse.setValue(responseModel.getData());
                } else {
                    Toast.makeText(context, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String body) {
                Toast.makeText(context, body, Toast.LENGTH_SHORT).show();

            }
        },call));
    }

    /**
     * Uploads one image per call under the part name image, together with the user and shop ids,
     * so several images need several calls.
     */
    public void uploadShopImages(String userId, String shopId, String shopPhotoPath, MutableLiveData<Boolean> jsonResponse) {


        MultipartBody.Part part = null;
        // With no path, the call is still made, with part passed as null alongside the two ids.
        if (shopPhotoPath != null && !shopPhotoPath.equals("")) {
            File file = new File(shopPhotoPath);
            RequestBody mFile = RequestBody.create(file, MediaType.parse("image/*"));
            part = MultipartBody.Part.createFormData("image", file.getName(), mFile);
        }

        RequestBody userIdBody = RequestBody.create(String.valueOf(userId), MediaType.parse("text/plain"));
        RequestBody shopIdBody = RequestBody.create(String.valueOf(shopId), MediaType.parse("text/plain"));

        // The photo part comes first, then user and shop.
        Call<JsonObject> call = RetrofitHelper.getApi(context).uploadShopImages(part,userIdBody,shopIdBody);

        call.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject jsonResponse1) {

                ResponseModel responseModel = new GsonBuilder().create().fromJson(jsonResponse1, new TypeToken<ResponseModel>() {
                }.getType());


                if (Integer.parseInt(responseModel.getErrorcode()) == 0) {

                    jsonResponse.setValue(true);
                } else {
                    Toast.makeText(context, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                    jsonResponse.setValue(false);
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String body) {
                Toast.makeText(context, body, Toast.LENGTH_SHORT).show();

            }
        },call));
    }

    /**
     * Logs out the device given by type and id for userId. true is posted only on code 0.
     */
    public void logout(String userId, String deviceType, String deviceId, MutableLiveData<Boolean> jsonResponse) {

        Call<JsonObject> call = RetrofitHelper.getApi(context).logout(userId,deviceType,deviceId);

        call.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject jsonResponse1) {

                ResponseModel responseModel = new GsonBuilder().create().fromJson(jsonResponse1, new TypeToken<ResponseModel>() {
                }.getType());


                if (Integer.parseInt(responseModel.getErrorcode()) == 0) {

                    jsonResponse.setValue(true);
                } else {
                    Toast.makeText(context, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                    // false is posted for a server refusal; a transport failure posts nothing.
                    jsonResponse.setValue(false);
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String body) {
                Toast.makeText(context, body, Toast.LENGTH_SHORT).show();

            }
        },call));
    }

    /**
     * Saves the customer's coordinates and city. The updated CustomerRegisterResponse is
     * posted on success.
     */
    public void saveLocation(String userId, String latitude, String longitude, String userCity, MutableLiveData<CustomerRegisterResponse> jsonResponse) {

        // Arguments pass through in the order user, latitude, longitude, city.
        Call<JsonObject> call = RetrofitHelper.getApi(context).saveLocation(userId,latitude,longitude,userCity);

        call.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject jsonResponse1) {

                ResponseModel<CustomerRegisterResponse> responseModel = new GsonBuilder().create().fromJson(jsonResponse1, new TypeToken<ResponseModel<CustomerRegisterResponse>>() {
                }.getType());


                if (Integer.parseInt(responseModel.getErrorcode()) == 0) {

                    jsonResponse.setValue(responseModel.getData());
                } else {
                    Toast.makeText(context, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String body) {
                Toast.makeText(context, body, Toast.LENGTH_SHORT).show();

            }
        },call));
    }

    /**
     * Saves the customer's name and, on code 0, posts the CustomerRegisterResponse from the reply,
     * the same type saveLocation posts.
     */
    public void saveName(String user_id, String name, MutableLiveData<CustomerRegisterResponse> jsonResponse) {

        Call<JsonObject> call = RetrofitHelper.getApi(context).saveName(user_id,name);

        call.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject jsonResponse1) {

                // Same reply type as saveLocation, so one LiveData can serve both calls.
                ResponseModel<CustomerRegisterResponse> responseModel = new GsonBuilder().create().fromJson(jsonResponse1, new TypeToken<ResponseModel<CustomerRegisterResponse>>() {
                }.getType());


                if (Integer.parseInt(responseModel.getErrorcode()) == 0) {

                    jsonResponse.setValue(responseModel.getData());
                } else {
                    Toast.makeText(context, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String body) {
                Toast.makeText(context, body, Toast.LENGTH_SHORT).show();

            }
        },call));
    }

    /**
     * Loads banners for userId. On failure the previous banners stay.
     */
    public void getBanners(String userId, MutableLiveData<List<GetBannerResponse>> jsonResponse) {

        Call<JsonObject> call = RetrofitHelper.getApi(context).getBanners(userId);

        call.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject jsonResponse1) {

                // The banner list is typed through the TypeToken so each entry becomes a
                // GetBannerResponse.
                ResponseModel<List<GetBannerResponse>> responseModel = new GsonBuilder().create().fromJson(jsonResponse1, new TypeToken<ResponseModel<List<GetBannerResponse>>>() {
                }.getType());


                if (Integer.parseInt(responseModel.getErrorcode()) == 0) {

                    jsonResponse.setValue(responseModel.getData());
                } else {
                    Toast.makeText(context, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String body) {
                Toast.makeText(context, body, Toast.LENGTH_SHORT).show();

            }
        },call));
    }

    /**
     * Fetches one page of shops by search text, location, shop type and category and merges it into
     * jsonResponse. shopListEmpty tells the caller whether the first page came back with no shops.
     */
    public void getShopList(String searchTerm, String latitude, String longitude, Integer shopType, String businessCategory, Integer page, Boolean pagination, MutableLiveData<ShopListResponse> jsonResponse, MutableLiveData<Boolean> shopListEmpty) {

        // A first page passes true to the handler and a follow-up page passes false; a null
        // pagination throws on unboxing.
        boolean IsLoader = !pagination;
        // The user id is read from saved preferences instead of being a parameter, so it is
        // whatever value was stored last, or the given default if none was.
        String userId = new SharedPreferenceHelper(context).getString(Applitterals.PreferenceKeys.USER_ID, "");

        // 10 shops per page, half the page size used for products and offers.
        Call<JsonObject> call = RetrofitHelper.getApi(context).getShopList(userId,searchTerm,latitude,longitude,shopType,businessCategory,page,10);

        call.enqueue(new ResponseHandler(IsLoader, context, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject jsonResponse1) {

                // A nonzero ErrorCode posts null for the list but leaves shopListEmpty as it was.
                if (jsonResponse1.get("ErrorCode").getAsInt() != 0) {
                    jsonResponse.setValue(null);
                }else {
                    ResponseModel<ShopListResponse> responseModel = new GsonBuilder().create().fromJson(jsonResponse1, new TypeToken<ResponseModel<ShopListResponse>>() {
                    }.getType());

                    // shopListEmpty is true only for a first page with a null or empty list; any
                    // later page sets false, even an empty one. Example: page 1 with 0 shops gives
                    // true, page 3 with 0 shops gives false.
                    if (responseModel.getData().currentPage == 1) {
                        if (responseModel.getData().data == null || responseModel.getData().data.isEmpty()) {
                            shopListEmpty.setValue(true);
                        } else {
                            shopListEmpty.setValue(false);
                        }
                    } else {
                        shopListEmpty.setValue(false);
                    }


                    // Merging only happens when the held list has items. A held list that is
                    // empty, or null after an error, is replaced by this page.
                    ShopListResponse newList = jsonResponse.getValue();
                    if (newList != null && !newList.data.isEmpty()) {
                        // A search with new terms must start from a reset LiveData; otherwise
                        // shops from the old search stay and the new ones are appended to them.
                        for (ShopItem newData : responseModel.getData().data) {
                            if (!newList.data.contains(newData)) {
                                newList.data.add(newData);
                            }
                        }
                        // The paging fields come from the page just loaded, so the caller can
                        // compare currentPage with lastPage to decide whether to ask for more.
                        newList.batchSize = responseModel.getData().batchSize;
                        newList.currentPage = responseModel.getData().currentPage;
                        newList.lastPage = responseModel.getData().lastPage;
                        jsonResponse.setValue(newList);
                    } else {
                        jsonResponse.setValue(responseModel.getData());
                    }
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String body) {
                Toast.makeText(context, body, Toast.LENGTH_SHORT).show();
                // Failures log the text under the tag Constraints and leave both LiveData values
                // unchanged.
                Log.e("Constraints", "getResponse: " + body);

            }
        },call));


    }

    /**
     * Fetches one shop's details for the current user. Code 0 posts them; other codes only show
     * the message.
     */
    public void getShopDetail(String userId,String shopId, MutableLiveData<ShopDetailResponse> jsonResponse) {

        Call<JsonObject> call = RetrofitHelper.getApi(context).getShopDetail(userId,shopId);

        call.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject jsonResponse1) {

                ResponseModel<ShopDetailResponse> responseModel = new GsonBuilder().create().fromJson(jsonResponse1, new TypeToken<ResponseModel<ShopDetailResponse>>() {
                }.getType());


                if (Integer.parseInt(responseModel.getErrorcode()) == 0) {


                    jsonResponse.setValue(responseModel.getData());
                } else {
                    Toast.makeText(context, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String body) {
                Toast.makeText(context, body, Toast.LENGTH_SHORT).show();

            }
        },call));

    }

    /**
     * Same paging and merge rules as getSellerProducts, through the shopProducts endpoint. Both
     * post ProductListResponse, so passing one LiveData to both would merge their pages together.
     */
    public void getShopProducts(String userId, String shopId, Integer pageNo, Boolean pagination, MutableLiveData<ProductListResponse> jsonResponse) {
        boolean IsLoader = !pagination;

        Call<JsonObject> call = RetrofitHelper.getApi(context).shopProducts(userId,shopId,pageNo,20);

        call.enqueue(new ResponseHandler(IsLoader, context, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject jsonResponse1) {
                // A nonzero ErrorCode posts null, which also resets the list for the next page 1.
                if (jsonResponse1.get("ErrorCode").getAsInt() != 0) {
                    jsonResponse.setValue(null);
                } else {
                    ResponseModel<ProductListResponse> responseModel = new GsonBuilder().create().fromJson(jsonResponse1, new TypeToken<ResponseModel<ProductListResponse>>() {
                    }.getType());

                    ProductListResponse newList = jsonResponse.getValue();
                    // Merge only into a held list that has items; otherwise the page object
                    // becomes the value.
                    if (newList != null && !newList.data.isEmpty()) {
                        for (SellerProduct newData : responseModel.getData().data) {
                            if (!newList.data.contains(newData)) {
                                newList.data.add(newData);
                            }
                        }
                        newList.batchSize = responseModel.getData().batchSize;
                        newList.currentPage = responseModel.getData().currentPage;
                        newList.lastPage = responseModel.getData().lastPage;
                        jsonResponse.setValue(newList);
                    } else {
                        jsonResponse.setValue(responseModel.getData());
                    }
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String body) {
                Toast.makeText(context, body, Toast.LENGTH_SHORT).show();
                Log.e("Constraints", "getResponse: " + body);

            }
        },call));
    }

    /**
     * Same paging and merge rules as sellerOffers, through the shopOffers endpoint, 20 per page.
     */
    public void shopOffers(String userId, String shopId, Integer pageNo, Boolean pagination, MutableLiveData<OfferListResponse> jsonResponse) {
        boolean IsLoader = !pagination;

        Call<JsonObject> call = RetrofitHelper.getApi(context).shopOffers(userId,shopId,pageNo,20);

        call.enqueue(new ResponseHandler(IsLoader, context, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject jsonResponse1) {
                // A nonzero ErrorCode posts null and shows nothing.
                if (jsonResponse1.get("ErrorCode").getAsInt() != 0) {
                    jsonResponse.setValue(null);
                } else {
                    ResponseModel<OfferListResponse> responseModel = new GsonBuilder().create().fromJson(jsonResponse1, new TypeToken<ResponseModel<OfferListResponse>>() {
                    }.getType());

                    OfferListResponse newList = jsonResponse.getValue();
                    // Offers already held are kept, and new ones equal to a held offer are
                    // skipped.
                    if (newList != null && !newList.data.isEmpty()) {
                        for (SellerOffer newData : responseModel.getData().data) {
                            if (!newList.data.contains(newData)) {
                                newList.data.add(newData);
                            }
                        }
                        newList.batchSize = responseModel.getData().batchSize;
                        newList.currentPage = responseModel.getData().currentPage;
                        newList.lastPage = responseModel.getData().lastPage;
                        jsonResponse.setValue(newList);
                    } else {
                        jsonResponse.setValue(responseModel.getData());
                    }
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String body) {
                Toast.makeText(context, body, Toast.LENGTH_SHORT).show();
                Log.e("Constraints", "getResponse: " + body);

            }
        },call));
    }

    /**
     * Fetches the user's profile; code 0 posts it and other codes only show the message.
     */
    public void getUserProfile(String userId, MutableLiveData<UserProfileResponse> jsonResponse) {

        Call<JsonObject> call = RetrofitHelper.getApi(context).getUserProfile(userId);

        call.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject jsonResponse1) {

                ResponseModel<UserProfileResponse> responseModel = new GsonBuilder().create().fromJson(jsonResponse1, new TypeToken<ResponseModel<UserProfileResponse>>() {
                }.getType());


                if (Integer.parseInt(responseModel.getErrorcode()) == 0) {


                    jsonResponse.setValue(responseModel.getData());
                } else {
                    Toast.makeText(context, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String body) {
                Toast.makeText(context, body, Toast.LENGTH_SHORT).show();

            }
        },call));
    }

    /**
     * Updates the user profile with an optional "user_photo". The mobile number is sent as plain text.
     * The reply is parsed as an UpdateShopProfileResponse.
     */
    public void updateUserProfile(String userId, String userPhotoPath, String name, String email, String mobileNumber, MutableLiveData<UpdateShopProfileResponse> jsonResponse) {


        MultipartBody.Part part = null;
        if (userPhotoPath != null && !userPhotoPath.equals("")) {
            File file = new File(userPhotoPath);
            RequestBody mFile = RequestBody.create(file, MediaType.parse("image/*"));
            part = MultipartBody.Part.createFormData("user_photo", file.getName(), mFile);
        }


        // Four text fields follow: user, name, email and mobile number. A null one goes as the
        // text null.
        RequestBody userIdBody = RequestBody.create(String.valueOf(userId), MediaType.parse("text/plain"));
        RequestBody nameBody = RequestBody.create(String.valueOf(name), MediaType.parse("text/plain"));
        RequestBody emailBody = RequestBody.create(String.valueOf(email), MediaType.parse("text/plain"));
        RequestBody mobileNumberBody = RequestBody.create(String.valueOf(mobileNumber), MediaType.parse("text/plain"));

        // Photo first, then the four text parts in the order they are built.
        Call<JsonObject> call = RetrofitHelper.getApi(context).updateUserProfile(part,userIdBody,nameBody,emailBody,mobileNumberBody);

        call.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject jsonResponse1) {

                ResponseModel<UpdateShopProfileResponse> responseModel = new GsonBuilder().create().fromJson(jsonResponse1, new TypeToken<ResponseModel<UpdateShopProfileResponse>>() {
                }.getType());


                if (Integer.parseInt(responseModel.getErrorcode()) == 0) {


                    jsonResponse.setValue(responseModel.getData());
                } else {
                    Toast.makeText(context, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String body) {
                Toast.makeText(context, body, Toast.LENGTH_SHORT).show();

            }
        },call));
    }

    /**
     * Loads the guide video for userId and posts it on code 0.
     */
    public void appGuideVideo(String userId, MutableLiveData<AppGuideVideoResponse> jsonResponse) {

        Call<JsonObject> call = RetrofitHelper.getApi(context).appGuideVideo(userId);

        call.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject jsonResponse1) {

                // The reply is typed as AppGuideVideoResponse, and nonzero codes leave the old
                // value.
                ResponseModel<AppGuideVideoResponse> responseModel = new GsonBuilder().create().fromJson(jsonResponse1, new TypeToken<ResponseModel<AppGuideVideoResponse>>() {
                }.getType());


                if (Integer.parseInt(responseModel.getErrorcode()) == 0) {


                    jsonResponse.setValue(responseModel.getData());
                } else {
                    Toast.makeText(context, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String body) {
                Toast.makeText(context, body, Toast.LENGTH_SHORT).show();

            }
        },call));
    }

    /**
     * Loads the notification list for userId. A nonzero code keeps the old list and shows the
     * message.
     */
    public void notifications(String userId, MutableLiveData<List<NotificationResponse>> jsonResponse) {

        Call<JsonObject> call = RetrofitHelper.getApi(context).notifications(userId);

        call.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject jsonResponse1) {

                // The TypeToken gives Gson the element type, so each entry becomes a
                // NotificationResponse.
                ResponseModel<List<NotificationResponse>> responseModel = new GsonBuilder().create().fromJson(jsonResponse1, new TypeToken<ResponseModel<List<NotificationResponse>>>() {
                }.getType());


                if (Integer.parseInt(responseModel.getErrorcode()) == 0) {


                    jsonResponse.setValue(responseModel.getData());
                } else {
                    Toast.makeText(context, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String body) {
                Toast.makeText(context, body, Toast.LENGTH_SHORT).show();

            }
        },call));
        
    }

    /**
     * Passes false to ResponseHandler, unlike most single requests here. A nonzero code still
     * shows the server message.
     */
    public void notificationCount(String userId, MutableLiveData<NotificationCountResponse> jsonResponse) {

        Call<JsonObject> call = RetrofitHelper.getApi(context).notificationCount(userId);

        call.enqueue(new ResponseHandler(false, context, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject jsonResponse1) {

                ResponseModel<NotificationCountResponse> responseModel = new GsonBuilder().create().fromJson(jsonResponse1, new TypeToken<ResponseModel<NotificationCountResponse>>() {
                }.getType());


                if (Integer.parseInt(responseModel.getErrorcode()) == 0) {


                    // The count object is posted as parsed on code 0.
                    jsonResponse.setValue(responseModel.getData());
                } else {
                    Toast.makeText(context, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String body) {
                Toast.makeText(context, body, Toast.LENGTH_SHORT).show();

            }
        },call));
    }

    /**
     * Marks notificationId as read for userId, also passing false to the handler. It posts true or
     * false once the server replies.
     */
    public void notificationRead(String userId, String notificationId, MutableLiveData<Boolean> jsonResponse) {

        Call<JsonObject> call = RetrofitHelper.getApi(context).notificationRead(userId,notificationId);

        call.enqueue(new ResponseHandler(false, context, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject jsonResponse1) {

                ResponseModel responseModel = new GsonBuilder().create().fromJson(jsonResponse1, new TypeToken<ResponseModel>() {
                }.getType());


                if (Integer.parseInt(responseModel.getErrorcode()) == 0) {


                    jsonResponse.setValue(true);
                } else {
                    Toast.makeText(context, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                    // false is posted after the message, so a caller can undo a local read mark
                    // when the server refuses.
                    jsonResponse.setValue(false);
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String body) {
                Toast.makeText(context, body, Toast.LENGTH_SHORT).show();

            }
        },call));
    }

    /**
     * Loads the business categories used for filtering for a shop type. It takes an Integer, where
     * most other calls take a String.
     */
    public void getFilterBusinessCategories(Integer shopType, MutableLiveData<List<GetBusinessCatResponse>> jsonResponse) {

        // shopType is the only argument; no user id is sent with this request.
        Call<JsonObject> call = RetrofitHelper.getApi(context).getFilterBusinessCategories(shopType);

        call.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject jsonResponse1) {

                ResponseModel<List<GetBusinessCatResponse>> responseModel = new GsonBuilder().create().fromJson(jsonResponse1, new TypeToken<ResponseModel<List<GetBusinessCatResponse>>>() {
                }.getType());


                // Code 0 posts the category list; any other code leaves the previous list and
                // shows the message.
                if (Integer.parseInt(responseModel.getErrorcode()) == 0) {

                    jsonResponse.setValue(responseModel.getData());
                } else {
                    Toast.makeText(context, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String body) {
                Toast.makeText(context, body, Toast.LENGTH_SHORT).show();

            }
        },call));
    }


}
