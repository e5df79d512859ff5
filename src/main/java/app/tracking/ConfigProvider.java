package app.tracking;

/**
 * The upload settings of an UploadManager; it also hears how each upload went.
 */
public interface ConfigProvider extends Callback {
}
