/*
 * Holds one article's title, description, image link and page link, set once in the constructor
 * and only read afterwards.
 */
package model;

public class FavouriteNews {
    private String mNewsTitle;
    private String mNewsDescription;
    private String mImageUrl;
    private String mNewsUrl;

    /**
     * The last two arguments are both plain strings, so swapping them mixes up the links without
     * any error.
     */
    public FavouriteNews(String newsTitle, String newsDescription, String imageUrl, String newsUrl) {
        this.mNewsTitle = newsTitle;
        this.mNewsDescription = newsDescription;
        this.mImageUrl = imageUrl;
        this.mNewsUrl = newsUrl;
    }

    public String getmNewsTitle() {
        return mNewsTitle;
    }

    public String getmNewsDescription() {
        return mNewsDescription;
    }

    public String getmImageUrl() {
        return mImageUrl;
    }

    public String getmNewsUrl() {
        return mNewsUrl;
    }
}
