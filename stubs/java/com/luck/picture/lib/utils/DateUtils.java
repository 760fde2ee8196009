package com.luck.picture.lib.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/** Stand-in for PictureSelector (io.github.lucksiege:pictureselector, refused by the registry here): names of the files the picker writes. */
public final class DateUtils {
    private static final Random RANDOM = new Random();

    private DateUtils() {
    }

    /** prefix + yyyyMMddHHmmssSSS + three random digits. */
    public static String getCreateFileName(String prefix) {
        String time = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ROOT).format(new Date());
        return prefix + time + (100 + RANDOM.nextInt(900));
    }
}
