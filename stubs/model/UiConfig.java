/* Stand-in for UpdateAppUtils' UiConfig (see update.UpdateAppUtils): this stand-in has one look. */
package model;

public class UiConfig {

    public void setUiType(String uiType) {
    }
}
