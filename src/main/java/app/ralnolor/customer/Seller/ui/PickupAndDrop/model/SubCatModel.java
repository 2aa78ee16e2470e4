/*
 * Holds one sub-category entry with an optional id, its display text and a selection flag, all
 * read and replaced through plain getters and setters.
 */
package app.ralnolor.customer.Seller.ui.PickupAndDrop.model;

public class SubCatModel {
    String id;
    String subCat;
    /**
     * Boxed Boolean, so it can be null as well as true or false, and callers that unbox it must
     * handle null.
     */
    Boolean is_Selected;

    /**
     * Leaves id null; use the three-argument form when the entry has an id.
     */
    public SubCatModel(String subCat, Boolean is_Selected) {
        this.subCat = subCat;
        this.is_Selected = is_Selected;
    }

    public SubCatModel(String id, String subCat, Boolean is_Selected) {
        this.id = id;
        this.subCat = subCat;
        this.is_Selected = is_Selected;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSubCat() {
        return subCat;
    }

    public void setSubCat(String subCat) {
        this.subCat = subCat;
    }

    public Boolean getIs_Selected() {
        return is_Selected;
    }

    public void setIs_Selected(Boolean is_Selected) {
        this.is_Selected = is_Selected;
    }
}
