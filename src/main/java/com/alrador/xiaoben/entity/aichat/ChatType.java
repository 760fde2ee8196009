/*
 * Lists chat categories, each with an integer code read through getType, plus a Kotlin EnumEntries
 * view of values() created once.
 */
package com.alrador.xiaoben.entity.aichat;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChatType {
    MINE(0),
    ROLE(1),
    OTHER(3),
    GUIDE(4),
    SPARK(5),
    ACTIVITY(6),
    Analysis(7),
    MINE_NOT_CONTEXT(8),
    USE_FEEDBACK(9),
    VIP_GIFT(10);
    
    private static final EnumEntries<ChatType> entries = EnumEntriesKt.enumEntries(values());

    private final int type;

    ChatType(int type) {
        this.type = type;
    }

    @NotNull
    public static EnumEntries<ChatType> getEntries() {
        return entries;
    }

    /**
     * Codes differ from ordinals after ROLE: for example, OTHER has ordinal 2 but code 3, and
     * VIP_GIFT has ordinal 9 but code 10.
     */
    public final int getType() {
        return this.type;
    }
}
