/*
 * Stand-in for UpdateAppUtils' UpdateConfig (see update.UpdateAppUtils). The stand-in shows its
 * dialog on every update(), downloads on any network, checks no MD5 and posts no notification, so
 * only the download dialog setting takes effect.
 */
package model;

public class UpdateConfig {

    private boolean alwaysShowDownLoadDialog;

    public void setCheckWifi(boolean checkWifi) {
    }

    public void setNeedCheckMd5(boolean needCheckMd5) {
    }

    public void setAlwaysShow(boolean alwaysShow) {
    }

    public void setNotifyImgRes(int notifyImgRes) {
    }

    /** The dialog stays open during the download, showing its progress. */
    public void setAlwaysShowDownLoadDialog(boolean alwaysShowDownLoadDialog) {
        this.alwaysShowDownLoadDialog = alwaysShowDownLoadDialog;
    }

    public boolean isAlwaysShowDownLoadDialog() {
        return alwaysShowDownLoadDialog;
    }
}
