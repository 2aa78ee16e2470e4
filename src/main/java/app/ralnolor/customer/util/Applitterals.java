package app.ralnolor.customer.util;

/**
 * Constants shared by the screens: preference keys and request codes.
 */
public class Applitterals {

    /**
     * Keys of the values kept in SharedPreferenceHelper.
     */
    public static class PreferenceKeys {
        public static final String USER_ID = "USER_ID";
        public static final String SHOP_ID = "SHOP_ID";
        public static final String FCID = "FCID";
        public static final String User_Type = "User_Type";
        public static final String LOGGEDIN = "LOGGEDIN";
        public static final String USER_NAME = "USER_NAME";
    }

    /**
     * Request codes of the runtime permission requests.
     */
    public static class Activityresultkeys {
        public static final int MY_PERMISSIONS_REQUEST_READ_Camera = 110;
        public static final int PERMISSIONS_REQUEST_STORAGE = 111;
    }
}
