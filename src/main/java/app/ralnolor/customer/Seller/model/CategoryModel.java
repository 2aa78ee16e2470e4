/*
 * Holds a business category name, set through the constructor or the setter; businesscat_id has no
 * accessor here.
 */
package app.ralnolor.customer.Seller.model;

public class CategoryModel {

    String businessCat;
    String businesscat_id;

    public CategoryModel(String businessCat) {
        this.businessCat = businessCat;
    }

    public String getBusinessCat() {
        return businessCat;
    }

    public void setBusinessCat(String businessCat) {
        this.businessCat = businessCat;
    }
}
