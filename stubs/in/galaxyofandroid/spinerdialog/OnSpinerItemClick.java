/*
 * Stand-in for the spinner dialog library's listener, which no registry here serves: only what
 * fragment/CountryNewsFragment calls. Called with the picked item and its position.
 */
package in.galaxyofandroid.spinerdialog;

public interface OnSpinerItemClick {
    void onClick(String item, int position);
}
