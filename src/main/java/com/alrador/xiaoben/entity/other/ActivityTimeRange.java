/*
 * Describes an activity window with day bounds and time-of-day bounds held as strings, plus
 * content and a url; every field is nullable and Gson-mapped. isDayRangeValid checks only the day
 * bounds, while isValid also needs the time-of-day bounds. Both return false as soon as a needed
 * string is null or empty, and otherwise leave the comparison to DateUtil. All fields are final,
 * so each check depends only on these strings and on what DateUtil compares them against.
 */
package com.alrador.xiaoben.entity.other;

import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;
import com.alrador.xiaoben.utils.DateUtil;

public final class ActivityTimeRange {
    @Nullable
    @SerializedName("startTimeDay")
    private final String startTimeDay;
    @Nullable
    @SerializedName("endTimeDay")
    private final String endTimeDay;
    @Nullable
    @SerializedName("content")
    private final String content;
    @Nullable
    @SerializedName("url")
    private final String url;
    @Nullable
    @SerializedName("startTimeSec")
    private final String startTimeSec;
    @Nullable
    @SerializedName("endTimeSec")
    private final String endTimeSec;

    public ActivityTimeRange(@Nullable String startTimeDay, @Nullable String endTimeDay, @Nullable String content, @Nullable String url, @Nullable String startTimeSec, @Nullable String endTimeSec) {
        this.startTimeDay = startTimeDay;
        this.endTimeDay = endTimeDay;
        this.content = content;
        this.url = url;
        this.startTimeSec = startTimeSec;
        this.endTimeSec = endTimeSec;
    }

    @Nullable
    public final String getContent() {
        return this.content;
    }

    @Nullable
    public final String getEndTimeDay() {
        return this.endTimeDay;
    }

    @Nullable
    public final String getEndTimeSec() {
        return this.endTimeSec;
    }

    @Nullable
    public final String getStartTimeDay() {
        return this.startTimeDay;
    }

    @Nullable
    public final String getStartTimeSec() {
        return this.startTimeSec;
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }

    /**
     * For example, a set startTimeDay with an endTimeDay of "" returns false without calling
     * DateUtil. Only when both strings are non-empty does isInDateRange decide.
     */
    public final boolean isDayRangeValid() {
        String startDay = this.startTimeDay;
        if (startDay != null && startDay.length() != 0) {
            String endDay = this.endTimeDay;
            if (endDay != null && endDay.length() != 0) {
                return DateUtil.INSTANCE.isInDateRange(this.startTimeDay, this.endTimeDay);
            }
            return false;
        }
        return false;
    }

    /**
     * All four bound strings must be non-empty. A range with days but no seconds fails here even
     * when isDayRangeValid would accept it.
     */
    public final boolean isValid() {
        String startDay = this.startTimeDay;
        if (startDay != null && startDay.length() != 0) {
            String endDay = this.endTimeDay;
            if (endDay != null && endDay.length() != 0) {
                String startSec = this.startTimeSec;
                if (startSec != null && startSec.length() != 0) {
                    String endSec = this.endTimeSec;
                    if (endSec != null && endSec.length() != 0) {
                        // The time range is checked against now (the third argument's default)
                        return DateUtil.INSTANCE.isInDateRange(this.startTimeDay, this.endTimeDay) && DateUtil.INSTANCE.isTimeInRange(this.startTimeSec, this.endTimeSec);
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }
}
