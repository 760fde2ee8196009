/*
 * Immutable value holding an index, an offset percentage and a progress amount. It offers copy,
 * positional accessors, and value-based equals, hashCode and toString over all three fields.
 */
package com.yy.mobile.rollingtextview;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NextProgress {
    private final int currentIndex;
    private final double offsetPercentage;
    private final double progress;

    public NextProgress(int currentIndex, double offsetPercentage, double progress) {
        this.currentIndex = currentIndex;
        this.offsetPercentage = offsetPercentage;
        this.progress = progress;
    }

    /**
     * Each set mask bit replaces the matching argument with the field of nextProgress: bit 1 for
     * currentIndex, bit 2 for offsetPercentage, bit 4 for progress. With mask 5, currentIndex and
     * progress come from nextProgress, and only the passed offsetPercentage is used.
     */
    public static NextProgress copy$default(NextProgress nextProgress, int currentIndex, double offsetPercentage, double progress, int mask, Object obj) {
        if ((mask & 1) != 0) {
            currentIndex = nextProgress.currentIndex;
        }
        if ((mask & 2) != 0) {
            offsetPercentage = nextProgress.offsetPercentage;
        }
        if ((mask & 4) != 0) {
            progress = nextProgress.progress;
        }
        return nextProgress.copy(currentIndex, offsetPercentage, progress);
    }

    /**
     * These positional accessors return the same values as the matching getters, in constructor
     * order.
     */
    public final int component1() {
        return this.currentIndex;
    }

    public final double component2() {
        return this.offsetPercentage;
    }

    public final double component3() {
        return this.progress;
    }

    @NotNull
    public final NextProgress copy(int currentIndex, double offsetPercentage, double progress) {
        return new NextProgress(currentIndex, offsetPercentage, progress);
    }

    public final int getCurrentIndex() {
        return this.currentIndex;
    }

    public final double getOffsetPercentage() {
        return this.offsetPercentage;
    }

    public final double getProgress() {
        return this.progress;
    }

    @NotNull
    public String toString() {
        int index = this.currentIndex;
        double offset = this.offsetPercentage;
        double currentProgress = this.progress;
        return "NextProgress(currentIndex=" + index + ", offsetPercentage=" + offset + ", progress=" + currentProgress + ")";
    }

    public int hashCode() {
        // Combines the three field hashes as ((index * 31) + offset) * 31 + progress, over the
        // same fields that equals compares.
        return (((Integer.hashCode(this.currentIndex) * 31) + Double.hashCode(this.offsetPercentage)) * 31) + Double.hashCode(this.progress);
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NextProgress)) {
            return false;
        }
        NextProgress nextProgress = (NextProgress) obj;
        // Double.compare instead of == makes NaN equal to NaN and 0.0 unequal to -0.0, which keeps
        // equals consistent with Double.hashCode.
        return this.currentIndex == nextProgress.currentIndex && Double.compare(this.offsetPercentage, nextProgress.offsetPercentage) == 0 && Double.compare(this.progress, nextProgress.progress) == 0;
    }
}
