/*
 * Subclass of androidx's DataBinderMapper whose binder lookups always return null and whose tag
 * lookup always returns 0. The only lookup it answers is the name of a BR id, taken from
 * BrIds.keys.
 */
package com.weltetra.wslib;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lookup.BrIds;

/**
 * wslib's data-binding mapper, collected by the app's DataBinderMapperImpl. wslib has no
 * data-binding layout (its BaseActivity and BaseFragment run with isDataBind() false), so it binds
 * nothing and knows no layout tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // null means there is no binding here for any layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrIds.keys.get(localId);
  }
}
