package app.ads;

/**
 * The stamp pattern's 24-hour, zero-padded fields make stamps compare as text in time order.
 */
public class Constants {
    /**
     * Date pattern of a stored config's stamp.
     */
    public static final String STAMP_DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";
}
