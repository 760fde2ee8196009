package com.evretec.library.recyclerview.entity;

/**
 * A list row that can show or hide child rows of type T (YearlyBill, AssetsTitle, FundingBillItem).
 * Subclasses give their level; the expanded flag starts false.
 */
public abstract class AbstractExpandableItem<T> {
    private boolean expanded;

    public abstract int getLevel();

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
