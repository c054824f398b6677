package model;

/**
 * One headline as NetworkTask delivers it: index i of its title, description, article URL and
 * image URL arrays.
 */
public class HomeNews {
    private String mNewsTitle;
    private String mNewsDescription;
    private String mNewsUrl;
    private String mNewsImage;

    public HomeNews(String newsTitle, String newsDescription, String newsUrl, String newsImage) {
        this.mNewsTitle = newsTitle;
        this.mNewsDescription = newsDescription;
        this.mNewsUrl = newsUrl;
        this.mNewsImage = newsImage;
    }

    public String getNewsTitle() {
        return mNewsTitle;
    }

    public String getNewsDescription() {
        return mNewsDescription;
    }

    public String getNewsUrl() {
        return mNewsUrl;
    }

    public String getNewsImage() {
        return mNewsImage;
    }
}
