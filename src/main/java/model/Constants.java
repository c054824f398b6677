/*
 * Defines shared integer codes and string keys. NetworkTask stores the caller's request code and
 * four article arrays in a Bundle under REQUEST_CODE, NEWS_TITLE, NEWS_DESCRIPTION, NEWS_URL and
 * IMAGE_URL, so a receiver must read them back with these same keys.
 */
package model;

public class Constants {
    /**
     * Source codes are in the 100s and category codes in the 200s, so the two groups never collide
     * when either is passed as one requestCode.
     */
    public static final int GOOGLE_REQUEST_CODE = 101;
    public static final int ABC_REQUEST_CODE = 102;
    public static final int THE_HINDU_REQUEST_CODE = 103;
    public static final int THE_TIMES_OF_INDIA_REQUEST_CODE = 104;
    public static final int THE_NEW_YORK_TIMES_REQUEST_CODE = 105;
    public static final int THE_GUARDIAN_AU_REQUEST_CODE = 107;
    public static final int THE_GUARDIAN_UK_REQUEST_CODE = 108;

    public static final int BUSINESS_NEWS_REQUEST_CODE = 201;
    public static final int TECHNICAL_NEWS_REQUEST_CODE = 202;
    public static final int SPORT_NEWS_REQUEST_CODE = 203;
    public static final int ENTERTAINMENT_NEWS_REQUEST_CODE = 204;

    /**
     * Each key must differ from the others in any Bundle that holds several of them, or a later
     * put overwrites an earlier value.
     */
    public static final String LINK_TO_WEBSITE = "webAddress";
    public static final String REQUEST_CODE = "request_code";
    public static final String NEWS_TITLE = "title";
    public static final String NEWS_DESCRIPTION = "description";
    public static final String NEWS_URL = "news_url";
    public static final String IMAGE_URL = "image_url";
    public static final String COUNTRY_TAG = "country";
    public static final String HOME_TAG = "home";
    public static final String FAVOURITE_TAG = "favourite";
    public static final String CATEGORY_TAG = "category";
    public static final String ERROR_MESSAGE = "error";
}
