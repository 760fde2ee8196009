/*
 * Enumerates chat message kinds, each with a fixed integer code read through getType; entries is a
 * Kotlin EnumEntries view of values() built once.
 */
package com.alrador.xiaoben.entity.aichat;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChatMsgType {
    TEXT(0),
    EMOTION(1),
    BILL(2),
    IMAGE(3),
    MULTI_BILL(4),
    SOUND(5),
    WHISPER(6),
    ACTIVITY(7),
    AUTO_BILL(8),
    DAY_STATISTICS(9),
    AI_THINK(9999);
    
    private static final EnumEntries<ChatMsgType> entries = EnumEntriesKt.enumEntries(values());

    private final int type;

    ChatMsgType(int type) {
        this.type = type;
    }

    @NotNull
    public static EnumEntries<ChatMsgType> getEntries() {
        return entries;
    }

    /**
     * The code is separate from the ordinal: AI_THINK has ordinal 10 but code 9999.
     */
    public final int getType() {
        return this.type;
    }
}
