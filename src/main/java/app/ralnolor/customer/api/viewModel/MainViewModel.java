/*
 * Android ViewModel that sends requests for seller-side shop management and customer-side browsing
 * to a MainRepository. Nearly every method builds a new MutableLiveData, passes it with the
 * caller's arguments to the matching repository method, and returns it at once. The result
 * therefore appears only when the repository sets it, and each call gets its own observable. The
 * view model keeps no results and does no validation; its only state is the repository and the
 * emptyShopList flag. The paged loaders accept an existing LiveData so that later pages can land
 * in the instance the caller already observes.
 */
package app.ralnolor.customer.api.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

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
import app.ralnolor.customer.api.Model.SellerProfileResponse;
import app.ralnolor.customer.api.Model.ShopDetailResponse;
import app.ralnolor.customer.api.Model.ShopGalleryResponse;
import app.ralnolor.customer.api.Model.ShopListResponse;
import app.ralnolor.customer.api.Model.ShopProfileResponse;
import app.ralnolor.customer.api.Model.UpdateShopProfileResponse;
import app.ralnolor.customer.api.Model.UserProfileResponse;
import app.ralnolor.customer.api.repository.MainRepository;

import java.util.List;

public class MainViewModel extends ViewModel {
    /**
     * Created with no value, so getValue() returns null until something sets it. Every getShopList
     * call passes this same instance to the repository, so any update lands in one place, whatever
     * page or LiveData that call used.
     */
    public MutableLiveData<Boolean> emptyShopList = new MutableLiveData<>();
    /**
     * Set in the constructor and used by every method. It is package-private and not final, so
     * code in this package could replace it between calls.
     */
    MainRepository repository;

    /**
     * The only constructor takes a repository, so the default ViewModelProvider factory, which
     * needs a no-argument constructor, cannot build this class; a custom factory must supply the
     * repository.
     */
    public MainViewModel(MainRepository repository) {
        this.repository = repository;
    }

    /**
     * Passes a fixed "1" as the second repository argument, between mobile and deviceId. resendOtp
     * passes the same literal, so a change to one should be matched in the other.
     */
    public MutableLiveData<LoginResponse> login(String mobile, String deviceId, Integer userType) {
        MutableLiveData<LoginResponse> response = new MutableLiveData<>();
        repository.login(mobile, "1", deviceId, userType, response);
        return response;
    }

    /**
     * All three arguments are forwarded unchanged, including a null fromUpdate; nothing here
     * checks the otp format or length.
     */
    public MutableLiveData<OtpResponse> verifyOtp(String customerId, String otp, Integer fromUpdate) {
        MutableLiveData<OtpResponse> response = new MutableLiveData<>();
        repository.verifyOtp(customerId, otp, fromUpdate, response);
        return response;
    }

    /**
     * Same signature and LoginResponse result as login, with the same fixed "1". It differs only
     * in which repository method it calls, so callers can handle both results the same way.
     */
    public MutableLiveData<LoginResponse> resendOtp(String mobile, String deviceId, Integer userType) {
        MutableLiveData<LoginResponse> response = new MutableLiveData<>();
        repository.resendOtp(mobile, "1", deviceId, userType, response);
        return response;
    }

    /**
     * Longitude comes before latitude here, both as strings, and the repository receives them in
     * that order. This is the reverse of saveLocation and updateShopCity, where latitude comes
     * first.
     */
    public MutableLiveData<CreateShopResponse> createShop(Integer shopType, String shopName, String longitude,
                                                          String latitude, String shopCity, String userId) {
        MutableLiveData<CreateShopResponse> response = new MutableLiveData<>();
        repository.createShop(shopType, shopName, longitude, latitude, shopCity, userId, response);
        return response;
    }

    /**
     * Each call creates a new list LiveData, so observers of an earlier call's result never
     * receive this call's list.
     */
    public MutableLiveData<List<GetBusinessCatResponse>> getBusinessCategories(String userId) {
        MutableLiveData<List<GetBusinessCatResponse>> response = new MutableLiveData<>();
        repository.getBusinessCategories(userId, response);
        return response;
    }

    /**
     * Needs both userId and businessCatId and forwards them in that order. A null or empty
     * businessCatId is passed on as is.
     */
    public MutableLiveData<List<GetProductServiceCatResponse>> getProductCategories(String userId, String businessCatId) {
        MutableLiveData<List<GetProductServiceCatResponse>> response = new MutableLiveData<>();
        repository.getProductCategories(userId, businessCatId, response);
        return response;
    }

    /**
     * productServiceCat goes through as a list, while timings is passed to the repository
     * unchanged as a single string.
     */
    public MutableLiveData<Boolean> updateShopDetail(String userId, String shopId, String businessCatId, List<String> productServiceCat,
                                                     String floorNo, String buildingName, String roadName,
                                                     String area, String landmark, String city,
                                                     String timings) {
        // Eleven inputs go to the repository in the declared order, followed by the LiveData. The
        // address fields match those of updateShopAddress, so reordering one signature means
        // checking the other.
        MutableLiveData<Boolean> response = new MutableLiveData<>();
        repository.updateShopDetail(userId, shopId, businessCatId, productServiceCat, floorNo,
                buildingName, roadName, area, landmark, city, timings, response);
        return response;
    }

    public MutableLiveData<Boolean> shopRegister(String userId, String shopId, String shopPhotoPath, String storeHandlerName, String contact) {
        // The caller gets back only a Boolean, with no response object carrying ids or messages.
        // shopPhotoPath is a path string, not image data.
        MutableLiveData<Boolean> response = new MutableLiveData<>();
        repository.shopRegister(userId, shopId, shopPhotoPath, storeHandlerName, contact, response);
        return response;
    }

    public MutableLiveData<SellerProfileResponse> sellerProfile(String userId, String shopId) {
        MutableLiveData<SellerProfileResponse> response = new MutableLiveData<>();
        repository.sellerProfile(userId, shopId, response);
        return response;
    }

    public MutableLiveData<Boolean> updateContact(String userId, String shopId, String mobileNumber, String userName) {
        // mobileNumber comes before userName, both in this signature and in the repository call.
        MutableLiveData<Boolean> response = new MutableLiveData<>();
        repository.updateContact(userId, shopId, mobileNumber, userName, response);
        return response;
    }

    public MutableLiveData<Boolean> updateShopAddress(String userId, String shopId, String floorNo,
                                                      String buildingName, String roadName, String area,
                                                      String landmark, String city) {
        MutableLiveData<Boolean> response = new MutableLiveData<>();
        repository.updateShopAddress(userId, shopId, floorNo, buildingName, roadName, area, landmark, city, response);
        return response;
    }

    /**
     * startDate and endDate are passed on as plain, unparsed strings, so neither their format nor
     * whether start comes before end is checked here.
     */
    public MutableLiveData<Boolean> addOffer(String userId, String shopId, String offerPhotoPath, String offerName,
                                             String offerType, String discountedValue, String startDate, String endDate) {
        MutableLiveData<Boolean> response = new MutableLiveData<>();
        repository.addOffer(userId, shopId, offerPhotoPath, offerName, offerType, discountedValue, startDate, endDate, response);
        return response;
    }

    public MutableLiveData<Boolean> addProduct(String userId, String shopId, String productPhotoPath, String productName,
                                               String actualPrice, String discountPrice) {
        // Prices are strings too. actualPrice and discountPrice are not converted or compared, so
        // an empty or non-numeric value reaches the repository as is.
        MutableLiveData<Boolean> response = new MutableLiveData<>();
        repository.addProduct(userId, shopId, productPhotoPath, productName, actualPrice, discountPrice, response);
        return response;
    }

    public MutableLiveData<Boolean> updateBusinessCategory(String userId, String shopId, String businessCatId) {
        // Changes only the business category, while updateProductCategory sends businessCatId
        // together with the product or service list.
        MutableLiveData<Boolean> response = new MutableLiveData<>();
        repository.updateBusinessCategory(userId, shopId, businessCatId, response);
        return response;
    }

    public MutableLiveData<Boolean> updateProductCategory(String userId, String shopId, String businessCatId, List<String> productServiceCat) {
        // productServiceCat is handed over as the caller's own List reference, not a copy made
        // here.
        MutableLiveData<Boolean> response = new MutableLiveData<>();
        repository.updateProductCategory(userId, shopId, businessCatId, productServiceCat, response);
        return response;
    }

    public MutableLiveData<GetSellerTiming> getTiming(String userId, String shopId) {
        // Returns a GetSellerTiming object, while updateTiming and updateShopDetail both send
        // timings as a single string.
        MutableLiveData<GetSellerTiming> response = new MutableLiveData<>();
        repository.getTiming(userId, shopId, response);
        return response;
    }

    public MutableLiveData<Boolean> updateTiming(String userId, String shopId, String timing) {
        // timing is taken as one String, so the caller must build it from any per-day data before
        // calling.
        MutableLiveData<Boolean> response = new MutableLiveData<>();
        repository.updateTiming(userId, shopId, timing, response);
        return response;
    }

    /**
     * Paged loader. When response is null, the result goes to a fresh LiveData, which is also what
     * is returned. When the caller passes its own LiveData, the result goes there instead. In that
     * case the returned fresh instance is never handed to the repository and never receives a
     * value, so callers paging this way keep observing the instance they passed in. pagination
     * is forwarded as is.
     */
    public MutableLiveData<ProductListResponse> getSellerProducts(String userId, String shopId, Integer page,
                                                                  MutableLiveData<ProductListResponse> response,
                                                                  Boolean pagination) {
        MutableLiveData<ProductListResponse> response1 = new MutableLiveData<>();
        // Example: a call with response null writes into response1 and returns it as L. A later
        // call for page 2 passing L writes into L, and the fresh response1 returned by that call
        // never gets a value.
        if (response == null)
            repository.getSellerProducts(userId, shopId, page, pagination, response1);
        else
            repository.getSellerProducts(userId, shopId, page, pagination, response);
        return response1;
    }

    public MutableLiveData<OfferListResponse> getSellerOffers(String userId, String shopId, Integer page,
                                                              MutableLiveData<OfferListResponse> response,
                                                              Boolean pagination) {
        MutableLiveData<OfferListResponse> response1 = new MutableLiveData<>();
        // Uses the same reuse rule as getSellerProducts but delegates to repository.sellerOffers.
        // When response is non-null, the returned response1 stays empty, so the caller keeps
        // observing its own instance.
        if (response == null)
            repository.sellerOffers(userId, shopId, page, pagination, response1);
        else
            repository.sellerOffers(userId, shopId, page, pagination, response);
        return response1;
    }

    public MutableLiveData<Boolean> updateOffer(String userId, String shopId, String offerId,
                                                String offerPhotoPath, String offerName,
                                                String offerType, String discountedValue, String startDate, String endDate) {
        // Takes the same fields as addOffer in the same order, with offerId inserted after shopId.
        // The dates are still unparsed strings.
        MutableLiveData<Boolean> response = new MutableLiveData<>();
        repository.updateOffer(userId, shopId, offerId, offerPhotoPath, offerName, offerType, discountedValue, startDate, endDate, response);
        return response;
    }

    public MutableLiveData<Boolean> updateProduct(String userId, String shopId, String productId, String productPhotoPath, String productName,
                                               String actualPrice, String discountPrice) {
        // Mirrors addProduct with productId after shopId, and the prices are still passed on as
        // unchecked strings.
        MutableLiveData<Boolean> response = new MutableLiveData<>();
        repository.updateProduct(userId, shopId, productId, productPhotoPath, productName, actualPrice, discountPrice, response);
        return response;
    }

    public MutableLiveData<ShopProfileResponse> getShopProfile(String userId, String shopId) {
        // Returns a ShopProfileResponse, a different type from sellerProfile's
        // SellerProfileResponse, although both take userId and shopId.
        MutableLiveData<ShopProfileResponse> response = new MutableLiveData<>();
        repository.getShopProfile(userId, shopId, response);
        return response;
    }

    public MutableLiveData<UpdateShopProfileResponse> updateShopProfile(String userId, String shopId, String shopPhotoPath, String shopName, Integer shopType,
                               String phoneNumber) {
        // Unlike most updates here, which return a Boolean, this returns an
        // UpdateShopProfileResponse; updateUserProfile uses the same type. shopType is an Integer,
        // as in createShop.
        MutableLiveData<UpdateShopProfileResponse> response = new MutableLiveData<>();
        repository.updateShopProfile(userId, shopId, shopPhotoPath, shopName, shopType, phoneNumber, response);
        return response;
    }

    public MutableLiveData<Boolean> updateShopCity(String userId, String shopId, String city,
                                                   String lat,  String lng) {
        // The city and coordinates are sent together in one call, latitude before longitude, as
        // unparsed strings.
        MutableLiveData<Boolean> response = new MutableLiveData<>();
        repository.updateShopCity(userId, shopId, city, lat, lng, response);
        return response;
    }

    public MutableLiveData<List<ShopGalleryResponse>> getShopGallery(String userId, String shopId) {
        MutableLiveData<List<ShopGalleryResponse>> response = new MutableLiveData<>();
        repository.getShopGallery(userId, shopId, response);
        return response;
    }

    public MutableLiveData<Boolean> uploadShopImages(String userId, String shopId, String imagePath) {
        MutableLiveData<Boolean> response = new MutableLiveData<>();
        // Takes one imagePath per call, so uploading several images takes several calls, each with
        // its own Boolean LiveData.
        repository.uploadShopImages(userId, shopId, imagePath, response);
        return response;
    }

    public MutableLiveData<Boolean> logout(String userId, String deviceType, String deviceId) {
        MutableLiveData<Boolean> response = new MutableLiveData<>();
        // The view model keeps no login state, so the caller must supply userId and the device
        // details. Nothing held here is cleared by logging out.
        repository.logout(userId, deviceType, deviceId, response);
        return response;
    }

    //customer
    public MutableLiveData<CustomerRegisterResponse> saveLocation(String userId, String latitude, String longitude, String userCity) {
        // Latitude comes before longitude here, the reverse of createShop, and the repository
        // receives them in this order.
        MutableLiveData<CustomerRegisterResponse> response = new MutableLiveData<>();
        repository.saveLocation(userId, latitude, longitude, userCity, response);
        return response;
    }

    /**
     * Like saveLocation, it sends the user id, here with only the name.
     */
    public MutableLiveData<CustomerRegisterResponse> saveName(String userId, String name) {
        // Returns the same CustomerRegisterResponse type as saveLocation, so the two steps can
        // share result handling.
        MutableLiveData<CustomerRegisterResponse> response = new MutableLiveData<>();
        repository.saveName(userId, name, response);
        return response;
    }

    public MutableLiveData<List<GetBannerResponse>> getBanners(String userId) {
        MutableLiveData<List<GetBannerResponse>> response = new MutableLiveData<>();
        // Takes only userId; any filtering by location is left to the repository.
        repository.getBanners(userId, response);
        return response;
    }

    /**
     * Follows the same reuse rule as getSellerProducts. Both branches also pass emptyShopList, so
     * whichever LiveData carries the page, the shared flag is updated through the same field. No
     * user id is passed here; the repository reads it from the preferences.
     */
    public MutableLiveData<ShopListResponse> getShopList(String searchTerm, String latitude, String longitude,
                                                         Integer shopType, String businessCategory,
                                                         Integer page,
                                                         MutableLiveData<ShopListResponse> response,
                                                         Boolean pagination) {
        MutableLiveData<ShopListResponse> response1 = new MutableLiveData<>();
        // Example: page 1 with response null writes into response1 and returns it. Page 2 passing
        // that instance writes into it and returns a new, empty response1. In both cases the
        // search term, coordinates, shopType and businessCategory are forwarded untouched.
        if (response == null)
            repository.getShopList(searchTerm, latitude, longitude, shopType, businessCategory, page, pagination, response1,
                    emptyShopList);
        else
            repository.getShopList(searchTerm, latitude, longitude, shopType, businessCategory, page, pagination, response,
                    emptyShopList);
        return response1;
    }

    public MutableLiveData<ShopDetailResponse> getShopDetail(String userId, String shopId) {
        MutableLiveData<ShopDetailResponse> response = new MutableLiveData<>();
        // Returns a ShopDetailResponse for the customer view, separate from the seller-side
        // getShopProfile.
        repository.getShopDetail(userId, shopId, response);
        return response;
    }

    public MutableLiveData<ProductListResponse> getShopProducts(String userId, String shopId,
                                                                Integer page,
                                                                MutableLiveData<ProductListResponse> response,
                                                                Boolean pagination) {
        MutableLiveData<ProductListResponse> response1 = new MutableLiveData<>();
        // The customer-side counterpart of getSellerProducts, with the same rule: a non-null
        // response receives the page, and the returned response1 then stays empty.
        if (response == null)
            repository.getShopProducts(userId, shopId, page, pagination, response1);
        else
            repository.getShopProducts(userId, shopId, page, pagination, response);
        return response1;
    }

    public MutableLiveData<OfferListResponse> getShopOffers(String userId, String shopId,
                                                            Integer page,
                                                            MutableLiveData<OfferListResponse> response,
                                                            Boolean pagination) {
        MutableLiveData<OfferListResponse> response1 = new MutableLiveData<>();
        // Uses the same reuse rule but calls repository.shopOffers instead of sellerOffers; both
        // produce an OfferListResponse.
        if (response == null)
            repository.shopOffers(userId, shopId, page, pagination, response1);
        else
            repository.shopOffers(userId, shopId, page, pagination, response);
        return response1;
    }

    public MutableLiveData<UserProfileResponse> getUserProfile(String userId) {
        MutableLiveData<UserProfileResponse> response = new MutableLiveData<>();
        repository.getUserProfile(userId, response);
        return response;
    }

    public MutableLiveData<UpdateShopProfileResponse> updateUserProfile(String userId,
                                                                        String userPhotoPath,
                                                                        String name,
                                                                        String email, String mobileNumber) {
        // Returns UpdateShopProfileResponse, the type updateShopProfile also uses, even though it
        // changes the user's profile. userPhotoPath, name, email and mobileNumber are passed in
        // that order.
        MutableLiveData<UpdateShopProfileResponse> response = new MutableLiveData<>();
        repository.updateUserProfile(userId, userPhotoPath, name, email, mobileNumber, response);
        return response;
    }

    public MutableLiveData<AppGuideVideoResponse> appGuideVideo(String userId) {
        MutableLiveData<AppGuideVideoResponse> response = new MutableLiveData<>();
        repository.appGuideVideo(userId, response);
        return response;
    }

    public MutableLiveData<List<NotificationResponse>> notifications(String userId) {
        MutableLiveData<List<NotificationResponse>> response = new MutableLiveData<>();
        // A new LiveData per call, so an older notification list is not refreshed when
        // notificationRead succeeds.
        repository.notifications(userId, response);
        return response;
    }

    public MutableLiveData<NotificationCountResponse> notificationCount(String userId) {
        MutableLiveData<NotificationCountResponse> response = new MutableLiveData<>();
        // Nothing in this class updates a count LiveData that was returned earlier, so showing a
        // fresh count means calling this again.
        repository.notificationCount(userId, response);
        return response;
    }

    public MutableLiveData<Boolean> notificationRead(String userId, String notificationId) {
        MutableLiveData<Boolean> response = new MutableLiveData<>();
        // Returns only a Boolean and does not touch any earlier notifications or notificationCount
        // result.
        repository.notificationRead(userId, notificationId, response);
        return response;
    }

    /**
     * Unlike getBusinessCategories, no user id is sent and the list is selected by an Integer shop type.
     * Both return the same GetBusinessCatResponse list type.
     */
    public MutableLiveData<List<GetBusinessCatResponse>> getFilterBusinessCategories(Integer shopType) {
        MutableLiveData<List<GetBusinessCatResponse>> response = new MutableLiveData<>();
        // shopType is forwarded as given, including null, with no default applied here.
        repository.getFilterBusinessCategories(shopType, response);
        return response;
    }


}
