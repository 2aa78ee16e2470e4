/*
 * Holds a product's photo URL, name, actual price and discount price, set by the constructor and
 * changed through setters. Both prices are kept as text, so any arithmetic on them needs parsing
 * first. The id field is not set by the constructor and has no accessor, so it stays 0 within this
 * class.
 */
package app.ralnolor.customer.Seller.model;

public class KeyProductModel {

    String photourl;
    String productName;
    String actualPrice;
    String discountPrice;
    int id;

    public KeyProductModel(String photourl, String productName, String actualPrice, String discountPrice) {
        this.photourl = photourl;
        this.productName = productName;
        this.actualPrice = actualPrice;
        this.discountPrice = discountPrice;
    }

    public String getPhotourl() {
        return photourl;
    }

    public void setPhotourl(String photourl) {
        this.photourl = photourl;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }
}
