package nl.jalradex.berbq;

/**
 * Automatisch gegenereerde configuratieklasse.
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
    public static final String APPLICATION_ID = "nl.jalradex.berbq";
    public static final String BUILD_TYPE = "debug";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";

    /**
     * Basis-URL van de recepten-API (met eindschuine streep); de systeemeigenschap
     * berbq.api.base.url wijst een andere server aan.
     */
    public static final String API_BASE_URL = System.getProperty("berbq.api.base.url", "https://recepten.example/api/");

    /** API-sleutel voor authenticatie. */
    public static final String API_KEY = "YOUR_API_KEY";

    /**
     * Basis-URL voor receptfoto's; de systeemeigenschap berbq.image.base.url wijst een andere aan.
     */
    public static final String IMAGE_BASE_URL = System.getProperty("berbq.image.base.url", "https://recepten.example");
}
