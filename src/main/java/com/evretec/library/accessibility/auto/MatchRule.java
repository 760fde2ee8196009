package com.evretec.library.accessibility.auto;

import java.util.HashMap;

/** Page-matching rules of one app: exact page names, name prefixes and name patterns. */
public final class MatchRule {
    /** Rule of another entry this one defers to, by name; null for none. */
    public String name;
    /** The page resets a pending payment ("dirty" in the rule data). */
    public boolean dirty;
    public HashMap<String, PageRule> map;
    public PageRule[] entries;
    public PageRule[] otherEntries;
}
