package model;

/**
 * Holds a paper's name with its country's locale and flag; fields are set once in the constructor
 * and only read afterwards.
 */
public class CountryNews {
    private String mPaperName;
    private String mCountryLocale;
    private int mCountryFlag;

    public CountryNews(String paperName, String countryLocale, int countryFlag) {
        this.mCountryLocale = countryLocale;
        this.mPaperName = paperName;
        this.mCountryFlag = countryFlag;
    }

    public String getmPaperName() {
        return mPaperName;
    }

    public String getmCountryLocale() {
        return mCountryLocale;
    }

    public int getmCountryFlag() {
        return mCountryFlag;
    }
}
