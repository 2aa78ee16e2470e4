/*
 * Plain holder, not mapped by Gson annotations, pairing a not-found flag with an optional profile.
 */
package app.ralnolor.customer.api.Model;

public class SellerProfileMainResponse {
    /**
     * A fresh instance has the flag false and no profile until the setters run.
     */
    Boolean userNotFount=false;
    SellerProfileResponse profileResponse=null;

    public Boolean getUserNotFount() {
        return userNotFount;
    }

    public void setUserNotFount(Boolean userNotFount) {
        this.userNotFount = userNotFount;
    }

    public SellerProfileResponse getProfileResponse() {
        return profileResponse;
    }

    public void setProfileResponse(SellerProfileResponse profileResponse) {
        this.profileResponse = profileResponse;
    }
}
