package app.network;

/**
 * Values the start-up and language code keep for the network layer: the app name and the
 * localised API address text.
 */
public final class ConfigHolder {
    public static String appName;
    /**
     * Both fields are null until start-up or the language code sets them.
     */
    public static String value;
}
