/*
 * Pairs an image Uri with a selection flag, and both can be changed through setters. The flag is a
 * boxed Boolean, so it is null if null is passed in.
 */
package app.ralnolor.customer.Seller.model;

import android.net.Uri;

public class GalleryTemp {
        Uri url;
        Boolean is_selected;

        public GalleryTemp(Uri url, Boolean is_selected) {
            this.url = url;
            this.is_selected = is_selected;
        }

        public Uri getUrl() {
            return url;
        }

        public void setUrl(Uri url) {
            this.url = url;
        }

        public Boolean getIs_selected() {
            return is_selected;
        }

        public void setIs_selected(Boolean is_selected) {
            this.is_selected = is_selected;
        }
    }
