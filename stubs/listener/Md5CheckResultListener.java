/* Stand-in for UpdateAppUtils' listener (see update.UpdateAppUtils). */
package listener;

public interface Md5CheckResultListener {

    void onResult(boolean result);
}
