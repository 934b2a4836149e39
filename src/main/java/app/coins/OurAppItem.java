/*
 * Plain holder for one apps.json entry, filled by OurAppsList; its fields are public and set in
 * the constructor.
 */
package app.coins;

/**
 * One entry of the other-apps list; name may hold HTML.
 */
public class OurAppItem {
    public String name;
    public String packageName;
    public String logoFileName;

    public OurAppItem(String name, String packageName, String logoFileName) {
        this.name = name;
        this.packageName = packageName;
        this.logoFileName = logoFileName;
    }
}
