package eagle.bible.all;

/**
 * Automatic build configuration class for the bible application.
 * Contains the settings required to communicate with the web services and the database.
 */

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "f.the.bible";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 36;
    public static final String VERSION_NAME = "1.5.7";
    public static final String APP_ID = "YOUR_ADMOB_APP_ID";
    public static final String ONESIGNAL = "YOUR_ONESIGNAL_APP_ID";
    public static final String DB_URL = "https://apps.example/dbfiles/bibles/english";
    public static final String VOD_URL = "https://apps.example/display/vod/vod_android_json.php";
    public static final String APPS_URL = "https://apps.example/appfiles/android/thebible/recommended.json";
}
