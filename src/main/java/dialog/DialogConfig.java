/*
 * Mutable settings holder for a dialog with four texts and two int colours, and each of the six
 * fields has a plain getter and setter with no checks.
 */
package dialog;

/**
 * 弹窗的设置参数
 */
public class DialogConfig {
    /**
     * Colours are raw ints with no format check. Unset colours read as 0 and unset strings read as
     * null.
     */
    private int cancelTextColor;
    private int fingerprintColor;
    private String title;
    private String subTitle;
    private String description;
    private String cancelBtnText;

    public String getCancelBtnText() {
        return cancelBtnText;
    }

    public int getCancelTextColor() {
        return cancelTextColor;
    }

    public String getDescription() {
        return description;
    }

    public int getFingerprintColor() {
        return fingerprintColor;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Setters accept null and return nothing, so a dialog is configured by separate calls on one
     * instance.
     */
    public void setCancelBtnText(String cancelBtnText) {
        this.cancelBtnText = cancelBtnText;
    }

    public void setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFingerprintColor(int fingerprintColor) {
        this.fingerprintColor = fingerprintColor;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
