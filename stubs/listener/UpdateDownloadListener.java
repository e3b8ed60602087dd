/* Stand-in for UpdateAppUtils' download listener (see update.UpdateAppUtils). */
package listener;

public interface UpdateDownloadListener {

    void onStart();

    /** progress: the share downloaded, in percent */
    void onDownload(int progress);

    void onFinish();

    void onError(Throwable t);
}
