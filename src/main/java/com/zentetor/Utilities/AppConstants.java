/*
 * Holds static string and int constants that other classes read by name; there is no state or
 * behaviour here. Because each field is a compile-time constant, Java inlines its value into every
 * class that uses it, so a changed value only takes effect in callers that are recompiled.
 */
package com.zentetor.Utilities;

public class AppConstants {
    public static final String GAMELEVEL_INDEX = "INDEX";
    public static final String UNAME = "UNAME";
    /**
     * The value is the text "PASSWORD", while the separate constant PASSWORD further down holds a
     * different value; the two names differ only by the trailing letter.
     */
    public static final String PASSWORDD ="PASSWORD";
    public static final String ACCOUNT_TYPE ="account";
    public static final String sDialog = "Dialog";
    public static final String sCALLEDFROM = "calledFrom";
    public static final String PLAY_BEAN = "playBean";
    public static final String sShow_hint = "Show Hint";
    public static final String sHIDE_HINT = "Hide Hint";
    public static final String sInformation="Information";
    public static final String sLogin="Login";
    public static final String sSetting="Settings";
    public static final String sAccount="Account";
    public static final String USER_NAME = "admin";
    public static final String PASSWORD = "<PASSWORD>";
    public static final String INVALID_USER_US = "Invalid username or password.";
    public static final String CALLED_FOR = "called For";
    public static final String INVALID_USER_China = "Invalid user type";
    public static final String NETWORK_ERROR = "Error";
    public static final String NETWORK_EXCEPTION = "Exception";
    public static final String NETWORK_NOT_AVAILABLE = "No Connection";
    /**
     * These are strings, not booleans, so they have to be compared as text.
     */
    public static final String TRUE="true";
    public static final String FALSE="false";
    public static final String SUCCESS="success";
    /**
     * A leading zero makes this an octal literal; the value is still 1.
     */
    public static final int COMPARE=01;
    public static final String REPLICA = "-1";


    /**
     * The codes 2, 3 and 4 are consecutive ints.
     */
    public static final int ACCOUNT = 2;
    public static final int PAYMENT = 3;
    public static final int MEMBERSHIP = 4;
    /**
     * RIGHT_SHIFT shares the value 2 with ACCOUNT, so an int on its own does not show which group
     * of codes it came from.
     */
    public static final int NO_SHIFT = 0;
    public static final int LEFT_SHIFT = 1;
    public static final int RIGHT_SHIFT = 2;
    public static final String LOGIN_BEAN = "login_bean";
    public static final String INFORMATION_BEAN = "info_bean";
    public static final String CONFIG_BEAN = "Config_bean";
    public static final String SETTING_BEAN = "setting_bean";
    public static final String GAME_ACTION_BEAN = "game_action_bean";
    public static final String ACCOUNT_BEAN = "account_bean";
    public static final String SIGN_BEAN = "sign_bean";
    public static final String PLAY_PAGE_BEAN = "play_page_bean";
    public static final String CONTENT_BEAN = "contentBean";
    public static final String CONTENT_TYPE_ITEM_BEAN = "contenttypeItemBean";
    public static final String TIME = "time";
    public static final String SPEED = "speed";
    public static final String ACCURACY = "accuracy";
    public static final String PERFORMANCE_BEAN = "performance_bean";
    /**
     * Octal literals again: CompletedLevel is 2, and RATIO_Level_AREA and RATIO_ACURACY are both
     * 1.
     */
    public static final int CompletedLevel = 02;
    public static final int RATIO_Level_AREA = 01;
    public static final int RATIO_ACURACY = 01;
    public static final String HEADERTEXT = "headerText";
    public static final String TYPINGTEXT = "typingText";
    public static final String TYPINGTEXTARRAY = "typingTextArray";
    public static final String KEY_BASE_BEAN="BaseBean";
    public static final String KEY_JSON_OBJECT="jsonobject";
    public static final String LEVEL_TOTAL = "total_levels";
    public static final String NEW_LEVEL="newlevel";
    public static final String HEADER="header";



    /**
     * Portrait and landscape use the same split of 3 for typing to 4 for the keyboard, so changing
     * one orientation does not change the other.
     */
    public static final int RATIO_TYPING_AREA_port = 3;
    public static final int RATIO_KeyBOARD_AREA_port = 4;
    public static final int RATIO_TYPING_AREA_land = 3;
    public static final int RATIO_KeyBOARD_AREA_land = 4;
    /**
     * Octal literal with value 1, the same as COMPARE and the two ratio constants above.
     */
    public static final int ENTERPRISE_YEAR_INDEX = 01;
    public static final String EXCEED_MSG = "Device limit exceeded.";
    public static final String Problem_KEY = "problem_ky";
    public static final String GAME_SLUG = "gameSlug";
    public static final String TUTORIAL_SLUG = "tutorial_slug";
    public static final String SUBSCRIPTION_TYPE_Duration = "subs";
    public static final String WEB = "web";
    public static final String EMAIL ="EMAIL";

    //inappPurchase
    public static final String PURCHASE_PRODUCT_DETAIL = "DETAIL";


    //signupList
    public static final String SIGNUP_DETAIL_LIST = "signup_list";
    public static final String EM_PRICE = "EMPrice";
    public static final String EA_PRICE = "EAPrice";
    public static final String FM_PRICE = "FMPrice";
    public static final String FA_PRICE = "FAPrice";
    public static final String FAMILY = "family";
    public static final String ENTERPRISE = "enterprise";
    /**
     * The values "Month" and "Annual" differ from the constant names, so any string matched
     * against them must use this exact text and case.
     */
    public static final String MONTHLY = "Month";
    public static final String ANNUALLY = "Annual";
    public static final String PRICE = "price";

    public static final String URL_TO_LOAD = "url_for_wview";
}
