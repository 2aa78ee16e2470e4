/*
 * Stand-in for Firebase Dynamic Links' DynamicLink (com.google.firebase:firebase-dynamic-links),
 * written from the app's calls. Only the members the app calls.
 */
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Holds the builders of a link. The platform parameters say how other platforms open it; a local
 * link opens wherever its domain does, so they carry nothing here.
 */
public final class DynamicLink {

    private DynamicLink() {
    }

    /** Gathers the deep link and the domain prefix of a link. */
    public static final class Builder {
        private Uri link;
        private String domainUriPrefix;

        Builder() {
        }

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters androidParameters) {
            return this;
        }

        public Builder setIosParameters(IosParameters iosParameters) {
            return this;
        }

        /**
         * The prefix with the encoded deep link as its "link" parameter, which
         * FirebaseDynamicLinks.getDynamicLink reads back.
         */
        public Task<ShortDynamicLink> buildShortDynamicLink() {
            Uri shortLink = Uri.parse(domainUriPrefix + "/?" + FirebaseDynamicLinks.PARAMETER_LINK
                    + "=" + Uri.encode(link.toString()));
            return Tasks.forResult(() -> shortLink);
        }
    }

    public static final class AndroidParameters {
        private AndroidParameters() {
        }

        public static final class Builder {
            public AndroidParameters build() {
                return new AndroidParameters();
            }
        }
    }

    public static final class IosParameters {
        private IosParameters() {
        }

        public static final class Builder {
            public Builder(String bundleId) {
            }

            public Builder setAppStoreId(String appStoreId) {
                return this;
            }

            public IosParameters build() {
                return new IosParameters();
            }
        }
    }
}
