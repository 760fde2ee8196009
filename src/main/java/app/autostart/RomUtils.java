/*
 * Identifies the vendor ROM on an Android device and its version, exposing the ROM name, the raw
 * version string and a 12-digit comparable version code. initRomInfo runs lazily from each getter.
 * It switches on the lowercased manufacturer, reads vendor system properties through
 * readSystemProperty or vendor classes by reflection, and fills the three static fields once. A
 * case that finds nothing falls through to the next label, so a device can end at a later vendor,
 * at the generic default branch, or at the ColorOS code after the switch. parseVersionCode
 * normalises whichever string was chosen, and the is* helpers compare getRomType against the name
 * constants.
 */
package app.autostart;

import android.os.Build;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RomUtils {

    /**
     * Null until a detection branch assigns it; being non-null is what makes later initRomInfo
     * calls return at once, and the catch path also sets it.
     */
    private static String romName;
    private static String romVersion;
    /**
     * 12位数字版本号，例如：16.0.3解析完之后是160000030000
     */
    private static long romVersionCode = -1;

    /**
     * These are the names getRomType can return, except that the default branch returns
     * Build.MANUFACTURER unchanged.
     */
    public static String HARMONY_OS = "HarmonyOS";
    public static String MAGIC_OS = "MagicOS";
    public static String MAGIC_UI = "MagicUI";
    public static String EMUI = "EMUI";
    public static String HYPER_OS = "HyperOS";
    public static String JOYUI = "JOYUI";
    public static String MIUI = "MIUI";
    public static String REALME_UI = "realmeUI";
    public static String COLOR_OS = "ColorOS";
    public static String ORIGIN_OS = "OriginOS";
    public static String FUNTOUCH_OS = "FuntouchOS";
    public static String HYDROGEN_OS = "HydrogenOS";
    public static String FLYME = "Flyme";
    public static String NUBIA_UI = "nubiaUI";
    public static String ONE_UI = "oneUI";
    public static String GOOGLE = "Google";
    public static String SMARTISAN_OS = "smartisanOS";
    public static String ANDROID = "Android";

    /**
     * 读取系统属性
     */
    private static String readSystemProperty(String name) {
        // Stays null only when both the reflective call and the getprop fallback fail.
        String result = null;
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method method = clazz.getDeclaredMethod("get", String.class, String.class);
            // SystemProperties.get is static, so the receiver passed to invoke is ignored; "" is
            // the default returned when the property is unset.
            result = (String) method.invoke(clazz, name, "");
        } catch (Throwable e) {
            BufferedReader reader = null;
            try {
                // Fallback when the reflective call throws: runs the getprop command and keeps
                // only its first output line.
                java.lang.Process p = Runtime.getRuntime().exec("getprop ".concat(name));
                reader = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
                result = reader.readLine();
            } catch (Throwable ex) {
                ex.printStackTrace();
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (Throwable exc) {
                        exc.printStackTrace();
                    }
                }
            }
        }
        return result;
    }

    /**
     * 初始化版本与版本号信息
     * 各厂商识别失败时依次尝试后续分支
     */
    private static synchronized void initRomInfo() {
        // Detection runs once per process; the method is synchronized, so concurrent getters
        // cannot run it at the same time.
        if (romName != null) {
            return;
        }
        final String manufacturer = Build.MANUFACTURER;
        final String lowerManufacturer = manufacturer.toLowerCase();
        try {
            String value;
            // Cases rely on fall-through. When a vendor property is missing, control runs into the
            // next case label. For example, a "huawei" device with neither Harmony nor EMUI goes
            // on to the Xiaomi, vivo, Meizu and later checks, ending at default.
            switch (lowerManufacturer) {
                case "oneplus":
                    value = readSystemProperty("ro.rom.version");
                    if (value != null && !value.isEmpty()) {
                        romName = HYDROGEN_OS;
                        romVersion = value;
                        romVersionCode = parseVersionCode(value);
                        return;
                    }
                case "realme":
                    value = readSystemProperty("ro.build.version.realmeui");
                    if (value == null || value.isEmpty()) {
                        // The break leaves the switch for the ColorOS code below. A "oneplus"
                        // device without ro.rom.version also ends up there by falling into this
                        // case.
                        break;
                    }
                    romName = REALME_UI;
                    romVersion = value;
                    romVersionCode = parseVersionCode(value);
                    return;
                case "oppo":
                    break;
                case "google":
                    romName = GOOGLE;
                    // Uses the API level as the version; for example, 34 becomes "34" and parses
                    // to 340000000000.
                    romVersion = Build.VERSION.SDK_INT + "";
                    romVersionCode = parseVersionCode(romVersion);
                    return;
                case "blackshark":
                    value = readSystemProperty("ro.blackshark.rom");
                    if (value != null && !value.isEmpty()) {
                        romName = JOYUI;
                        String display = Build.DISPLAY;
                        StringBuilder newVer = new StringBuilder();
                        // 从第一个非字母字符开始取数字，在第2、4位前插入"."
                        int check = -1;
                        // Worked example: DISPLAY "ABC12345Z" skips the leading letters and starts
                        // at '1'. It adds dots before the third and fifth collected chars and
                        // stops at the next letter, giving "12.34.5" for parsing, while romVersion
                        // keeps the raw DISPLAY.
                        for (char ch : display.toCharArray()) {
                            if (check >= 0) {
                                if (Character.isLetter(ch)) {
                                    break;
                                }
                                if (check == 1 || check == 3) {
                                    newVer.append(".");
                                }
                                newVer.append(ch);
                                check++;
                            } else if (!Character.isLetter(ch)) {
                                newVer.append(ch);
                                check = 0;
                            }
                        }
                        romVersion = display;
                        romVersionCode = parseVersionCode(newVer.toString());
                        return;
                    }
                case "honor":
                    // MagicOS is read from a vendor class field only on API 31 and up. If the
                    // class or field is missing, the exception is caught and the Harmony, MagicUI
                    // and EMUI checks follow.
                    if (Build.VERSION.SDK_INT >= 31) {
                        try {
                            Class<?> buildEx = Class.forName("com.hihonor.android.os.Build");
                            Field field = buildEx.getDeclaredField("MAGIC_VERSION");
                            value = (String) field.get(null);
                            romName = MAGIC_OS;
                            romVersion = value;
                            romVersionCode = parseVersionCode(value);
                            return;
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                    // Harmony is decided by the vendor brand call alone. The version then comes
                    // from a separate property, so an empty property still yields HARMONY_OS with
                    // the empty-version code.
                    if (isHarmonyBuild()) {
                        romName = HARMONY_OS;
                        value = readSystemProperty("hw_sc.build.platform.version");
                        romVersion = value;
                        romVersionCode = parseVersionCode(value);
                        return;
                    }
                    value = readSystemProperty("ro.build.version.magic");
                    if (value != null && !value.isEmpty()) {
                        romName = MAGIC_UI;
                        romVersion = value;
                        romVersionCode = parseVersionCode(value);
                        return;
                    }
                    value = readSystemProperty("ro.build.version.emui");
                    if (value != null && !value.isEmpty()) {
                        romName = EMUI;
                        romVersion = value;
                        romVersionCode = parseVersionCode(value);
                        return;
                    }
                // A "honor" device that reached here repeats the Harmony and EMUI checks before
                // falling through to the Xiaomi branch.
                case "huawei":
                    if (isHarmonyBuild()) {
                        romName = HARMONY_OS;
                        value = readSystemProperty("hw_sc.build.platform.version");
                        romVersion = value;
                        romVersionCode = parseVersionCode(value);
                        return;
                    }
                    value = readSystemProperty("ro.build.version.emui");
                    if (value != null && !value.isEmpty()) {
                        romName = EMUI;
                        romVersion = value;
                        romVersionCode = parseVersionCode(value);
                        return;
                    }
                case "xiaomi":
                case "redmi":
                    value = readSystemProperty("ro.mi.os.version.name");
                    if (value != null && !value.isEmpty()) {
                        romName = HYPER_OS;
                        String incremental = readSystemProperty("ro.system.build.version.incremental");
                        if (incremental == null || incremental.isEmpty()) {
                            romVersion = value;
                            romVersionCode = parseVersionCode(value);
                            return;
                        } else {
                            // When incremental does not start with "OS", its part before the first
                            // dot is replaced by the HyperOS name's part before its first dot.
                            // Value "OS2.0" and incremental "X9.0.7.0.ABC" give "OS2.0.7.0.ABC",
                            // which parses to 20000070000. An incremental with no dot is used as
                            // is.
                            if (!incremental.startsWith("OS")) {
                                int index = value.indexOf(".");
                                if (index >= 0) {
                                    value = value.substring(0, index);
                                }
                                index = incremental.indexOf(".");
                                if (index >= 0) {
                                    incremental = value + incremental.substring(index);
                                }
                            }
                            romVersion = incremental;
                            romVersionCode = parseVersionCode(incremental);
                            return;
                        }
                    }
                    // Checked only after HyperOS, so a device exposing both names reports HyperOS.
                    value = readSystemProperty("ro.miui.ui.version.name");
                    if (value != null && !value.isEmpty()) {
                        romName = MIUI;
                        // MIUI prefers the full incremental build string over the short UI version
                        // name when both exist.
                        final String incremental = readSystemProperty("ro.system.build.version.incremental");
                        if (incremental == null || incremental.isEmpty()) {
                            romVersion = value;
                            romVersionCode = parseVersionCode(value);
                        } else {
                            romVersion = incremental;
                            romVersionCode = parseVersionCode(incremental);
                        }
                        return;
                    }
                case "iqoo":
                case "vivo":
                    value = readSystemProperty("ro.vivo.os.build.display.id");
                    if (value != null && !value.isEmpty()) {
                        // Only the OriginOS and Funtouch prefixes are recognised here; any other
                        // display id falls back to ro.vivo.os.version, which is reported as
                        // FuntouchOS.
                        if (value.startsWith("OriginOS")) {
                            romName = ORIGIN_OS;
                            romVersion = value;
                            romVersionCode = parseVersionCode(value);
                            return;
                        } else if (value.startsWith("Funtouch")) {
                            romName = FUNTOUCH_OS;
                            romVersion = value;
                            romVersionCode = parseVersionCode(value);
                            return;
                        }
                    }

                    value = readSystemProperty("ro.vivo.os.version");
                    if (value != null && !value.isEmpty()) {
                        romName = FUNTOUCH_OS;
                        romVersion = value;
                        romVersionCode = parseVersionCode(value);
                        return;
                    }
                case "meizu":
                    value = readSystemProperty("ro.build.display.id");
                    // Only a display id starting with "Flyme" counts; otherwise control falls into
                    // the nubia case.
                    if (value != null && value.startsWith("Flyme")) {
                        romName = FLYME;
                        romVersion = value;
                        romVersionCode = parseVersionCode(value);
                        return;
                    }
                case "nubia":
                    value = readSystemProperty("ro.build.nubia.rom.name");
                    if (value != null && value.startsWith("nubiaUI")) {
                        romName = NUBIA_UI;
                        String model = Build.PRODUCT;
                        String display = Build.DISPLAY;
                        // Strips the product name plus an underscore from DISPLAY; product "P1"
                        // and DISPLAY "P1_V5.0" give "V5.0".
                        String version = display.replace(model + "_", "");
                        romVersion = version;
                        romVersionCode = parseVersionCode(version);
                        return;
                    }
                case "samsung":
                    try {
                        Field field = Build.VERSION.class.getDeclaredField("SEM_PLATFORM_INT");
                        field.setAccessible(true);
                        Integer platformInt = (Integer) field.get(null);
                        // A missing field or a null value throws, and the exception is caught. A
                        // value under 100000 is skipped. In both cases control falls through to
                        // the Smartisan check.
                        if (platformInt >= 100000) {
                            romName = ONE_UI;
                            // Worked example: 130000 gives romVersion "40000". The loop rebuilds
                            // it from the right with dots before the last two and last four
                            // digits, giving "4.00.00", which parses to 40000000000.
                            romVersion = (platformInt - 90000) + "";
                            char[] charVer = romVersion.toCharArray();
                            int l = charVer.length;
                            StringBuilder newVer = new StringBuilder();
                            int check = 0;
                            for (int i = l - 1; i >= 0; i--) {
                                if (check == 2 || check == 4) {
                                    newVer.insert(0, ".");
                                }
                                newVer.insert(0, charVer[i]);
                                check++;
                            }
                            romVersionCode = parseVersionCode(newVer.toString());
                            return;
                        }
                    } catch (Throwable ignored) {
                        ignored.printStackTrace();
                    }
                case "deltainno":
                    value = readSystemProperty("ro.smartisan.version");
                    if (value != null && !value.isEmpty()) {
                        romName = SMARTISAN_OS;
                        romVersion = value;
                        // Only the part before the first hyphen is parsed; when there is no
                        // hyphen, or it sits at index 0, the whole string is parsed.
                        final int endIndex = value.indexOf("-");
                        if (endIndex > 0) {
                            romVersionCode = parseVersionCode(value.substring(0, endIndex));
                        } else {
                            romVersionCode = parseVersionCode(value);
                        }
                        return;
                    }
                default: {
                    // Unknown vendors report the raw manufacturer string as the ROM name, not one
                    // of the constants.
                    romName = manufacturer;
                    String product = Build.PRODUCT;
                    String display = Build.DISPLAY;
                    String version;
                    // When DISPLAY begins with the product name, every occurrence of the product
                    // is removed and the rest is parsed; product "P1" and DISPLAY "P1.2.3" give
                    // ".2.3".
                    if (display.startsWith(product)) {
                        version = display.replace(product, "");
                    } else if (!display.isEmpty()) {
                        // 从 DISPLAY 中提取版本号：以数字开头时直接取，否则取 "v" 后的数字或 "." 之后的部分
                        char[] chars = display.toCharArray();
                        StringBuilder newVer = new StringBuilder();
                        int check = -1;
                        // A non-letter first char starts copying at once. Example: DISPLAY
                        // "1234.5" copies every char, adds a dot before each new pair until the
                        // first real dot, and gives "12.34.5".
                        if (!Character.isLetter(chars[0])) {
                            check = 0;
                        }
                        String digits = "";
                        boolean dotFound = false;
                        boolean readingDigits = false;
                        boolean afterV = false;
                        // With a letter first, chars are skipped until a dot. Digits right after a
                        // 'v' or 'V' are collected; if a dot ends them, they are kept and a dot
                        // goes before the next char. "ABC_V12.3.4" gives "12.3.4", while "ABC.123"
                        // has no v-digits, so copying starts after the dot and gives "12.3".
                        for (char ch : chars) {
                            if (check >= 0) {
                                if (!dotFound) {
                                    if (ch == '.') {
                                        dotFound = true;
                                    } else if (check != 0 && check % 2 == 0) {
                                        newVer.append(".");
                                    }
                                }
                                newVer.append(ch);
                                check++;
                            } else if (ch == '.') {
                                if (readingDigits) {
                                    newVer.append(digits);
                                    check = 2;
                                } else {
                                    check = 0;
                                }
                            } else if (readingDigits) {
                                // A non-digit ends the run and discards it, so a v-number is used
                                // only when a dot follows it directly.
                                if (!Character.isDigit(ch)) {
                                    digits = "";
                                    readingDigits = false;
                                } else {
                                    digits = digits + ch;
                                }
                            } else if (afterV) {
                                if (Character.isDigit(ch)) {
                                    digits = digits + ch;
                                    readingDigits = true;
                                }
                                afterV = false;
                            } else if (ch == 'v' || ch == 'V') {
                                afterV = true;
                            }
                        }
                        version = newVer.toString();
                    } else {
                        version = display;
                    }
                    // romVersion keeps the raw DISPLAY here, whichever part was parsed into the
                    // code.
                    romVersion = display;
                    romVersionCode = parseVersionCode(version);
                    return;
                }
            }

            // Reached only through a break: "oppo", or "realme" (including a "oneplus" device that
            // fell through) without a realmeUI property.
            romName = COLOR_OS;
            value = readSystemProperty("ro.build.version.opporom");
            if (value == null || value.isEmpty()) {
                final String display = Build.DISPLAY;
                romVersion = display;
                // Without the property, the text after the first underscore of DISPLAY is parsed;
                // "ABC_11.2.3" parses "11.2.3".
                int index = display.indexOf("_");
                if (index >= 0) {
                    romVersionCode = parseVersionCode(display.substring(index + 1));
                } else {
                    romVersionCode = parseVersionCode(display);
                }
            } else {
                romVersion = value;
                romVersionCode = parseVersionCode(value);
            }
        } catch (Throwable e) {
            // Any exception thrown inside the switch leaves the device reported as ANDROID, with
            // the API level as its version.
            e.printStackTrace();
            romName = ANDROID;
            romVersion = Build.VERSION.SDK_INT + "";
            romVersionCode = parseVersionCode(romVersion);
        }
    }

    /**
     * 解析版本号
     *
     * @param romVersion 版本号
     * @return 解析后的版本号
     */
    private static long parseVersionCode(final String romVersion) {
        // Packs the digit runs of a version into 12 digits laid out as 2, 2, 4 and 4, left-padding
        // each run and right-padding the total with zeros, so codes compare numerically. "16.0.3"
        // traces to "16", "00", "0003" plus four zeros, giving 160000030000. Null or empty input,
        // digitless input and any exception give 999999999999.
        if (romVersion == null || romVersion.isEmpty()) {
            return 999999999999L;
        }
        try {
            int segment = 1;
            int segmentDone = 0;
            StringBuilder ret = new StringBuilder();
            // Each match is a maximal digit run with an optional trailing dot. Any other
            // separator, such as a letter or underscore, simply splits runs, so "V14_2" yields 14
            // and then 2.
            Pattern p = Pattern.compile("(?>\\d+)\\.?");
            Matcher m = p.matcher(romVersion);
            int sum = 0;
            while (m.find()) {
                String val = m.group().replace(".", "");
                int valLen = val.length();
                // A run that would pass 12 digits is cut to the digits that still fit, and the
                // result is returned at once.
                if (sum + valLen > 12) {
                    return Long.parseLong(ret.append(val.substring(0, valLen - (sum + valLen - 12))).toString());
                }
                int dif = 12 - sum - valLen;
                if (dif == 0) {
                    return Long.parseLong(ret.append(val).toString());
                }
                int segMax = segment == 3 ? 4 : 2;
                // For an earlier segment with less than four digits of room left, the run is
                // appended without padding.
                if (dif < 4) {
                    if (segment < 4) {
                        if (dif < 0) {
                            return Long.parseLong(ret.append(val.substring(0, dif)).toString());
                        } else {
                            ret.append(val);
                            sum += valLen;
                            segment++;
                            continue;
                        }
                    } else {
                        for (int i = segmentDone; i < dif; i++) {
                            ret.append("0");
                        }
                        return Long.parseLong(ret.append(val).toString());
                    }
                } else {
                    // 超出段宽则截取，不足则在前面补0
                    if (valLen > segMax) {
                        ret.append(val.substring(0, segMax));
                        sum += segMax;
                    } else {
                        int valDif = valLen % segMax;
                        if (valDif > 0) {
                            int valDifMax = segMax - valDif;
                            for (int i = 0; i < valDifMax; i++) {
                                ret.append("0");
                            }
                            ret.append(val);
                            sum += valLen + valDifMax;
                        } else {
                            ret.append(val);
                            sum += valLen;
                        }
                    }
                    segment++;
                }
                if (sum >= 12) {
                    break;
                }
            }
            // The sum stays zero only when no digit run was found.
            if (sum <= 0) {
                return 999999999999L;
            }
            int difDone = 12 - sum;
            // Right-pads to 12 digits, so "16" alone becomes 160000000000.
            if (difDone > 0) {
                for (int i = segmentDone; i < difDone; i++) {
                    ret.append("0");
                }
            }
            return Long.parseLong(ret.toString());
        } catch (Throwable e) {
            e.printStackTrace();
            return 999999999999L;
        }
    }

    /**
     * 是否为鸿蒙系统编译
     */
    private static boolean isHarmonyBuild() {
        // True only when the vendor BuildEx class exists and its static getOsBrand returns exactly
        // "harmony"; without that class the lookup throws and gives false.
        try {
            Class<?> buildEx = Class.forName("com.huawei.system.BuildEx");
            Method getOsBrand = buildEx.getMethod("getOsBrand");
            Object osBrand = getOsBrand.invoke(buildEx);
            return "harmony".equals(osBrand);
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    public static String getRomType() {
        // Each getter triggers the one-time detection first, so the fields are read after
        // initRomInfo has run.
        initRomInfo();
        return romName;
    }

    public static String getRomVersion() {
        initRomInfo();
        return romVersion;
    }

    public static long getRomVersionCode() {
        initRomInfo();
        return romVersionCode;
    }

    public static boolean isStockAndroid() {
        // Compares the detected name, so the first call to any is* helper also performs detection.
        return ANDROID.equals(getRomType());
    }

    public static boolean isColorOs() {
        return COLOR_OS.equals(getRomType());
    }

    public static boolean isEmui() {
        return EMUI.equals(getRomType());
    }

    public static boolean isFlyme() {
        return FLYME.equals(getRomType());
    }

    public static boolean isFuntouchOs() {
        return FUNTOUCH_OS.equals(getRomType());
    }

    public static boolean isGoogle() {
        return GOOGLE.equals(getRomType());
    }

    public static boolean isHarmonyOs() {
        return HARMONY_OS.equals(getRomType());
    }

    public static boolean isHydrogenOs() {
        return HYDROGEN_OS.equals(getRomType());
    }

    public static boolean isHyperOs() {
        return HYPER_OS.equals(getRomType());
    }

    public static boolean isJoyUi() {
        return JOYUI.equals(getRomType());
    }

    public static boolean isMiui() {
        return MIUI.equals(getRomType());
    }

    public static boolean isMagicOs() {
        return MAGIC_OS.equals(getRomType());
    }

    public static boolean isMagicUi() {
        return MAGIC_UI.equals(getRomType());
    }

    public static boolean isNubiaUi() {
        return NUBIA_UI.equals(getRomType());
    }

    public static boolean isOneUi() {
        return ONE_UI.equals(getRomType());
    }

    public static boolean isOriginOs() {
        return ORIGIN_OS.equals(getRomType());
    }

    public static boolean isRealmeUi() {
        return REALME_UI.equals(getRomType());
    }

    public static boolean isSmartisanOs() {
        return SMARTISAN_OS.equals(getRomType());
    }
}
