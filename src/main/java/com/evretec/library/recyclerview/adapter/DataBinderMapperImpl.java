/*
 * Binding mapper whose own lookup tables are empty, so it resolves nothing itself and lists one
 * dependency mapper in collectDependencies. Both getDataBinder methods return null in every case,
 * getLayoutId returns 0 for any tag, and convertBrIdToString knows only id 0.
 */
package com.evretec.library.recyclerview.adapter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty, so get returns the default 0 for every id and the tag checks below never throw.
   */
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
    if (tagRequiredIds.get(i) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] array, int i) {
    // A null or empty view array returns here, before array[0] is read.
    if(array == null || array.length == 0) {
      return null;
    }
    if (tagRequiredIds.get(i) > 0) {
      if (array[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLookupIds.lookupTable.get(tag);
    // A tag missing from the map gives 0, so a null is never unboxed into an exception.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 are absent, so SparseArray.get returns null for them.
    return InnerKeyNames.lookupTable.get(localId);
  }

  private static class InnerKeyNames {
    static final SparseArray<String> lookupTable = new SparseArray<String>(1);

    static {
      lookupTable.put(0, "_all");
    }
  }

  private static class InnerLookupIds {
    static final HashMap<String, Integer> lookupTable  = new HashMap<String, Integer>(0);
  }
}
