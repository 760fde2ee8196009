package com.alrador.xiaoben.entity.other;

import T3.l_2;

import com.google.gson.annotations.SerializedName;
import com.alrador.xiaoben.utils.DateUtil;

/**
 * Gson-mapped activity window with all bounds held as strings. Both checks below treat a null or
 * empty bound as making the range invalid, never as open-ended.
 */
public final class ActivityTimeRange {
    @l_2
    @SerializedName("startTimeDay")
    private final String startTimeDay;
    @l_2
    @SerializedName("endTimeDay")
    private final String endTimeDay;
    @l_2
    @SerializedName("content")
    private final String content;
    @l_2
    @SerializedName("url")
    private final String url;
    @l_2
    @SerializedName("startTimeSec")
    private final String startTimeSec;
    @l_2
    @SerializedName("endTimeSec")
    private final String endTimeSec;

    public ActivityTimeRange(@l_2 String startTimeDay, @l_2 String endTimeDay, @l_2 String content, @l_2 String url, @l_2 String startTimeSec, @l_2 String endTimeSec) {
        this.startTimeDay = startTimeDay;
        this.endTimeDay = endTimeDay;
        this.content = content;
        this.url = url;
        this.startTimeSec = startTimeSec;
        this.endTimeSec = endTimeSec;
    }

    @l_2
    public final String getContent() {
        return this.content;
    }

    @l_2
    public final String getEndTimeDay() {
        return this.endTimeDay;
    }

    @l_2
    public final String getEndTimeSec() {
        return this.endTimeSec;
    }

    @l_2
    public final String getStartTimeDay() {
        return this.startTimeDay;
    }

    @l_2
    public final String getStartTimeSec() {
        return this.startTimeSec;
    }

    @l_2
    public final String getUrl() {
        return this.url;
    }

    /**
     * Checks only the day bounds. It is false unless both are non-empty and DateUtil.isInDateRange
     * accepts them. The second-level bounds are ignored here.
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
     * Stricter than isDayRangeValid. All four bounds must be non-empty. The day range is then
     * checked first and short-circuits, so the time range is tested only when the day range
     * passes.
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
                        // Kotlin default-argument call: mask 4 leaves the third argument at its default
                        return DateUtil.INSTANCE.isInDateRange(this.startTimeDay, this.endTimeDay) && DateUtil.isInTimeRange$default(DateUtil.INSTANCE, this.startTimeSec, this.endTimeSec, 0L, 4, null);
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
