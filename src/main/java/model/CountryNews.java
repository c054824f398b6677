package model;

/**
 * Holds a country's name, locale and flag; fields are set once in the constructor and only read
 * afterwards.
 */
public class CountryNews {
    private String mCountryName;
    private String mCountryLocale;
    private int mCountryFlag;

    public CountryNews(String countryName, String countryLocale, int countryFlag) {
        this.mCountryLocale = countryLocale;
        this.mCountryName = countryName;
        this.mCountryFlag = countryFlag;
    }

    public String getmCountryName() {
        return mCountryName;
    }

    public String getmCountryLocale() {
        return mCountryLocale;
    }

    public int getmCountryFlag() {
        return mCountryFlag;
    }
}
