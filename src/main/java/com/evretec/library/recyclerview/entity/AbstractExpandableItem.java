package com.evretec.library.recyclerview.entity;

import java.util.List;

/**
 * A list row that can show or hide child rows of type T (YearlyBill, AssetsTitle, FundingBillItem).
 * Subclasses give their level; the expanded flag starts false.
 */
public abstract class AbstractExpandableItem<T> {
    private boolean expanded;
    private List<T> subItems;

    public abstract int getLevel();

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /** The child rows that expanding this row shows after it; null when it has none. */
    public List<T> getSubItems() {
        return subItems;
    }

    public void setSubItems(List<T> subItems) {
        this.subItems = subItems;
    }
}
