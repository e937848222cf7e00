package popupconfig;

/**
 * Settings shared by the popups.
 */
public final class PopupConfig {
    // Colour of the checked row in list popups.
    public static int primaryColor = 0xFF2196F3;
}
