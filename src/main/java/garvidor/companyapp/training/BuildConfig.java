package garvidor.companyapp.training;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "example.companyapp.sampleshop";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "product";
    public static final int VERSION_CODE = 39;
    public static final String VERSION_NAME = "1.2.8";
    public static final String APP_UUID = "YOUR_APP_UUID";
    public static final String BASE_URL_API = "https://app.sampleshop.example/api/";
    public static final String IAB_PUBLIC_KEY = "";
    public static final boolean isVideoSplash = true;
    public static final String pdf_link = "http://panel.vendor.example/uploads/application/pdfReader_V4.apk";
    public static final int pdf_version = 4;
    public static final String folder_name = "sampleshop";
    public static final String old_folder_name = ".sampleapp";
    public static final String APPNAME = "sampleshop";
}
